/*
 * Shows an employee picker in a full-width white column with 10 dp of vertical padding. When an
 * employee is picked, it becomes a TeamItem that is sent to events.onTeamSingleItem. The picker's
 * trailing callback uses the given scope to scroll listState toward the end of the team list. A
 * null state falls back to an empty next QR id and a team size of 0.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drarivel.smartpro.room.EmployeeEntity
import com.drarivel.smartpro.ui.theme.whiteColor
import com.drarivel.smartpro.viewmodel.HarvestTeamScreenState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.drarivel.smartpro.viewmodel.TeamItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun HarvestTeamItem(
    state: HarvestTeamScreenState?,
    events: HomeViewModelEvents?,
    filteredAllEmployee: List<EmployeeEntity>,
    scope: CoroutineScope,
    listState: LazyListState
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(whiteColor)
            .padding(horizontal = 0.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null picked employee still produces a TeamItem with id 0 and empty names. The two
        // empty lambdas give those picker callbacks no action.
        ItemPickerOther(
            events,
            state?.nextQrId ?: "",
            filteredAllEmployee,
            {},
            {},
            { newItem ->
                events?.onTeamSingleItem(
                    TeamItem(
                        newItem?.empId ?: 0,
                        newItem?.empFirstName ?: "",
                        newItem?.empLastName ?: "",
                        "",
                        "",
                        true
                    ),
                    false
                )
            }) {
            // Scroll past the team list once it has at least one member
            scope.launch {
                // This is the same as size >= 1. A null state or team list gives 0 - 1 = -1, so no
                // scroll happens.
                if ((state?.teamList?.size ?: 0) - 1 >= 0) {
                    delay(200)
                    // The size is read again after the delay, and that value is the target index.
                    // For example, 3 members scroll to index 3.
                    listState.animateScrollToItem(state?.teamList?.size ?: 0)
                }
            }
        }
    }
}
