/*
 * Draws one row of the harvest team list, looked up by index in the screen state. Rows with a
 * positive timesheet id, and every row while the bracelet flow is on, are read-only. Other rows
 * show either an inline picker or an editable row. All rows share showListPicker, which holds the
 * index of the single row whose picker is open, or null when none is. Picking an employee and
 * deleting a row both go through the event handler rather than changing the list here.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import com.drarivel.smartpro.room.EmployeeEntity
import com.drarivel.smartpro.ui.homePages.teamLeaderModule.Item6
import com.drarivel.smartpro.viewmodel.HarvestTeamScreenState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.drarivel.smartpro.viewmodel.TeamItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun LazyItemScope.TeamItemContent(
    ind: Int,
    state: HarvestTeamScreenState?,
    isBraceletFlow: MutableState<Boolean>,
    scope: CoroutineScope,
    event: HomeViewModelEvents?,
    filteredAllEmployee: List<EmployeeEntity>,
    listState: LazyListState,
    showListPicker: MutableState<Int?>,
    showWarningDialog: MutableState<Boolean>,
    showListPosition: MutableState<Boolean>
) {
    // An index outside the list or a null state draws nothing, since getOrNull gives null and the
    // function returns early.
    val item = state?.teamList?.getOrNull(ind) ?: return
    // A blank or non-numeric tSheetId counts as 0, so "12" makes a row read-only while "" leaves
    // it editable unless the bracelet flow is on.
    val isOldItem = (item.tSheetId.toIntOrNull() ?: 0) > 0 || isBraceletFlow.value

    if (isOldItem) {
        // Old member display
        Item7(
            s1 = item.qr, s2 = item.fName,
            s3 = item.lName, isBracelet = isBraceletFlow.value
        )
    } else {
        Box(contentAlignment = Alignment.TopStart) {
            // Opening the picker on another row moves showListPicker to that index, which closes
            // this row's picker.
            if (showListPicker.value == ind) {
                // A selection closes the picker first, then replaces the entry: the row keeps its
                // qr, takes the chosen employee's id and names, and gets a blank tSheetId, so it
                // stays editable.
                ItemPicker(
                    event = event,
                    isFirstOne = showListPosition.value,
                    s1 = item.qr,
                    membersAtHandList = filteredAllEmployee,
                    onClose = { showListPicker.value = null },
                    onItemSelected = { newItem ->
                        showListPicker.value = null
                        event?.onTeamSingleItem(
                            item = TeamItem(
                                onlyId = newItem.empId,
                                fName = newItem.empFirstName,
                                lName = newItem.empLastName,
                                qr = item.qr,
                                tSheetId = "",
                                isEdited = true
                            ),
                            addDrop = false
                        )
                    },
                    fName = item.fName,
                    lName = item.lName,
                    updateScroll = {
                        Log.d("TeamScreen", "MemberDialogDesign:TRACK-THIS=164=$ind")
                        scope.launch {
                            // The scroll runs only when the team list is non-empty, and only after
                            // a 200 ms pause.
                            if (state.teamList.lastIndex >= 0) {
                                delay(200)
                                listState.animateScrollToItem(ind)
                            }
                        }
                    }
                )
            } else {
                Item6(
                    isEdited = false, s1 = item.qr, fName = item.fName,
                    lName = item.lName,
                    onItemClicked = { it ->
                        when (it) {
                            // A name cell (1) opens this row's picker and the close icon (2)
                            // deletes; the label (0) does nothing.
                            1 -> showListPicker.value = ind
                            2 -> {
                                scope.launch {
                                    // Deletion is left to the event handler; the lambda only sets
                                    // the flag that shows the warning dialog, when the handler
                                    // calls it.
                                    event?.onTeamItemDeleteIfNoDropsAdded(
                                        item, {
                                            showWarningDialog.value = true
                                        }
                                    )
                                }
                            }
                        }
                    })
            }
        }
    }
}
