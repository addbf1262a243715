/*
 * Builds the app's start screen with Jetpack Compose. HomeScreen collects the HomeViewModel's
 * StateFlows and draws MainDesign under a stack of overlays: a loading cover, an auto-sync prompt,
 * a sync summary, user messages and a session-expiry alert. MainDesign owns the screen-local
 * state: it starts the connectivity and local-sync watchers, shows a body chosen by sysUserRoleId,
 * and runs the camera and location permission flows through activity-result launchers. User
 * actions go back to the view model through one HomeViewModelEvents object, and most overlays
 * close by sending it a changed copy of HomeState or a blank MsgType.Simple. The small read and
 * write helpers near the end only get or set a Compose state value, so a write recomposes the code
 * that reads that state.
 */
package com.drarivel.smartpro.ui.screen

import android.app.Activity
import android.util.Log
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.BasicLoading
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.ui.component.MySnackbar
import com.drarivel.smartpro.ui.component.UnlockChangesPopup
import com.drarivel.smartpro.ui.destinations.CameraScreenDestination
import com.drarivel.smartpro.ui.theme.BackgroundColor
import com.drarivel.smartpro.ui.theme.BtnRedColor3
import com.drarivel.smartpro.ui.theme.TextColor2
import com.drarivel.smartpro.viewmodel.homeViewModel.HomeViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.drarivel.smartpro.helper.prefGetIsTeamListItemDeletedFlow
import com.drarivel.smartpro.helper.prefGetUserData
import com.drarivel.smartpro.ui.component.AnimateVisibilityHorizontally
import com.drarivel.smartpro.ui.component.AnimateVisibilityVertically
import com.drarivel.smartpro.ui.component.EnterNameForNewQrDialog
import com.drarivel.smartpro.ui.component.LocationPermissionDialog
import com.drarivel.smartpro.ui.component.TitleBar
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.drarivel.smartpro.ui.component.logoutFromDevice
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.shadow
import com.drarivel.smartpro.ui.theme.redColor
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.whiteColor
import android.widget.Toast
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Log tag for this screen. Some calls below pass the literal "HomeScreen" instead, which is the
 * same text.
 */
private const val TAG="HomeScreen"
const val internetCheckDelay=2000L

/**
 * Start destination of the navigation graph. resultRecipient delivers the text that
 * CameraScreenDestination returns, and a non-blank value is handed to onQrSelected unless it comes
 * within 1000 ms of the last accepted one. navigator defaults to null, and then the logout and
 * camera navigation calls reached from here do nothing.
 */
