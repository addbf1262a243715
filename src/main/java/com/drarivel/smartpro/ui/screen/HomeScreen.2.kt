/*
 * Shows the start screen, reading loading, state and message values from a Hilt-provided
 * HomeViewModel and driving it only through HomeViewModelEvents. While loading, it composes just a
 * popup. Otherwise it may ask for a scan result, then runs a setup effect keyed on the current QR
 * string. On initial load, that effect picks PM or ticket offline mode and sends form and settings
 * events. A local logout helper clears preferences and goes to the login screen.
 */
package com.drarivel.smartpro.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.drarivel.smartpro.helper.Const
import com.drarivel.smartpro.helper.Utils
import com.drarivel.smartpro.helper.prefClearAllData
import com.drarivel.smartpro.ui.component.LoadPopup
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.ui.destinations.LoginScreenDestination
import com.drarivel.smartpro.viewmodel.HomeViewModel
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

@Destination(start = true)
@Composable
fun HomeScreen(viewModel: HomeViewModel = hiltViewModel(), navigator: DestinationsNavigator? = null) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val isLoading by viewModel.isLoadingDelegate
    val isLoadCancellable by viewModel.isLoadCancellableDelegate
    val state by viewModel.state
    val msg by viewModel.msg
    var event by remember { mutableStateOf<HomeViewModelEvents?>(null) }
    // Time of the last scan, in milliseconds
    var lastScanned by remember { mutableLongStateOf(0L) }

    // This runs on every recomposition, so the flag is reset to false each time the screen is
    // drawn, before the loading check.
    state.printMemberDetail = false

    // The early return drops the LaunchedEffect from composition while loading, which cancels it;
    // once loading ends it enters again and runs from the start.
    if (isLoading) {
        LoadPopup(isLoadCancellable) {
            // The popup's cancel action is forwarded to the view model as a cancel-task event.
            viewModel.onEvent(HomeViewModelEvents.OnCancelTaskClick)
        }
        return
    }

    // Only an explicit false triggers ScanResult; null does not. Since this is in composition, it
    // fires again on each recomposition while the flag stays false.
    if (state.isJsonResponse == false) viewModel.onEvent(HomeViewModelEvents.ScanResult)

    val qrString = state.qrString
    LaunchedEffect(qrString) {

        // Offline setup needs both initial load and pmForm.isOffline == true; null or false skips
        // it. A mode equal to Const.PM takes the PM path, and any other mode takes the ticket
        // path.
        if (state.initialLoad) {
            if (state.pmForm.isOffline == true) {
                // PM or Ticket Offline Mode
                if (state.pmForm.mode == Const.PM)
                    viewModel.setPMOfflineMode(onError = { errorMsg ->
                        Timber.d("Offline Mode.", "", errorMsg)
                        viewModel.onEvent(
                            HomeViewModelEvents.ShowMesg(
                                MsgType.PM_OFFLINE, errorMsg
                            )
                        )

                    })
                else // Ticket Offline Mode
                    viewModel.setTicketOfflineMode(onSuccess = {

                        if (state.ticketForm.isOffline == true) {
                            // The prompt appears only for an offline ticket form. The ticket type
                            // lookup and the events after it run either way, and the batch limit
                            // field is shown only for non-tiered types.
                            viewModel.onEvent(
                                HomeViewModelEvents.ShowMesg(
                                    MsgType.CUSTOM, "Proceed offline ticket?"
                                )
                            )
                        }

                        val selectedTicketType = Utils.findOfflineTicketType(
                            context = context, onTicketTypeConfigsFound = {
                                viewModel.onEvent(HomeViewModelEvents.TicketTypeConfigs(it))
                            })

                        viewModel.onEvent(HomeViewModelEvents.ShowSelectBatchLimitField(!selectedTicketType.isTiered))
                        viewModel.onEvent(HomeViewModelEvents.OnTicketTypeChanged(selectedTicketType))

                    }, onError = { errorMsg ->
                        Timber.d("Ticket Offline Mode.", "", errorMsg)
                        viewModel.onEvent(
                            HomeViewModelEvents.ShowMesg(
                                MsgType.CUSTOM, errorMsg
                            )
                        )
                    })
            }
        }

        // EmployeeForm is sent on every run of the effect, including reruns after a new QR string;
        // the events below are sent only on initial load.
        viewModel.onEvent(HomeViewModelEvents.EmployeeForm)
        if (state.initialLoad) {

            viewModel.onEvent(HomeViewModelEvents.FormSettings)
            viewModel.onEvent(HomeViewModelEvents.InitialLoad)
            viewModel.onEvent(HomeViewModelEvents.ServerInterface)
            viewModel.onEvent(HomeViewModelEvents.LookUpTypes)
            // Exactly one of the two forms is requested: the product item form with inventory
            // module access, otherwise the member form.
            if (viewModel.userHasModuleAccess(Const.productInventoryModuleName)) viewModel.onEvent(
                HomeViewModelEvents.ProductItemForm
            )
            else viewModel.onEvent(HomeViewModelEvents.MemberForm)
        }
    }

    // Clears all stored preferences, then returns to the login screen
    fun logout() {
        coroutineScope.launch {
            context.prefClearAllData()
            joinAll()
            // With the default null navigator, logout only clears the stored data and stays on
            // this screen.
            if (navigator != null) navigator.navigate(LoginScreenDestination)
        }
    }
}
