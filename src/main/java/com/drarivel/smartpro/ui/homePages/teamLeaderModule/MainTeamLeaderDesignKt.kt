package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.drarivel.smartpro.viewmodel.TeamLeaderModelEvents

// Team leader main screen state: the temp item, temp parent and child ids,
// the confirmation dialog flag and the KPI member dialog.
@Composable
fun MainDesign(
    event: TeamLeaderModelEvents?
) {
    var showTempItem by remember { mutableStateOf(false) }
    var tempParentId by remember { mutableIntStateOf(0) }
    var tempChildId by remember { mutableIntStateOf(0) }
    var showConfirmationDialog by remember { mutableIntStateOf(0) }
    var showKpiMemberDialog by remember { mutableStateOf(false) }

    // Closes the KPI member dialog and clears the loaded members
    val onKpiMemberDialogDismiss: () -> Unit = remember(event) {
        {
            // The enclosing lambda is remembered per event, so a new event rebuilds it and members
            // are never cleared through an old one.
            showKpiMemberDialog = false
            // With a null event the dialog still closes and nothing is cleared.
            event?.clearMembers()
        }
    }
}