@Composable
@Destination(start = true)
fun HomeScreen(navigator: DestinationsNavigator? = null,
             resultRecipient: ResultRecipient<CameraScreenDestination, String>) {
    // Scope tied to this composition, used by logout, so its coroutine is cancelled if the screen
    // leaves composition.
    val scope= rememberCoroutineScope()
    val context= LocalContext.current
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so it outlives
    // recomposition and configuration change.
    val viewModel : HomeViewModel = viewModel()
    // Each collectAsState turns a view-model StateFlow into Compose state, so every new emission
    // recomposes this function.
    val mState = viewModel.isLoadingFlag.collectAsState()
    val mCancellableLoad = viewModel.isLoadCancellable.collectAsState()
    val screenState = viewModel.screenState.collectAsState()
    val userMsg = viewModel.userMsg.collectAsState()
    // submitEvents() runs only when this remember slot is first created, so every lambda below
    // talks to the same events object.
    val event = remember { mutableStateOf(viewModel.submitEvents()) }
    // Epoch millis of the last accepted scan. The value 0 means no scan yet, so the first
    // non-blank result always clears the 1000 ms gap. It uses remember rather than
    // rememberSaveable, so it goes back to 0 if the composition is recreated.
    var lastScanned by remember { mutableLongStateOf(0L) }

    // Runs when the camera destination returns. Any result other than NavResult.Value is ignored.
    resultRecipient.onNavResult { result->
        if (result is NavResult.Value) {
            val cameraTextSelected=result.value
            Log.d(TAG, "HomeScreen: TestFlow=>>>=${cameraTextSelected}")
            val curTime=System.currentTimeMillis()
            // Ignore blank results and repeated scans within one second
            if(!cameraTextSelected.isBlank() && (curTime-lastScanned)>1000){
                // Example: a scan accepted at 10 000 ms and the same code again at 10 800 ms gives
                // a gap of 800, which is not over 1000, so the second one is dropped. At 11 200 ms
                // the gap is 1200, so the scan is accepted and its time becomes lastScanned.
                lastScanned=curTime
                event.value.onQrSelected(cameraTextSelected)
            }
        }
    }

    // Children stack in declaration order, so every overlay declared after MainDesign draws above
    // it.
    Box(modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        MainDesign(navigator, screenState.value, event.value)
        // The full-screen loader shows only while loading, with no batch running and all four sync
        // counters at zero. Once any counter is set, the sync summary dialog below appears
        // instead.
        if(mState.value && !screenState.value.isMoreDataInProgress
            &&screenState.value.parentErrorCount==0
            && screenState.value.childErrorCount==0
            && screenState.value.parentTotalCount==0
            && screenState.value.childTotalCount==0) {
            // The cancellable flag and the cancel lambda go to BasicLoading unchanged. The lambda
            // calls cancelSync() on the events object.
            BasicLoading(recomposedCount = 96, mCancellableLoad.value,{event.value.cancelSync()})
        }
        //auto sync dialog
        if(screenState.value.showAutoSyncDialog){
            // Dismissing the dialog and pressing the popup's button both clear showAutoSyncDialog
            // by copying the current state. Only the button also starts syncLocalChanges with
            // saveLoaderModuleDeliveryData = false.
            Dialog(
                onDismissRequest = {
                    event.value.onDataUpdate(screenState.value.copy(showAutoSyncDialog = false));
                },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                UnlockChangesPopup(stringResource(R.string.time_to_synchronize_data),"300",null) {
                    event.value.onDataUpdate(screenState.value.copy(showAutoSyncDialog = false))
                    event.value.syncLocalChanges(saveLoaderModuleDeliveryData = false)
                }
            }
        }
        // Keep the screen on while loading
        LaunchedEffect(mState.value){
            // Requires LocalContext to be an Activity, otherwise the cast throws
            // ClassCastException. The effect is keyed on the loading flag, so the window flag is
            // added or cleared once per change, not on every recomposition.
            if (mState.value) (context as Activity).window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            ) else (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Logging only. The effect reruns whenever the parent error count or the in-progress flag
        // changes.
        LaunchedEffect(screenState.value.parentErrorCount,screenState.value.isMoreDataInProgress) {
            Log.d(TAG, "HomeScreen:syncLocalChanges: =${screenState.value.parentErrorCount} =${screenState.value.isMoreDataInProgress}")
        }
        // The summary needs either total nonzero, or a batch still in progress. The first two flags
        // turn off dismissal by back press and outside tap, and onDismissRequest does nothing, so
        // only the stop or okay button can close it.
        if((screenState.value.parentTotalCount!=0 || screenState.value.childTotalCount!=0) || screenState.value.isMoreDataInProgress){
            Dialog(
                onDismissRequest = {
                },
                properties = DialogProperties(false, false, false)
            ) {
                // The padding sits on both sides of the white rounded background: the 25 dp margin
                // falls outside the card, and the 20 dp by 30 dp padding falls inside it.
                Column(modifier = Modifier
                    .padding(horizontal = 25.dp)
                    .background(Color.White, RoundedCornerShape(15.dp))
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 30.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    if(screenState.value.isMoreDataInProgress){
                        CircularProgressIndicator ()
                        Spacer(modifier = Modifier.size(15.dp))
                    }
                    // The parent counts only decide whether the dialog shows; the text reports
                    // child counts. Successes are childTotalCount minus childErrorCount, so 12
                    // total with 3 errors reads 9 synced and 3 failed. The heading switches from
                    // syncing_data to sync_completed once isMoreDataInProgress turns false.
                    Text(
                        text =  (if(screenState.value.isMoreDataInProgress)stringResource(R.string.syncing_data) else stringResource(R.string.sync_completed)) + "\n" + stringResource(R.string.drops_synced_successfully,screenState.value.childTotalCount-screenState.value.childErrorCount)+stringResource(R.string.drops_failed,screenState.value.childErrorCount),
                        color = TextColor2,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                    // While a batch runs, the only button stops the sync. This click calls only
                    // cancelSync and leaves the counters as they are. If they are still non-zero
                    // when the batch flag clears, the dialog shows its finished form with the okay
                    // button.
                    if(screenState.value.isMoreDataInProgress){
                        Row(modifier = Modifier
                            .width(100.dp)
                            .background(BtnRedColor3, RoundedCornerShape(5.dp))
                            .padding(5.dp, 10.dp).clickable {
                                event.value.cancelSync()
                            }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                            Text(
                                text = stringResource(R.string.stop_sync),
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium, textAlign = TextAlign.Center
                            )
                        }
                    }else{
                        Row(modifier = Modifier
                            .width(100.dp)
                            .background(BackgroundColor, RoundedCornerShape(5.dp))
                            .padding(5.dp, 10.dp)
                            .clickable {
                            // Okay zeroes all four counters in a single copy. With
                            // isMoreDataInProgress already false, the dialog condition becomes
                            // false, the dialog closes, and the message branch below can render.
                            event.value.onDataUpdate(screenState.value.copy(
                                parentTotalCount = 0,
                                childTotalCount = 0,
                                parentErrorCount = 0,
                                childErrorCount = 0
                            ))
                        }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                            Text(
                                text = stringResource(R.string.okay_c),
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium, textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }else if(!mState.value) {
            // Messages render only when the sync summary is hidden and nothing is loading. Every
            // message closes by sending MsgType.Simple with empty text. Simple falls to the else
            // branch, so MySnackbar also receives the blank message.
            when (val type=userMsg.value) {
                is MsgType.Error -> {
                    Dialog(
                        onDismissRequest = {
                            event.value.onMsg(MsgType.Simple(""))
                        },
                        properties = DialogProperties(usePlatformDefaultWidth = false)
                    ) {
                        // An outside tap and the popup's action both clear the message the same
                        // way. The third argument is false here, while the auto-sync and BigPopup
                        // cases pass null.
                        UnlockChangesPopup(userMsg.value.msg,"300",false) {
                            event.value.onMsg(MsgType.Simple(""))
                        }
                    }
                }
                is MsgType.Detail -> {
                    // Detail draws its own card with the message text and an ok button, laid out
                    // like the sync summary card.
                    Dialog(
                        onDismissRequest = {
                            event.value.onMsg(MsgType.Simple(""))
                        },
                        properties = DialogProperties(usePlatformDefaultWidth = false)
                    ) {
                        Column(modifier = Modifier
                            .padding(horizontal = 25.dp)
                            .background(Color.White, RoundedCornerShape(15.dp))
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 30.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                            Spacer(modifier = Modifier.size(0.dp))
                            Text(
                                text = userMsg.value.msg,
                                color = TextColor2,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center
                            )
                            Row(modifier = Modifier
                                .width(150.dp)
                                .background(BackgroundColor, RoundedCornerShape(5.dp))
                                .padding(5.dp, 10.dp)
                                .clickable {
                                    event.value.onMsg(MsgType.Simple(""))
                                }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                                Text(
                                    text = stringResource(R.string.ok_u),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium, textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
                is MsgType.BigPopup -> {
                    Dialog(
                        onDismissRequest = {
                            event.value.onMsg(MsgType.Simple(""))
                        },
                        properties = DialogProperties(usePlatformDefaultWidth = false)
                    ) {
                        // BigPopup passes true as the fourth argument of UnlockChangesPopup;
                        // otherwise it matches the Error case except that flag is null.
                        UnlockChangesPopup(userMsg.value.msg,"300",flag = null,true,{
                            event.value.onMsg(MsgType.Simple(""))
                        })
                    }
                }
                else -> {
                    MySnackbar(userMsg.value, {
                        event.value.onMsg(MsgType.Simple(""))
                    })
                }
            }
        }
    }

    // Drawn outside the Box and tested on its own flag, so it can appear during loading or while
    // other overlays are up. Back press and outside tap cannot dismiss it, which leaves the ok
    // button, and that button calls logout.
    if(screenState.value.isTokenExpired){
        AlertDialog(
            onDismissRequest = { logout(scope,context, navigator) },
            confirmButton = {
                TextButton(onClick = { logout(scope,context, navigator)}) {
                    Text(text = stringResource(R.string.ok_u))
                }
            },
            title = { Text(text = stringResource(R.string.please_log_in_again))},
            text = { Text(text = stringResource(R.string.the_login_session_has_expired_log_out_and_login_again))},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )
    }
}

/**
 * Body of the home screen. All three parameters are nullable with null defaults, so every use goes
 * through ?. and a null event makes each action a no-op. It starts a local-sync watcher keyed on
 * the state's count fields, a one-time internet watcher, the camera permission request, and a
 * location flow keyed on permission, resume and enabled status. The visible part is a
 * pull-to-refresh column holding the title bar, three status banners and the content for the
 * user's role.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
private fun MainDesign(
    navigator: DestinationsNavigator? = null, state: HomeState? = null,
    event: HomeViewModelEvents? = null,
) {

    // rememberSaveable keeps this across configuration change. The same MutableState is handed to
    // all three role contents, so they share one first-launch flag.
    var isFirstLaunch = rememberSaveable { mutableStateOf(true) }

    // When isCameraOpen turns true, the flag is cleared through onDataUpdate before navigating, so
    // a later recomposition with the cleared state does not navigate again. The effect also reruns
    // when the flag turns false, but then does nothing.
    val shouldNavigate = state?.isCameraOpen
    LaunchedEffect(shouldNavigate) {
        if (state?.isCameraOpen == true) {
            event?.onDataUpdate(state.copy(isCameraOpen = false))
            navigator?.navigate(CameraScreenDestination())
        }
    }


    // True in Android Studio previews. In that case no permission states are created and all three
    // role contents are visible at once.
    var isDeviceInPreview = LocalInspectionMode.current
    var isCameraAccessDialogOpen = remember {
        mutableStateOf(false)
    }
    // Previews get null instead of a permission state, and the effects below handle null through
    // ?.
    val cameraPermissionState = if (isDeviceInPreview) {
        null
    } else {
        rememberPermissionState(Manifest.permission.CAMERA)
    }
    var scope = rememberCoroutineScope()


    val context = LocalContext.current

    // Starts true, so the no-internet banner stays hidden until the watcher reports otherwise.
    val isInternet = remember { mutableStateOf(true) }

    // Starts at false and is null when event is null. In both cases the location banner stays
    // hidden, because only == true shows it.
    val isLocationDataUpdating = event?.getLocationFetchUpdate()?.collectAsState(false)


    // Handed to mainDesignSyncState on Dispatchers.IO. Through readIsSync it is one of the inputs
    // to the title bar's sync-pending flag.
    val isLocalDataUpdating = remember { mutableStateOf(false) }

    // Reruns when any listed count or the team list changes. The nine count keys share names with
    // nine of checkSyncEnabled's parameters. Each run launches a new IO coroutine as a child of
    // the effect, so a key change requests cancellation of the previous run before the new one
    // starts.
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
        launch(Dispatchers.IO) {
            mainDesignSyncState(isLocalDataUpdating, state)
        }
    }


    // The key true makes this run once while MainDesign stays composed. The job is launched in
    // scope, so it is cancelled when MainDesign leaves composition.
    LaunchedEffect(true) {
        scope.launch(Dispatchers.IO) {
            mainDesignInternetCheck(event, isInternet)
        }
    }


    // Epoch millis of the previous back press. The value 0 means no press yet in this composition.
    val lastTimeStamp = remember { mutableLongStateOf(0L) }

    // remember(context) keeps one lambda per context, so BackHandler gets the same callback across
    // recompositions.
    val onBackMethod: () -> Unit = remember(context){{
        onBackPressed(
            context, lastTimeStamp
        )
    }}

    // Intercepts system back while MainDesign is composed and applies the press-twice-to-exit rule
    // in onBackPressed instead of the default behaviour.
    BackHandler(onBack = onBackMethod)


    val controller = LocalSoftwareKeyboardController.current



    // Filled once by the initials effect below. It starts empty, so the title bar shows an empty
    // short name until the user data is read.
    var userNameChanged =   remember { mutableStateOf("") }

    var isRefreshing = remember {
        mutableStateOf(false)
    }


    // onRefresh is remembered per events object and calls refreshGetApiData(). The refresh
    // indicator follows isRefreshing.
    PullToRefreshBox(
        isRefreshing = readIsRefreshing(isRefreshing),
        onRefresh = remember(event)
        { { event?.refreshGetApiData() } },
        modifier = Modifier.fillMaxSize(),
    ) {

        Column(
            modifier = Modifier.background(Color.White),
        ) {


            val isUserDeleted =
                prefGetIsTeamListItemDeletedFlow(context).collectAsState(initial = false)

            // Each flow is collected with an initial value, so the title bar sees false (or null)
            // before the first emission. With a null event all three values are null.
            val isLoaderInProcess = event?.isLoaderBinUnSynced()?.collectAsState(initial = false)
            val isLeaderInProcess =
                event?.isTeamLeaderInHarvestUnSynced()?.collectAsState(initial = false)
            val isDispatchDetailsUnsynced =
                event?.isDispatchDetailsUnsynced()?.collectAsState(initial = null)





            // The sync-pending marker turns on if any one of five sources says so: dispatch
            // details, the deleted-team-item flag, the local count watcher, loader bins or
            // team-leader data. A null source counts as not pending, because only == true passes.
            TitleBar(
                state = state,
                navigator = navigator,
                titleButtonState = state?.titleButtonState,
                event = event,
                shortName = readName(userNameChanged),
                isSaveEnabled = state?.isSaveEnabled == true,
                isSyncPendingFlag = isDispatchDetailsUnsynced?.value == true || isUserDeleted.value == true || readIsSync(isLocalDataUpdating) || isLoaderInProcess?.value == true || isLeaderInProcess?.value == true,

                onSave = remember(event)
                { { event?.saveChangesHomeScreen() } },
                onSync = remember(event)
                { { event?.syncLocalChanges(false) } },
            )






            // The banners stack top to bottom in this order: background sync, no internet,
            // location search. Each slides in and out on its own flag.
            // BackgroundSyncInProgressContent(event) returns a composable function, and the
            // trailing () calls it.
            AnimateVisibilityVertically(
                visible = state?.isBackgroundApiInProgress == true,
                content = { BackgroundSyncInProgressContent(event)() }
            )

            // Internet connection status
            AnimateVisibilityVertically(
                visible = !readIsInternet(isInternet),
                content = { NoInternetDesign() }
            )

            // Location fetching status
            AnimateVisibilityVertically(
                visible = isLocationDataUpdating?.value == true,
                content = { LocationFetchingDesign() }
            )



            // Reset to false by roleEffect4 whenever screenType changes.
            var isSearchActive = remember {
                mutableStateOf(false)
            }

            // Runs on first composition and on every change of screenType. It is skipped when
            // state or event is null.
            LaunchedEffect(state?.screenType) {
                if (state != null && event != null) roleEffect4(
                    state,
                    event,
                    isSearchActive = isSearchActive
                )
            }


            // The role content is chosen by exact string match on sysUserRoleId, and all three
            // show in previews. The third also needs teamLeaderDataFetched, so it stays hidden
            // until that data has arrived.
            AnimateVisibilityHorizontally(
                visible = state?.sysUserRoleId == "1001" || isDeviceInPreview
            ) {
                // FirstLaunchContent returns a composable function, and the trailing () calls it.
                FirstLaunchContent(isFirstLaunch = isFirstLaunch, state = state, event = event)()
            }


            AnimateVisibilityHorizontally(
                visible = state?.sysUserRoleId == "1002" || isDeviceInPreview
            ) {
                FirstLaunchBinLoader(isFirstLaunch = isFirstLaunch, state = state, event = event)
            }


            AnimateVisibilityHorizontally(
                visible = (state?.sysUserRoleId == "7" && state.teamLeaderDataFetched) || isDeviceInPreview
            ) {
                FirstLaunchTeamLeader(isFirstLaunch = isFirstLaunch, state = state, event = event)
            }
        }
    }


    // Initials of the manager name, at most three letters
    LaunchedEffect(true) {
        // Example: a managerName of "alpha beta gamma delta" gives "abgd" after the loop and "abg"
        // after take(3). Repeated spaces produce empty parts, and take(1) of an empty part adds
        // nothing.
        val userData = prefGetUserData(context)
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


    // Set true only by a granted camera result in onCameraPermissionResult. The location effect
    // below waits for it, so location is requested only after camera access is granted.
    val isClickedAgainInSameSession = remember {
        mutableStateOf(false)
    }

    // Registered as part of composition. The result callback passes the grant outcome to
    // onCameraPermissionResult.
    val requestPermissionLauncherCamera =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission())
        { isGranted ->
            onCameraPermissionResult(event, context, isClickedAgainInSameSession, isGranted)
        }



// Toggled from the settings dialog to run the camera permission check again
    val askFlag = remember {
        mutableStateOf(false)
    }


    // The dialog is closed by a dismiss request or by the settings button. The button also flips
    // askFlag, which changes the key of the camera permission effect, so the check runs again.
    if (readIsCameraDialogOpen(isCameraAccessDialogOpen)) {
        AlertDialog(
            onDismissRequest = remember {
                {
                    writeIsCameraDialogOpen(
                        isCameraAccessDialogOpen, false
                    )

                }
            },
            confirmButton = {
                TextButton(onClick = {
                    writeFlag(askFlag, !readFlag(askFlag))
                    isCameraAccessDialogOpen.value = false
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The package name is a literal, so it must match the app's applicationId
                        // for the right settings page to open.
                        data = Uri.fromParts("package", "com.drarivel.smartpro", null)
                    }
                    context.startActivity(intent)
                }) { OpenSettingsButtonText() }
            },
            title = { CameraPermissionTitle() },
            text = { CameraPermissionText() }
        )
    }

    // Reading askFlag.value here subscribes this composition to it, so flipping the flag
    // recomposes and passes a new key to the effect below.
    val isFlowStarted = askFlag.value




    // Runs on first composition and whenever askFlag flips. If the permission is denied and a
    // rationale should be shown, only an Error message is posted. Otherwise the request launches;
    // if the permission is already granted, the contract returns true without showing a dialog.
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

    // On grant, checks both the GPS and the network providers. If both are off, the
    // location-source settings open; otherwise checkLocationPermission continues the flow. On
    // denial, onLocationDenied is called.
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

    // Set true by the location effect when a rationale is due. While true,
    // LocationPermissionDialog is shown.
    val showLocationSettingsDialog = remember {
        mutableStateOf(false)
    }

    val locationPermission = if (isDeviceInPreview) {
        null
    } else {
        rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    // Keyed on the permission-state object rather than on its status, so a status change that
    // keeps the same object does not rerun it.
    LaunchedEffect(locationPermission) {
        if (locationPermission != null)
            event?.locationUpload(locationPermission.status.isGranted)
    }


    // Collected with an initial null. The effect below allows a request only when this value
    // parses as the integer 1.
    val locationEnableStatus = event?.getGeoLocationEnabledStatus()?.collectAsState(null)


    // Set true by the lifecycle observer on each ON_RESUME and reset to false at the end of the
    // location effect. Every return to the foreground therefore changes the key and rechecks
    // location, and the reset then reruns the effect once more with false.
    val isResumed = remember { mutableStateOf(false) }


    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the owner: the observer is added now and removed when the owner changes or
    // MainDesign leaves composition.
    DisposableEffect(lifecycleOwner) {
        observeResume(lifecycleOwner, isResumed, this)
    }





    // Track the last time the function was called
    val lastCalledTime = remember { mutableLongStateOf(0L) }


    // Acts only once camera access is granted and the geolocation status parses as 1. A denied
    // permission with a rationale opens the explanation dialog. Otherwise the request launches, at
    // most once per 2000 ms.
    LaunchedEffect(
        locationPermission,
        isClickedAgainInSameSession.value,
        locationEnableStatus?.value,
        readResumeFlag(isResumed)
    ) {
        Log.d(
            "HomeScreen",
            "MainDesign:Location FlowTest544>>>${locationPermission}  =${isClickedAgainInSameSession.value}  =${locationEnableStatus?.value}"
        )


        if (isClickedAgainInSameSession.value && locationEnableStatus?.value?.toIntOrNull() == 1) {

            if (locationPermission?.status?.isGranted == false && locationPermission.status.shouldShowRationale) {
                writeIsLocationDialogOpen(
                    showLocationSettingsDialog, true
                )
            } else {


                // The 2000 ms guard also covers the back-to-back runs caused by the resume flag.
                // Example: a resume at t=5000 launches the request and stores 5000; the rerun from
                // the reset at t=5100 sees a gap of 100 and is skipped.
                val currentTime = System.currentTimeMillis()
                if (currentTime - readLastCalledTime(lastCalledTime) > 2000) {
                    Log.d(
                        "HomeScreen",
                        "MainDesign:PermissionFlowCheck=CALLED ONE"
                    )
                    writeLastCalledTime(lastCalledTime, currentTime)
                    requestPermissionLauncherLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }


            }
        }
        // Runs on every pass, even when nothing was requested, so the next ON_RESUME always
        // changes the key from false to true.
        writeResumeFlag(isResumed, false)
    }


    if (readIsLocationDialogOpen(showLocationSettingsDialog)) {
        Dialog(
            onDismissRequest = {
                writeIsLocationDialogOpen(
                    showLocationSettingsDialog, false
                )
            },
            properties = DialogProperties(usePlatformDefaultWidth = false))
        {
            // Consent launches the permission request again, while a refusal only closes the
            // dialog. The lambda is remembered per launcher, so it stays the same across
            // recompositions.
            LocationPermissionDialog(onClick = remember(requestPermissionLauncherLocation)
            {
                { consent ->
                    writeIsLocationDialogOpen(
                        showLocationSettingsDialog, false
                    )
                    if (consent) {
                        requestPermissionLauncherLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
            })
        }
    }


    // Shown while showNameForNewQr is true. Dismissing it writes a state copy with the flag false.
    if (state?.showNameForNewQr == true) {
        Dialog(
            onDismissRequest = remember(event, state) {
                { event?.onDataUpdate(state.copy(showNameForNewQr = false)) }
            }, properties = DialogProperties(usePlatformDefaultWidth = false)
        )
        {


            // Set of the current team's onlyId values, used for lookup. It is rebuilt only when
            // the team list object changes.
            val teamIdSet = remember(state.harvestTeamScreenState.teamList) {
                state.harvestTeamScreenState.teamList.map { it.onlyId }.toSet()
            }

            // Use remember to avoid recalculating the list on every recomposition
            val filteredEmployees = remember(state.harvestTeamScreenState.allEmployeeList, teamIdSet) {
                // Employees whose empId is already in the team are left out. Example: team ids {5,
                // 8} and employees 5, 7 and 8 leave only employee 7 in the dialog.
                state.harvestTeamScreenState.allEmployeeList.filter { !teamIdSet.contains(it.empId) }
            }

            // The callback receives two strings and an empId and launches mainDesignTeamItemEffect
            // in scope. That work runs until MainDesign leaves composition, even if the dialog
            // closes first.
            EnterNameForNewQrDialog(filteredEmployees, remember(scope, event, state)
            {
                { s1, s2, empId ->
                    scope.launch {
                        mainDesignTeamItemEffect(event, state, empId, s1, s2)
                    }
                }
            })
        }


    }


}

/**
 * Internal, so other files in the module can use it. The weight(1f) spacer pushes the clear icon
 * to the far end, and tapping the icon calls onCancel.
 */
@Composable
internal fun BackgroundSyncInProgressDesign(onCancel: () -> Unit) {
    Row(
        Modifier
            .shadow(elevation = 3.dp)
            .background(color = selectedColor)
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.background_sync_is_in_progress),
            color = Color.White,
            fontSize = 15.sp
        )
        Spacer(Modifier.size(10.dp))
        CircularProgressIndicator(
            color = whiteColor,
            modifier = Modifier.size(20.dp)
        )
        Spacer(Modifier.weight(1f))
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = "",
            modifier = Modifier
                .size(20.dp)
                .clickable { onCancel() }
        )
    }
}

/**
 * Red full-width banner, shown by MainDesign while the internet flag is false.
 */
@Composable
private fun NoInternetDesign() {
    Text(
        stringResource(R.string.no_internet_connection),
        color = Color.White,
        fontSize = 15.sp,
        modifier = Modifier
            .shadow(elevation = 3.dp)
            .background(color = redColor)
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp)
    )
}

/**
 * Same banner style as the background-sync row but without a cancel icon. It is shown while the
 * location-fetch flow reports true.
 */
@Composable
private fun LocationFetchingDesign() {
    Row(
        Modifier
            .shadow(elevation = 3.dp)
            .background(color = selectedColor)
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.searching_for_a_location),
            color = Color.White,
            fontSize = 15.sp
        )
        Spacer(Modifier.size(10.dp))
        CircularProgressIndicator(
            color = whiteColor,
            modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * Public, unlike most helpers here, so other files can read and write the first-launch flag shared
 * by the role contents.
 */
fun readIsFirstLaunch(isFirstLaunchState: MutableState<Boolean>): Boolean {
    return isFirstLaunchState.value
}

fun writeIsFirstLaunch(isFirstLaunchState: MutableState<Boolean>, value: Boolean) {
    isFirstLaunchState.value = value
}

private fun readIsCameraDialogOpen(isCameraDialogOpenState: MutableState<Boolean>): Boolean {
    return isCameraDialogOpenState.value
}

private fun writeIsCameraDialogOpen(isCameraDialogOpenState: MutableState<Boolean>, value: Boolean) {
    isCameraDialogOpenState.value = value
}

/**
 * Public pair, so the connectivity flag can also be read and written outside this file.
 */
fun readIsInternet(isInternetState: MutableState<Boolean>): Boolean {
    return isInternetState.value
}

fun writeIsInternet(isInternetState: MutableState<Boolean>, value: Boolean) {
    isInternetState.value = value
}

private fun readIsSync(isSyncState: MutableState<Boolean>): Boolean {
    return isSyncState.value
}

/**
 * Public, so the local-sync flag can be written outside this file; its reader stays private.
 */
fun writeIsSync(isSyncState: MutableState<Boolean>, value: Boolean) {
    isSyncState.value = value
}

private fun readLastTime(lastTimeState: MutableLongState): Long {
    return lastTimeState.longValue
}

private fun writeLastTime(lastTimeState: MutableLongState, value: Long) {
    lastTimeState.longValue = value
}

/**
 * Press-twice-to-exit, with 0 as the unset marker. The first press stores the time and shows a
 * toast. A press less than 3000 ms later calls finishAffinity, which finishes this activity and
 * those below it in the task with the same affinity. A later press restarts the window. Example:
 * presses at 1000 and 3500 ms exit the app (gap 2500); presses at 1000 and 4500 ms only show a
 * toast and store 4500. Requires the context to be an Activity.
 */
private fun onBackPressed(context: Context, lastTimeState: MutableLongState) {
    val currentTime = System.currentTimeMillis()
    if (readLastTime(lastTimeState) == 0L) {
        writeLastTime(lastTimeState, System.currentTimeMillis())
        Toast.makeText(context, context.getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show()
    } else if (currentTime - readLastTime(lastTimeState) < 3000) { // If back is pressed again within 3 seconds
        (context as Activity).finishAffinity() // Exit the app
    } else {
        writeLastTime(lastTimeState, System.currentTimeMillis()) // Reset the timer
        Toast.makeText(context, context.getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show()
    }
}

private fun readName(nameState: MutableState<String>): String {
    return nameState.value
}

private fun writeName(nameState: MutableState<String>, value: String) {
    nameState.value = value
}

private fun readIsRefreshing(isRefreshingState: MutableState<Boolean>): Boolean {
    return isRefreshingState.value
}

private fun writeIsRefreshing(isRefreshingState: MutableState<Boolean>, value: Boolean) {
    isRefreshingState.value = value
}

private fun readIsCameraPermissionFlowCompleted(isCameraPermissionFlowCompletedState: MutableState<Boolean>): Boolean {
    return isCameraPermissionFlowCompletedState.value
}

private fun writeIsCameraPermissionFlowCompleted(isCameraPermissionFlowCompletedState: MutableState<Boolean>, value: Boolean) {
    isCameraPermissionFlowCompletedState.value = value
}

/**
 * Writes true only on grant. A denial posts an Error message and leaves the flag unchanged, so an
 * earlier true stays true.
 */
private fun onCameraPermissionResult(event: HomeViewModelEvents?, context: Context, isCameraPermissionFlowCompletedState: MutableState<Boolean>, isGranted: Boolean) {
    if (isGranted) {
        writeIsCameraPermissionFlowCompleted(isCameraPermissionFlowCompletedState, true)
    } else {
        event?.onMsg(MsgType.Error(context.getString(R.string.camera_permission_denied), context.getString(R.string.grant_access)))
    }
}

private fun readFlag(flagState: MutableState<Boolean>): Boolean {
    return flagState.value
}

private fun writeFlag(flagState: MutableState<Boolean>, value: Boolean) {
    flagState.value = value
}

private fun readIsLocationDialogOpen(isLocationDialogOpenState: MutableState<Boolean>): Boolean {
    return isLocationDialogOpenState.value
}

private fun writeIsLocationDialogOpen(isLocationDialogOpenState: MutableState<Boolean>, value: Boolean) {
    isLocationDialogOpenState.value = value
}

private fun readResumeFlag(resumeFlagState: MutableState<Boolean>): Boolean {
    return resumeFlagState.value
}

private fun writeResumeFlag(resumeFlagState: MutableState<Boolean>, value: Boolean) {
    resumeFlagState.value = value
}

/**
 * Builds the DisposableEffect result directly: the observer is added at once, and the returned
 * dispose removes it. Returning a DisposableEffectResult object has the same effect as calling
 * onDispose.
 */
private fun observeResume(lifecycleOwner: LifecycleOwner, resumeFlagState: MutableState<Boolean>, effectScope: DisposableEffectScope): DisposableEffectResult {
    // Observe lifecycle events
    val observer = LifecycleEventObserver { _, event ->
        // Add a log to check if the lifecycle event is triggered correctly
        Log.d("HomeScreen", "MainDesign:FlaggerDisposableEffect: $event detected!")

        // Only ON_RESUME sets the flag; the location effect sets it back to false. An observer
        // added to a lifecycle that is already resumed receives the catch-up events, including
        // ON_RESUME, straight away.
        if (event == Lifecycle.Event.ON_RESUME) {
            writeResumeFlag(resumeFlagState, true) // Mark that the activity has resumed
            println("DisposableEffect: ON_RESUME detected!")
        }
    }

    // Attach observer to lifecycle
    lifecycleOwner.lifecycle.addObserver(observer)

    // Remove observer when not needed
    return object : DisposableEffectResult {
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

private fun readLastCalledTime(lastCalledTimeState: MutableLongState): Long {
    return lastCalledTimeState.longValue
}

private fun writeLastCalledTime(lastCalledTimeState: MutableLongState, value: Long) {
    lastCalledTimeState.longValue = value
}

/**
 * checkSyncEnabled - Check if sync is enabled
 * @return Boolean - True if sync is enabled, else false.
 * If any of the flag is true, then the sync is enabled.
 */
fun checkSyncEnabled(harvestCount: String?,
                             loadingCount: String?,
                             teamByUserIdCount: String?,
                             memberCustSchedCount: String?,
                             machineryUsedCount: String?,
                             teamMemberPerformByUserId: String?,
                             memberPopupCount: String?,
                             leaderStartEndTimeCount: String?,
                             mainTreatmentsCount: String?,
                             teamMemberCount: String?
                             ) : Boolean {

        // If any of the sync flag is enabled, then the sync is enabled
        val isSyncEnabled1 = harvestCount.isNullOrEmpty().not()  && harvestCount != "0"
        // A count enables sync when it is not null, not empty and not exactly "0". Only the string
        // is compared, so "00" or " 0" counts as enabled. Example: a harvestCount of "3" makes the
        // result true no matter what the other counts are.
        val isSyncEnabled2 = loadingCount.isNullOrEmpty().not()  && loadingCount != "0"
        val isSyncEnabled3 = teamByUserIdCount.isNullOrEmpty().not()  && teamByUserIdCount != "0"
        val isSyncEnabled4 = memberCustSchedCount.isNullOrEmpty().not()  && memberCustSchedCount != "0"
        val isSyncEnabled5 = machineryUsedCount.isNullOrEmpty().not()  && machineryUsedCount != "0"
        val isSyncEnabled6 = teamMemberPerformByUserId.isNullOrEmpty().not()  && teamMemberPerformByUserId != "0"
        val isSyncEnabled7 = memberPopupCount.isNullOrEmpty().not()  && memberPopupCount != "0"
        val isSyncEnabled8 = leaderStartEndTimeCount.isNullOrEmpty().not()  && leaderStartEndTimeCount != "0"
        val isSyncEnabled9 = mainTreatmentsCount.isNullOrEmpty().not()  && mainTreatmentsCount != "0"
        val isSyncEnabled10 = teamMemberCount.isNullOrEmpty().not()  && teamMemberCount != "0"

        // Log the sync flag check
        Log.d("HomeScreen", "checkSyncEnabled:FlagCheck: $isSyncEnabled1 $isSyncEnabled2 $isSyncEnabled3 $isSyncEnabled4 $isSyncEnabled5 $isSyncEnabled6 $isSyncEnabled7 $isSyncEnabled8 $isSyncEnabled9 $isSyncEnabled10")
        
        // If any of the sync flag is enabled, then the sync is enabled
        return isSyncEnabled1 || isSyncEnabled2 || isSyncEnabled3 || isSyncEnabled4 || isSyncEnabled5 || isSyncEnabled6 || isSyncEnabled7 || isSyncEnabled8 || isSyncEnabled9 || isSyncEnabled10
}

/**
 * checkForInternet - Check if the device is connected to the internet
 * @return Boolean - True if connected to the internet, else false.
 */
fun checkForInternet(): Boolean {
    // Does a blocking DNS lookup, so it must be called off the main thread. A successful lookup is
    // the only test: an InetAddress never equals a String, so the negated equals is always true.
    // Only UnknownHostException is caught, and any other exception from the lookup propagates to
    // the caller.
    return try {
        val address: InetAddress = InetAddress.getByName("www.google.com")
        !address.equals("")
    } catch (e: UnknownHostException) {
        false
    }
}

/** The session has expired: the user data is cleared and the login screen opens. */
private fun logout(scope: CoroutineScope, context: Context, navigator: DestinationsNavigator?) {
    // Launched in the caller's composition scope, so the logout is cancelled if that composition
    // leaves before it finishes. Two new false states are created on every call.
    scope.launch { logoutFromDevice(context, navigator, mutableStateOf(false), mutableStateOf(false)) }
}

/** On a change of tab the search of the previous tab closes. */
private fun roleEffect4(state: HomeState, event: HomeViewModelEvents, isSearchActive: MutableState<Boolean>) {
    isSearchActive.value = false
}

/**
 * String-resource wrappers used as the title, body and button text of the camera permission
 * AlertDialog.
 */
@Composable
private fun CameraPermissionTitle() {
    Text(text = stringResource(R.string.camera_permission))
}

@Composable
private fun CameraPermissionText() {
    Text(text = stringResource(R.string.please_grant_camera_permission_to_continue))
}

@Composable
private fun OpenSettingsButtonText() {
    Text(text = stringResource(R.string.open_settings))
}
