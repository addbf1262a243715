/*
 * Holds remembered dialog flags and builds callbacks that run member and item selections as
 * coroutines in this composable's scope.
 */
package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.drarivel.smartpro.viewmodel.LeaderLocalState
import com.drarivel.smartpro.viewmodel.LeaderState
import com.drarivel.smartpro.viewmodel.TeamLeaderModelEvents
import kotlinx.coroutines.launch

@Composable
fun TopDateTeamMemberEquipmentDesign(event: TeamLeaderModelEvents?, state: LeaderState, localS: LeaderLocalState){
    // The scope is cancelled when this composable leaves composition, so any selection task still
    // running stops with it.
    val coroutineScope = rememberCoroutineScope()

    var showMemberDialog by remember { mutableStateOf(false) }
    var showEquipmentDialog by remember { mutableStateOf(false) }

    // Each call starts its own coroutine and passes the chosen id along with the current event and
    // state.
    val launchMemberSelection: (Long) -> Unit = { id ->
        coroutineScope.launch { selectMemberTask(event, state, id) }
    }

    val launchItemSelection: (Int) -> Unit = { item ->
        coroutineScope.launch { selectItemTask(localS, item, event, state) }
    }

    // Dropdowns/pickers
    var showLeaderPicker by remember { mutableStateOf(false) }

    // Hides the member dialog first; clearing members is skipped when event is null.
    val dismissMemberDialog: () -> Unit = {
        showMemberDialog = false; event?.clearMembers()
    }
}
