package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.ConfirmTreatmentDeletePopup
import com.drarivel.smartpro.viewmodel.EquipmentState
import com.drarivel.smartpro.viewmodel.LeaderLocalState
import com.drarivel.smartpro.viewmodel.LeaderState
import com.drarivel.smartpro.viewmodel.MemberState
import com.drarivel.smartpro.viewmodel.TeamLeaderModelEvents

@Composable
private fun MainDesign(
    state: LeaderState,
    memberItem: MemberState,
    equipmentState: EquipmentState,
    localS: LeaderLocalState,
    event: TeamLeaderModelEvents?
) {
    val context = LocalContext.current

    var showTempItem by remember { mutableStateOf(false) }
    var tempParentId by remember { mutableIntStateOf(0) }
    var tempChildId by remember { mutableIntStateOf(0) }
    // 0 = no dialog, 1 = delete a treatment group, 2 = delete a single treatment
    var showConfirmationDialog by remember { mutableIntStateOf(0) }
    // Hides the temporary item whenever the number of groups or the selected date changes.
    LaunchedEffect(state.itemList.size, state.selDate) {
        showTempItem = false
    }

    if (showConfirmationDialog != 0) {
        // Dismissing only resets the mode, leaving tempParentId and tempChildId as they are.
        val onDismiss = remember {
            {
                showConfirmationDialog = 0
            }
        }
        Dialog(
            onDismissRequest = onDismiss,
            properties = androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // Mode 1 adds the group suffix to the question; mode 2 ends it with "?".
            ConfirmTreatmentDeletePopup(
                message = stringResource(R.string.delete_this_treatment) + if (showConfirmationDialog == 1) stringResource(
                    R.string.group_que
                ) else "?",
                onClose = { isSuccess ->
                    if (isSuccess) {
                        // Mode 1 deletes the whole group by parent id; mode 2 deletes one
                        // treatment by parent and child id.
                        if (showConfirmationDialog == 1)
                            event?.onParentDeleted(tempParentId)
                        else if (showConfirmationDialog == 2)
                            event?.onChildDeleted(tempParentId, tempChildId)

                    }
                    tempParentId = 0
                    tempChildId = 0
                    showConfirmationDialog = 0
                }
            )
        }
    }
    var showKpiMemberDialog by remember { mutableStateOf(false) }
    if (showKpiMemberDialog) {
        // Keyed on event so dismissing clears members through the current event object.
        val onDismissKpi = remember(event) { {
            event?.clearMembers()
            showKpiMemberDialog = false
        } }
        Dialog(
            onDismissRequest = onDismissKpi,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // Editing is blocked once the first member is approved; an empty member list stays
            // editable.
            val isEditable = !(memberItem.memberList.firstOrNull()?.isApproved ?: false)
            MemberDialogDesign(
                state = memberItem,
                isEditable = isEditable,
                onCancel = {
                    showKpiMemberDialog = false
                    event?.clearMembers()
                },
                onOk = {
                    event?.onAllMemberDeleted()
                },
                onDelete = { ind ->
                    event?.onMemberDeleted(ind)
                },
                onSelectedMember = { ind, mem ->
                    event?.onNewMemberSelected(ind, mem)
                },
            )
        }
    }

    // The content lambda is rebuilt only when one of these keys changes; the dialog and temp
    // values it passes on are read when it is built.
    val lazyListContent: LazyListScope.() -> Unit = remember(
        state, memberItem, equipmentState, localS,
        event, context
    ) {
        {
            item(contentType = "TopDateTeam") {
                topDateTeamItem(
                    state = state,
                    memberItem = memberItem,
                    equipmentState = equipmentState,
                    localS = localS,
                    event = event
                )
            }
            // Keys must be unique within the list, so each treatmentGroupId may appear only once;
            // a duplicate key makes LazyColumn throw.
            items(
                count = state.itemList.size,
                key = { state.itemList[it].treatmentGroupId },
                contentType = { "TreatmentItem" }
            ) { ind ->
                treatmentItem(
                    state = state,
                    localS = localS,
                    event = event,
                    context = context,
                    tempParentId = tempParentId,
                    tempChildId = tempChildId,
                    showConfirmationDialog = showConfirmationDialog,
                    showKpiMemberDialog = showKpiMemberDialog,
                    ind = ind
                )
            }

            // This key shares the namespace with the treatmentGroupId keys above, so no group may
            // have the id 10000.
            item(key = 10000) {
                localItem(
                    localS = localS,
                    event = event,
                    state = state,
                    context = context,
                    showTempItem = showTempItem
                )
            }
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 15.dp),
        content = lazyListContent
    )
}
