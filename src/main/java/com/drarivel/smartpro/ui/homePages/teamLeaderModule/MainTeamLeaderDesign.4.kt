package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.DateSelector
import com.drarivel.smartpro.ui.component.ListItemSelector
import com.drarivel.smartpro.ui.theme.textColor2
import com.drarivel.smartpro.viewmodel.EquipmentState
import com.drarivel.smartpro.viewmodel.LeaderLocalState
import com.drarivel.smartpro.viewmodel.LeaderState
import com.drarivel.smartpro.viewmodel.MemberState
import com.drarivel.smartpro.viewmodel.TeamLeaderModelEvents
import kotlinx.coroutines.launch

// Card with the date selector, the team and leader pickers, the member and equipment buttons
// and their dialogs.
@Composable
internal fun TopDateTeamMemberEquipmentDesign(
    leaderState: LeaderState, memberState: MemberState, equipmentState: EquipmentState?,
    localState: LeaderLocalState,
    eventListener: TeamLeaderModelEvents?
) {
    // Plain remember does not survive a configuration change, so open dialogs close on rotation.
    val memberDialog = remember { mutableStateOf(false) }
    val equipmentDialog = remember { mutableStateOf(false) }

    // Jobs launched here are cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .padding(vertical = 15.dp)
            .fillMaxWidth()
            .shadow(5.dp, RoundedCornerShape(10.dp))
            .background(Color.White, RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // A date that isn't a valid Long shows as the current time here. The effect below then
        // writes that time into the state, so the picker and the state match.
        DateSelector(leaderState.selDate.toLongOrNull() ?: System.currentTimeMillis()) {
            coroutineScope.launch {
                eventListener?.onDataUpdate(leaderState.copy(selDate = it.toString()))
                eventListener?.onFilterListByOptions(245, false)
            }


        }

        // Falls back to today when no valid date is selected
        LaunchedEffect(leaderState.selDate.toLongOrNull()) {
            // This check is needed because the effect also runs on first composition with a valid
            // date, and a valid date must not be overwritten.
            if (leaderState.selDate.toLongOrNull() == null) {
                eventListener?.onDataUpdate(leaderState.copy(selDate = System.currentTimeMillis().toString()))
                eventListener?.onFilterListByOptions(245, false)
            }
        }


        //Choose team and choose members section
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // The team names are rebuilt only when localState changes.
            val teamList = remember(localState) { localState.teamEntity.map { it.teamName } }
            val selectedTeam = leaderState.selTeam
            val selectedTeamIndex = remember(
                localState,
                selectedTeam?.teamId
            ) {
                // The index is -1 when no team is selected or the selected team is not in the
                // list.
                localState.teamEntity.indexOfFirst { it.teamId == selectedTeam?.teamId }
            }
            ListItemSelector(
                modifier = Modifier.weight(1f),
                selectedIndex = selectedTeamIndex,
                itemList = teamList
            ) { index ->
                // Ignore indices outside the team list
                if (index >= 0 && index < localState.teamEntity.size) {
                    val selectedTeam = localState.teamEntity[index]
                    // Both calls run in one coroutine, so the state update is issued before
                    // updateTeamsResp.
                    coroutineScope.launch {
                        // Picking a team always sets canAddMember to true.
                        eventListener?.onDataUpdate(leaderState.copy(selTeam = selectedTeam, canAddMember = true))
                            eventListener?.updateTeamsResp()
                    }

                }
            }


            val isSaveBtnEnabled = leaderState.isMemberDisabled()

            BlueButton(stringResource(R.string.members), isSaveBtnEnabled) {
                // The flag is set only from the listener's callback, so the listener decides
                // whether the dialog opens. With no listener it never opens.
                eventListener?.onMemberDialogOpening { memberDialog.value = true }
            }

            BlueButton(stringResource(R.string.equipment), false) {
                eventListener?.onEquipmentDialogOpening { equipmentDialog.value = true
                }
            }


        }



        // Whether the leader dropdown is open
        val showDropdown1 = remember { mutableStateOf(false) }

        // Leader selection row with icon and dropdown
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomStart
        ) {
            // Modifier order matters here. The bottom padding sits outside the clickable area,
            // while the horizontal padding is inside it and can be tapped.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 5.dp)
                    .clickable { showDropdown1.value = true }
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Empty strings stand in for a missing leader, so the label still formats.
                Text(
                    text = stringResource(
                        R.string.leader,
                        leaderState.selLeader?.empFirstName ?: "",
                        leaderState.selLeader?.empLastName ?: ""
                    ),
                    color = textColor2,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    modifier = Modifier
                )

                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = "",
                    modifier = Modifier.height(20.dp),
                    tint = textColor2
                )
            }

            DropdownMenu(
                expanded = showDropdown1.value,
                onDismissRequest = { showDropdown1.value = false }
            ) {
                // An empty leader list gives an empty menu. A pick closes the menu, stores the
                // leader, then refreshes its start and end data, in that order.
                localState.teamLeadEntity.forEach { selectedItem ->
                    DropdownMenuItem(
                        text = {
                            leaderItemLabel(selectedItem)
                        },
                        onClick = {
                            showDropdown1.value = false
                            eventListener?.onDataUpdate(leaderState.copy(selLeader = selectedItem))

                            eventListener?.updateLeaderStartEndData()
                        }
                    )
                }
            }
        }

        StartEndTimeBelowLeaderName(leaderState, eventListener)
    }





    // These dialogs are placed outside the card Column. Dialog shows its content in its own
    // window.
    if (memberDialog.value) {
        Dialog(
            onDismissRequest = {
                eventListener?.onMemberAddOptionUpdate(false)
                memberDialog.value = false
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // Approval is read from the first member only. An empty list counts as not approved,
            // so the dialog is passed true.
            val isMemberApproved = memberState.memberList.firstOrNull()?.isApproved() ?: false
            MemberDialogDesign(
                memberState,
                !isMemberApproved,
                {
                    // Only the dialog's own close callback clears the members. Dismissing by back
                    // press or an outside tap just resets the add option and keeps the member
                    // list.
                    memberDialog.value = false
                    eventListener?.clearMembers()
                },
                { eventListener?.onAllMemberDeleted() },
                { index -> eventListener?.onMemberDeleted(index) },
                { index, item -> eventListener?.onNewMemberSelected(index, item) }
            )
        }
    }

    if (equipmentDialog.value) {
        Dialog(
            onDismissRequest = { equipmentDialog.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {

            EquipmentDialogDesign(
                {
                    // A true result saves before closing. A false result closes without saving.
                    if (it)
                        eventListener?.onSaveEquipmentData()
                    equipmentDialog.value = false
                },
                equipmentState,
            ) {
                eventListener?.onDataUpdate(it)

            }
        }



    }

}
