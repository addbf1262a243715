/*
 * Renders single composables under Robolectric and drives them through their semantics nodes,
 * finding text fields with hasSetTextAction and buttons by their text. After each action,
 * rule.idle runs the main looper and waits for composition; the test then checks the callback
 * arguments captured in local variables, or which texts the tree shows. The screen size set in
 * @Config gives every composable the same room to lay out.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.drarivel.smartpro.idle
import com.drarivel.smartpro.model.TreatmentListObject
import com.drarivel.smartpro.room.EmployeeEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ComponentsTest {
    @get:Rule
    val rule = createComposeRule() // v2: effects resume on the main thread, as on a device

    @Test
    fun theDispatchNameDialogRefusesNoNameAndARepeatedNameAndHandsOnFourGoodOnes() {
        var handedOn: List<String>? = null
        rule.setContent { DispatcherListDialog { a, b, c, d -> handedOn = listOf(a, b, c, d) } }
        // fields[i] is the i-th text field in tree order; the test expects the four fields to map,
        // in order, to the four names handed on.
        val fields = rule.onAllNodes(hasSetTextAction())

        // CREATE with every field blank shows the no-name error and never calls the callback.
        rule.onNodeWithText("CREATE").performClick()
        rule.idle()
        rule.onNodeWithText("Enter a valid dispatch name").assertExists()
        assertNull(handedOn)

        fields[0].performTextReplacement("D1")
        // Two fields get the same name while the other two stay blank, and the duplicate message
        // is the one that appears.
        fields[2].performTextReplacement("D1")
        rule.onNodeWithText("CREATE").performClick()
        rule.idle()
        rule.onNodeWithText("Duplicate dispatch name").assertExists()
        assertNull(handedOn)

        // Filling all four with distinct names removes the repeat, and the callback receives them
        // in field order.
        listOf("D1", "D2", "D3", "D4").forEachIndexed { i, name -> fields[i].performTextReplacement(name) }
        rule.onNodeWithText("CREATE").performClick()
        rule.idle()
        assertEquals(listOf("D1", "D2", "D3", "D4"), handedOn)
    }

    @Test
    fun theUnlockPopupReportsConfirmAndCancel() {
        val answers = mutableListOf<Boolean>()
        // Both buttons are clicked before one idle; the list ending as true then false shows that
        // each click reports once and that the second button can still be clicked after the first.
        rule.setContent { UnlockChangesPopup("Unlock?", "1", true) { answers += it } }
        rule.onNodeWithText("Yes, unlock").performClick()
        rule.onNodeWithText("No, keep locked").performClick()
        rule.idle()
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun theTreatmentSheetSearchFiltersByPlotFruitAndTreatmentId() {
        fun treatment(id: Int, plot: String, fruit: String) =
            TreatmentListObject(id, "T$id", "KPI", "North", plot, null, "", "", "1", fruit, "G", "", 0, 3)
        val list = listOf(treatment(44, "Plot A", "Lapins"), treatment(45, "Plot B", "Santina"), treatment(146, "Plot C", "Lapins"))
        rule.setContent { TreatmentPicker(treatments = list, openBottomSheet = true) }
        rule.idle()
        // The bin id field of the picker, then the sheet's search field.
        val search = rule.onAllNodes(hasSetTextAction()).apply { assertCountEquals(2) }[1]
        // Lists the ids that have a node with exactly that text, in a fixed order, so the result
        // can be compared with the expected list.
        fun shown() = listOf("44", "45", "146").filter { rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        fun expectShown(vararg ids: String) { // the sheet filters on Dispatchers.IO
            val end = System.currentTimeMillis() + 5000
            // Polls every 20 ms for up to 5 seconds because the filtering finishes off the main
            // thread; on timeout the assertion shows the last state seen.
            while (shown() != ids.toList() && System.currentTimeMillis() < end) { Thread.sleep(20); rule.idle() }
            assertEquals(ids.toList(), shown())
        }

        expectShown("44", "45", "146")
        // The search ignores case: "plot b" matches Plot B, and "lapins" matches both Lapins rows.
        search.performTextReplacement("plot b")
        expectShown("45")
        search.performTextReplacement("lapins")
        expectShown("44", "146")
        search.performTextReplacement("14")
        expectShown("146")
    }

    @Test
    fun theNewQrNameDialogSendsAPickedEmployeesIdOnlyWhileHisNamesStand() {
        var sent: List<String>? = null
        val jorge = EmployeeEntity(0, 5003, "Jorge", "Pino", "", "", "", 1)
        rule.setContent { EnterNameForNewQrDialog(listOf(jorge)) { first, last, id -> sent = listOf(first, last, id) } }
        val fields = rule.onAllNodes(hasSetTextAction())
        // Typing part of the first name brings up the employee as a suggestion; clicking it by
        // full name fills both names and carries id 5003.
        fields[0].performTextReplacement("Jor")
        rule.idle()
        rule.onNodeWithText("Jorge Pino").performClick()
        rule.onNodeWithText("Submit name").performClick()
        rule.idle()
        assertEquals(listOf("Jorge", "Pino", "5003"), sent)

        // Names typed over the picked ones are another person: no id goes with them.
        fields[0].performTextReplacement("Maria")
        fields[1].performTextReplacement("Lopez")
        rule.onNodeWithText("Submit name").performClick()
        rule.idle()
        assertEquals(listOf("Maria", "Lopez", ""), sent)
    }

    @Test
    fun myInputTakesAtMost45Characters() {
        rule.setContent {
            // The field is controlled: text changes only through onType, so input that MyInput
            // turns away never reaches the state.
            var text by remember { mutableStateOf("") }
            MyInput(InputType.Default("Name", text, onType = { text = it }))
        }
        val field = rule.onNode(hasSetTextAction())
        // 46 characters, one over the limit, must never appear as the field's text, while the 45
        // below must.
        field.performTextReplacement("x".repeat(46))
        rule.idle()
        rule.onNodeWithText("x".repeat(46)).assertDoesNotExist()
        field.performTextReplacement("y".repeat(45))
        rule.idle()
        rule.onNodeWithText("y".repeat(45)).assertExists()
    }
}
