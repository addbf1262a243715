package com.drarivel.smartpro.ui.homePages.harvestModule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The dialog and flow flags use remember, not rememberSaveable. They reset to false or null on
 * configuration change or when the screen leaves composition.
 */
@Composable
fun HarvestTeamScreen(
    viewModel: ProductionModuleViewModel,
    sendCmdToFirestore: (String, String?, String) -> Unit,
    isRTLEnabled: Boolean,
    onNavigateToLabel: () -> Unit,

    onNavigateToTeam: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToRegisterBraceletDevice: () -> Unit,
    showSwitchToBT: Boolean = false,
    onSwitchToBTClicked: () -> Unit = {},
    isConnected: Boolean
) {
    /*
     * Specifies whether the bracelet flow is currently active.
     */
    var isBraceletFlowDelegate = remember { mutableStateOf(false) }
    // Reads and writes go through the remembered MutableState, so assigning here recomposes
    // whatever reads the flag.
    var isBraceletFlow by isBraceletFlowDelegate

    /*
     * Controls visibility of the "Clear Team List" confirmation popup.
     */
    var showClearTeamListPopupDelegate = remember { mutableStateOf(false) }
    var showClearTeamListPopup by showClearTeamListPopupDelegate

    /*
     * Controls visibility of the generic warning dialog.
     */
    var showWarningDialogDelegate = remember { mutableStateOf(false) }
    var showWarningDialog by showWarningDialogDelegate

    /*
     * Visibility state for popup dialogs.
     */
    var showPopupDelegate = remember { mutableStateOf( false) }
    var showPopup by showPopupDelegate

    // Index of the list picker currently shown, or null when none is open
    var showListPickerDelegate = remember { mutableStateOf( null as Int?) }
    // The cast makes the state type Int?. A bare null would be inferred as Nothing?, and no index
    // could ever be assigned.
    var showListPicker by showListPickerDelegate

    // Whether the list position is shown
    var showListPositionDelegate = remember { mutableStateOf( false) }
    var showListPosition by showListPositionDelegate
}
