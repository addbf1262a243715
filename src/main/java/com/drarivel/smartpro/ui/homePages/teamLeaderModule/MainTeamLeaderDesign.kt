package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.drarivel.smartpro.ui.component.BasicLoading
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.ui.component.UnlockChangesPopup
import com.drarivel.smartpro.viewmodel.EquipmentState
import com.drarivel.smartpro.viewmodel.LeaderLocalState
import com.drarivel.smartpro.viewmodel.LeaderState
import com.drarivel.smartpro.viewmodel.MemberState
import com.drarivel.smartpro.viewmodel.TeamLeaderModelEvents
import com.drarivel.smartpro.viewmodel.TeamLeaderViewModel

private const val TAG = "TeamLeaderDesign"

@Composable
fun MainTeamLeaderDesign() {
    val leaderVM : TeamLeaderViewModel = viewModel()
    val state by leaderVM.screenState.collectAsState()
    val equipmentState by leaderVM.equipmentState.collectAsState()
    val memberItemState by leaderVM.memberItem.collectAsState()
    val isLoading by leaderVM.isLoadingState.collectAsState()
    val localState by leaderVM.localDataState.collectAsState()
    // Remembered once, so submitEvents() runs only on the first composition and the same event
    // handler is reused on every recomposition.
    val events = remember { mutableStateOf(leaderVM.submitEvents()) }

    Box(modifier = Modifier,contentAlignment = Alignment.TopStart){
        if (state.isScreenDataFetched)
            MainDesign(state,memberItemState,equipmentState,localState,events.value)
        var dLoading = remember { derivedStateOf { isLoading } }
        // Placed after MainDesign in the Box, so the loading overlay draws on top of the screen
        // content.
        if (dLoading.value)
            BasicLoading(101)
    }
    //error popup
    if(state.msg is MsgType.Error){
        // Both dismissing and the popup's onChange replace msg with a Simple message, so the Error
        // check turns false and the dialog closes.
        Dialog(onDismissRequest = {
            events.value.onDataUpdate(state.copy(msg = MsgType.Simple("")))
        }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            var msg = state.msg.msg

            UnlockChangesPopup(info = msg,width = "300",false,onChange = {
                events.value.onDataUpdate(state.copy(msg = MsgType.Simple("")))
            })
        }
    }
}
