package com.drarivel.smartpro.ui.screen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.prefGetIsTeamListItemDeletedFlow
import com.drarivel.smartpro.helper.prefGetUserData
import com.drarivel.smartpro.ui.component.AnimateVisibilityHorizontally
import com.drarivel.smartpro.ui.component.AnimateVisibilityVertically
import com.drarivel.smartpro.ui.component.EnterNameForNewQrDialog
import com.drarivel.smartpro.ui.component.LocationPermissionDialog
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.ui.component.TitleBar
import com.drarivel.smartpro.ui.destinations.CameraScreenDestination
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Destination(route = "entry")
@Composable
fun HomeScreen(navigator: DestinationsNavigator? = null) {
    viewModelInstance = hiltViewModel()
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
private fun MainDesign(
    navigator: DestinationsNavigator? = null, state: HomeState? = null,
    event: HomeViewModelEvents? = null,
) {

    var isFirstLaunch = rememberSaveable { mutableStateOf(true) }

    val shouldNavigate = state?.isCameraOpen
    LaunchedEffect(shouldNavigate) {
        if (state?.isCameraOpen == true) {
            // Clear the flag before navigating. Otherwise, coming back to this screen with
            // isCameraOpen still true would open the camera again. The key change this causes
            // re-runs the effect, but the check then fails.
            event?.onDataUpdate(state.copy(isCameraOpen = false))
            navigator?.navigate(CameraScreenDestination())
        }
    }


    var isDeviceInPreview = LocalInspectionMode.current
    var isCameraAccessDialogOpen = remember {
        mutableStateOf(false)
    }
    // No permission state is created in preview, so the effects below that read it do nothing
    // there.
    val cameraPermissionState = if (isDeviceInPreview) {
        null
    } else {
        rememberPermissionState(Manifest.permission.CAMERA)
    }
    var scope = rememberCoroutineScope()


    val context = LocalContext.current

    val isInternet = remember { mutableStateOf(true) }

    // Reads false until the flow's first emission, so the location banner starts hidden.
    val isLocationDataUpdating = event?.locationFetchUpdate?.collectAsState(false)


    val isLocalDataUpdating = remember { mutableStateOf(false) }

    LaunchedEffect(
        state?.harvestDataCount,
        state?.loadingCount,
        state?.teamByUserIdCount,
        state?.memberCustSchedCount,
        state?.machineryUsedCount,
        state?.teamMemberPerformByUserId,
        state?.memberPopupCount,
        state?.leaderStartEndTimeCount,
        state?.mainTreatmentsCount,
        state?.harvestTeamScreenState?.teamList
    )
    {
        // This is a child of the effect's scope, so a change in any of the counts above cancels
        // the running sync before a new one starts.
        launch(Dispatchers.IO) {
            syncLocalData(state, isLocalDataUpdating)
        }
    }


    LaunchedEffect(true) {
        // This uses the composition scope rather than the effect's scope. The check lives until
        // MainDesign leaves composition.
        scope.launch(Dispatchers.IO) {
            checkInternet(event, isInternet)
        }
    }


    val lastTimeStamp = remember { mutableLongStateOf(0L) }

    // Remembered per context so BackHandler gets the same lambda across recompositions and
    // lastTimeStamp persists between presses.
    val onBackMethod: () -> Unit = remember(context){{
        onBackPressed(
            context, lastTimeStamp
        )
    }}

    BackHandler(onBack = onBackMethod)


    val controller = LocalSoftwareKeyboardController.current



    var userNameChanged =   remember { mutableStateOf("") }

    var isRefreshing = remember {
        mutableStateOf(false)
    }


    PullToRefreshBox(
        isRefreshing = isRefreshing(isRefreshing),
        onRefresh = remember(event)
        { { event?.refreshGetApiData() } },
        modifier = Modifier.fillMaxSize(),
    ) {

        Column(
            modifier = Modifier.background(Color.White),
        ) {


            val isUserDeleted =
                prefGetIsTeamListItemDeletedFlow(context).collectAsState(initial = false)

            val isLoaderInProcess = event?.isLoaderBinUnSynced()?.collectAsState(initial = false)
            val isLeaderInProcess =
                event?.isTeamLeaderInHarvestUnSynced()?.collectAsState(initial = false)
            // Starts as null rather than false. Until the flow emits, the null does not count as
            // unsynced.
            val isDispatchDetailsUnsynced =
                event?.isDispatchDetailsUnsynced()?.collectAsState(initial = null)





            TitleBar(
                state = state,
                navigator = navigator,
                isSettingsDropdownVisible = state?.titleButtonState,
                onEvent = event,
                userNameChanged(userNameChanged),
                saveEnable = state?.isSaveEnabled == true,
                isSyncInProcess = isDispatchDetailsUnsynced?.value == true || isUserDeleted.value == true || isSync(isLocalDataUpdating) || isLoaderInProcess?.value == true || isLeaderInProcess?.value == true,

                saveChanges = remember(event)
                { { event?.saveChangesHomeScreen() } },
                syncCloudData = remember(event)
                { { event?.syncLocalChanges(false) } },
            )






            AnimateVisibilityVertically(
                visible = state?.isBackgroundApiInProgress == true,
                content = { BannerContent3(event) }
            )

            // Internet connection status
            AnimateVisibilityVertically(
                visible = !isInternet(isInternet),
                content = { NoInternetContent() }
            )

            // Location fetching status
            AnimateVisibilityVertically(
                visible = isLocationDataUpdating?.value == true,
                content = { LocationFetchContent() }
            )



            var isSearchActive = remember {
                mutableStateOf(false)
            }

            LaunchedEffect(state?.screenType) {
                if (state != null && event != null) roleEffect4(
                    state,
                    event,
                    isSearchActive = isSearchActive
                )
            }


            // In preview every role panel is shown at once. On a device, the role id string
            // selects exactly one.
            AnimateVisibilityHorizontally(
                visible = state?.sysUserRoleId == "1001" || isDeviceInPreview
            ) {
                RoleContent5(isFirstLaunch = isFirstLaunch, state = state, event = event)
            }


            AnimateVisibilityHorizontally(
                visible = state?.sysUserRoleId == "1002" || isDeviceInPreview
            ) {
                RoleContent6(isFirstLaunch = isFirstLaunch, state = state, event = event)
            }


            // Role "7" is also hidden until the team leader data has been fetched.
            AnimateVisibilityHorizontally(
                visible = (state?.sysUserRoleId == "7" && state.teamLeaderDataFetched) || isDeviceInPreview
            ) {
                RoleContent7(isFirstLaunch = isFirstLaunch, state = state, event = event)
            }
        }
    }


    // Initials of the manager name, at most three letters
    LaunchedEffect(true) {
        val userData = prefGetUserData(context)
        // Builds initials from the first letter of each space-separated word, e.g. "Ann Bo Cy Dee"
        // gives "ABCD" and then "ABC". Empty pieces from repeated spaces add nothing, since
        // take(1) of "" is "".
        userData.managerName.split(" ").forEach {
            try {
                userNameChanged.value = userNameChanged.value + it.take(1)
            } catch (e: Exception) {
            }
        }
        try {
            userNameChanged.value = userNameChanged.value.take(3)
        } catch (e: Exception) {
        }
    }


    val isClickedAgainInSameSession = remember {
        mutableStateOf(false)
    }

    val requestPermissionLauncherCamera =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission())
        { isGranted ->
            onCameraPermissionResult(event, context, isClickedAgainInSameSession, isGranted)
        }



// Toggled from the settings dialog to run the camera permission check again
    val askFlag = remember {
        mutableStateOf(false)
    }


    if (isCameraAccessDialogOpen(isCameraAccessDialogOpen)) {
        AlertDialog(
            onDismissRequest = remember {
                {
                    setCameraAccessDialogOpen(
                        isCameraAccessDialogOpen, false
                    )

                }
            },
            confirmButton = {
                TextButton(onClick = {
                    setSettingsDialogRequested(askFlag, !isSettingsDialogRequested(askFlag))
                    isCameraAccessDialogOpen.value = false
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", "com.drarivel.smart", null)
                    }
                    context.startActivity(intent)
                }) { OpenSettingsButtonText() }
            },
            title = { CameraPermissionTitle() },
            text = { CameraPermissionText() }
        )
    }

    val isFlowStarted = askFlag.value




    // Runs once on entry and again whenever askFlag flips. If the user has already refused and a
    // rationale is due, only an error message is shown. Otherwise the system camera prompt is
    // launched.
    LaunchedEffect(cameraPermissionState, isFlowStarted) {
        if (cameraPermissionState?.status?.isGranted == false && cameraPermissionState.status.shouldShowRationale) {
            event?.onMsg(
                MsgType.Error(
                    context.getString(R.string.camera_permission_denied),
                    context.getString(R.string.grant_access)
                )
            )
        } else {
            requestPermissionLauncherCamera.launch(Manifest.permission.CAMERA)
        }
    }

    val requestPermissionLauncherLocation =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission())
        { isGranted ->
            if (isGranted) {
                val locationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGpsEnabled =
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkEnabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                // The permission was granted but both GPS and network providers are off, so send
                // the user to system location settings instead of starting the location check.
                if (!isGpsEnabled && !isNetworkEnabled) {
                    Log.d("HomeScreen", "MainDesign:PermissionAsked")
                    // Open location settings
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    context.startActivity(intent)
                } else {
                    Log.d("HomeScreen", "MainDesign:FlowStarted")
                    event?.checkLocationPermission(context)
                }
            } else {
                event?.onLocationDenied()
            }
        }

    val showLocationSettingsDialog = remember {
        mutableStateOf(false)
    }

    val locationPermission = if (isDeviceInPreview) {
        null
    } else {
        rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    // Reports the current grant status. In preview the state is null and nothing is sent.
    LaunchedEffect(locationPermission) {
        if (locationPermission != null)
            event?.locationUpload(locationPermission.status.isGranted)
    }


    val locationEnableStatus = event?.getGeoLocationEnabledStatus()?.collectAsState(null)


    val isResumed = remember { mutableStateOf(false) }


    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so the resume observer is re-registered if the owner changes.
    DisposableEffect(lifecycleOwner) {
        observeLifecycleResume(lifecycleOwner, isResumed, this)
    }





    // Track the last time the function was called
    val lastCalledTime = remember { mutableLongStateOf(0L) }


    LaunchedEffect(
        locationPermission,
        isClickedAgainInSameSession.value,
        locationEnableStatus?.value,
        isResumed(isResumed)
    ) {
        Log.d(
            "HomeScreen",
            "MainDesign:Location FlowTest544>>>${locationPermission}  =${isClickedAgainInSameSession.value}  =${locationEnableStatus?.value}"
        )


        // Location is requested only after a repeat click in this session, and only when the
        // enabled status parses to 1. A null or non-numeric status skips the whole block.
        if (isClickedAgainInSameSession.value && locationEnableStatus?.value?.toIntOrNull() == 1) {

            // When a rationale is due, show the in-app explanation first. The system prompt is
            // launched from that dialog only if the user consents.
            if (locationPermission?.status?.isGranted == false && locationPermission.status.shouldShowRationale) {
                setLocationDialogOpen(
                    showLocationSettingsDialog, true
                )
            } else {


                val currentTime = System.currentTimeMillis()
                // Debounce of 2000 ms. Because lastCalledTime starts at 0, the first request
                // always passes. A second trigger at t+1500 is dropped, while one at t+2100
                // launches again.
                if (currentTime - getLastCalledTime(lastCalledTime) > 2000) {
                    Log.d(
                        "HomeScreen",
                        "MainDesign:PermissionFlowCheck=CALLED ONE"
                    )
                    setLastCalledTime(lastCalledTime, currentTime)
                    requestPermissionLauncherLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }


            }
        }
        // Reset the flag so the next resume turns it true again. That change of key is what
        // re-runs this effect.
        setResumed(isResumed, false)
    }


    if (isLocationDialogOpen(showLocationSettingsDialog)) {
        Dialog(
            onDismissRequest = {
                setLocationDialogOpen(
                    showLocationSettingsDialog, false
                )
            },
            properties = DialogProperties(usePlatformDefaultWidth = false))
        {
            LocationPermissionDialog(onResult = remember(requestPermissionLauncherLocation)
            {
                { consent ->
                    setLocationDialogOpen(
                        showLocationSettingsDialog, false
                    )
                    if (consent) {
                        requestPermissionLauncherLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
            })
        }
    }


    if (state?.showNameForNewQr == true) {
        Dialog(
            onDismissRequest = remember(event, state) {
                { event?.onDataUpdate(state.copy(showNameForNewQr = false)) }
            }, properties = DialogProperties(usePlatformDefaultWidth = false)
        )
        {


            // A set gives constant-time lookups in the employee filter below. It is rebuilt only
            // when the team list changes.
            val teamIdSet = remember(state.harvestTeamScreenState.teamList) {
                state.harvestTeamScreenState.teamList.map { it.onlyId }.toSet()
            }

            // Use remember to avoid recalculating the list on every recomposition
            val filteredEmployees = remember(state.harvestTeamScreenState.allEmployeeList, teamIdSet) {
                // Employees whose id is already on the team list are left out of the choices.
                state.harvestTeamScreenState.allEmployeeList.filter { !teamIdSet.contains(it.empId) }
            }

            // The save runs in the screen's scope, not the dialog's. Closing the dialog therefore
            // does not cancel it.
            EnterNameForNewQrDialog(filteredEmployees, remember(scope, event, state)
            {
                { s1, s2, empId ->
                    scope.launch {
                        saveNewQr(event, state, empId, s1, s2)
                    }
                }
            })
        }


    }


}
