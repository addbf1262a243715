/*
 * Renders a labelled delivery-id field whose dropdown lists the `DeliveryBinEntity` rows whose
 * `delId` or `date` contains the typed text, ignoring case. `selectedText` is both the field's
 * content and the filter query. It is seeded from `text` and changed by typing, by picking a row,
 * by the clear icon and by losing focus. On focus loss only text equal to exactly one listed
 * `delId` is kept and reported through `onSelected`; anything else is cleared and reported as "".
 * Gaining focus sets `isFirstTimeOpen`, which lists every row until the user types.
 */
package com.drarivel.smartpro.ui.component

import android.util.Log
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.DeliveryBinEntity
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.textColor

private const val TAG = "TreatmentPicker"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryIdPicker(list: List<DeliveryBinEntity> = listOf(), text: String = "", onSelected: ((String) -> Unit)? = null) {
    // Toggled by the dropdown box and set false on focus loss, on dismiss and on row selection.
    var expanded by remember {
        mutableStateOf(false)
    }
    // Held across recompositions; the field never shows `text` directly, only this copy.
    var selectedText by remember { mutableStateOf("") }
    // While set, every option is listed regardless of the typed text.
    var isFirstTimeOpen by remember { mutableStateOf(false) }
    // Recomputed on every recomposition, with no caching. An empty `selectedText` keeps every row
    // because `contains("")` is true. For example, "12" keeps `delId` 112 and 1203 as well as any
    // row whose date contains "12".
    val filteredOptions: List<DeliveryBinEntity> = list.filter {
        it.delId.toString().contains(selectedText, true) ||
        it.date.contains(selectedText, true) || isFirstTimeOpen
    }

    // Keyed on `text`, so it runs on first composition and again only when the caller passes a
    // different value; user edits are not overwritten unless `text` changes.
    LaunchedEffect(text) {
        selectedText = text
    }


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.delivery_id_u),
                color = backgroundColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.size(15.dp))

            // Flips the current value rather than using the value the box proposes.
            ExposedDropdownMenuBox(expanded = expanded,
                modifier = Modifier.fillMaxWidth(),

                onExpandedChange = {
                    expanded = !expanded


                }) {

                // `PrimaryEditable` anchors the menu to this row and treats it as an editable
                // field, so taps reach the text field.
                Row(modifier = Modifier
                    .width(180.dp)
                    .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryEditable)
                    .background(
                        Color.White,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .border(1.dp, backgroundColor,RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .padding(horizontal = 12.dp),

                    verticalAlignment = Alignment.CenterVertically
                ) {


                    BasicTextField(
                        value = selectedText,
                        onValueChange = {
                            selectedText = it.replace("\n","")
                            isFirstTimeOpen=false
                        },
                        modifier = Modifier
                            .padding(vertical = 13.dp)
                            .weight(1f)
                            .onFocusChanged {
                                Log.d(
                                    "TreatmentPicker",
                                    "TreatmentPicker:SELECTED>>${it.isFocused}>>${it}"
                                )
                                if (!it.isFocused) {
                                    expanded = false

                                    // Accept the typed text only if it matches exactly one delivery id.
                                    val filter = filteredOptions.filter {
                                        return@filter it.delId.toString()
                                            .equals(selectedText, true)
                                    }
                                    if (filter.size == 1) {
                                        Log.d(
                                            "TreatmentPicker",
                                            "DeliveryIdPicker:110>>>${filter.first().delId}<<${selectedText}"
                                        )
                                        // The caller is notified before the field is rewritten to
                                        // the id's canonical string form.
                                        onSelected?.invoke(filter.first().delId.toString())
                                        selectedText =filter.first().delId.toString()
                                    }else{
                                        Log.d(
                                            "TreatmentPicker",
                                            "DeliveryIdPicker:110>>><<"
                                        )
                                        // Partial or ambiguous text never survives leaving the
                                        // field: the caller gets "" and the field empties.
                                        onSelected?.invoke("")
                                        selectedText = ""
                                    }
                                }else{
                                    // Focus gain lists every row, even if the field already holds
                                    // a committed id.
                                    isFirstTimeOpen=true
                                }
                            },

                        textStyle = TextStyle.Default.copy(
                            color = textColor,
                            fontSize = 15.sp
                        ),
                        singleLine = true
                    )

                    // A non-empty field shows a clear icon; an empty one shows the dropdown arrow.
                    AnimatedContent(targetState =  selectedText.isNotEmpty(), label = "") { isVisible ->
                        if (isVisible) {

                            Icon(
                                Icons.Filled.Clear,
                                "",
                                modifier = Modifier.clickable {
                                    // Clears without touching `expanded` or `isFirstTimeOpen`.
                                    onSelected?.invoke("")
                                    selectedText = ""
                                },
                                tint = backgroundColor
                            )
                        } else {
                            Icon(
                                painterResource(id = R.drawable.arrow_down),
                                contentDescription = "",
                                tint = backgroundColor
                            )
                        }
                    }

                }
                // When no row matches, the menu is not composed at all, header included, even
                // while `expanded` is true.
                if (filteredOptions.isNotEmpty()) {


                    ExposedDropdownMenu(expanded = expanded,
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 180.dp)
                            .background(
                                Color.White,
                                shape = RoundedCornerShape(5.dp)
                            ),
                        onDismissRequest = {
                            expanded = false


                        }) {



                        // Passes column labels with `flag = true` and a click handler that does
                        // nothing.
                        ItemDesign(
                            s1 = stringResource(R.string.delivery_id_c),
                            s2 = stringResource(R.string.date),

                            flag = true, false, onClick = {})


                            // Picking a row sets the field to that id, reports it and closes the
                            // menu. If the field still has focus, the next focus loss re-runs the
                            // exact-match check. That check passes for this id unless another row
                            // shares the same `delId`.
                            filteredOptions.forEach { deliveryBinEntity ->


                            ItemDesign(
                                s1 = deliveryBinEntity.delId.toString(),
                                s2 = deliveryBinEntity.date,
                                flag = false,
                                false,

                                onClick = {

                                    selectedText = "${deliveryBinEntity.delId}"
                                    Log.d(
                                        "TreatmentPicker",
                                        "DeliveryIdPicker:110>>>${deliveryBinEntity.delId}<<"
                                    )
                                    onSelected?.invoke("${deliveryBinEntity.delId}")
                                    expanded = false

                                })
                        }
                    }
                }
            }
        }

    }

}
