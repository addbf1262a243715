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

private const val TAG="HomeScreen"
/**
 * Delay in milliseconds, 2000 = 2 seconds.
 */
const val internetCheckDelay=2000L

@Composable
@Destination(start = true)
fun HomeScreen(navigator: DestinationsNavigator? = null,
             resultRecipient: ResultRecipient<CameraScreenDestination, String>) {
    val scope= rememberCoroutineScope()
    val context= LocalContext.current
    val viewModel : HomeViewModel = viewModel()
    val mState = viewModel.isLoadingFlag().collectAsState()
    val mCancellableLoad = viewModel.isLoadCancellable().collectAsState()
    val screenState = viewModel.screenState.collectAsState()
    val userMsg = viewModel.userMsg.collectAsState()
    // Kept in remember so submitEvents() is read once, and every callback below shares the same
    // event object across recompositions.
    val event = remember { mutableStateOf(viewModel.submitEvents()) }
    // Starts at zero, so the first scan always passes the gap check.
    var lastScanned by remember { mutableLongStateOf(0L) }

    // Runs on each composition. Only a Value result, meaning the camera returned text, is acted
    // on.
    resultRecipient.onNavResult { result->
        if (result is NavResult.Value) {
            val cameraTextSelected=result.value
            Log.d(TAG, "HomeScreen: TestFlow=>>>=${cameraTextSelected}")
            val curTime=System.currentTimeMillis()
            // Ignore blank results and repeated scans within one second
            if(!cameraTextSelected.isBlank() && (curTime-lastScanned)>1000){
                // The timestamp is taken before the event is sent. Scans at 5000 ms and 5800 ms
                // keep only the first, since the 800 ms gap is not over 1000 ms. A gap of exactly
                // 1000 ms is also dropped.
                lastScanned=curTime
                event.value.onQrSelected(cameraTextSelected)
            }
        }
    }

    Box(modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        MainDesign(navigator, screenState.value, event.value)
        // The full-screen loader is shown only while no sync summary is up. Any nonzero count or a
        // running batch hands the screen to the summary dialog below instead, so the two never
        // stack.
        if(mState.value && !screenState.value.isMoreDataInProgress
            &&screenState.value.parentErrorCount==0
            && screenState.value.childErrorCount==0
            && screenState.value.parentTotalCount==0
            && screenState.value.childTotalCount==0) {
            // Cancelling from the loader uses the same cancelSync path as the stop button in the
            // summary dialog.
            BasicLoading(isFillMaxHeight = 96, mCancellableLoad.value,{event.value.cancelSync()})
        }
        //auto sync dialog
        if(screenState.value.showAutoSyncDialog){
            Dialog(
                onDismissRequest = {
                    event.value.onDataUpdate(screenState.value.copy(showAutoSyncDialog = false));
                },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                UnlockChangesPopup(stringResource(R.string.time_to_synchronize_data),"300",null) {
                    // The dialog flag is cleared before the sync starts, so the popup closes even
                    // if the sync itself reports an error. Plain dismissal clears the flag without
                    // syncing.
                    event.value.onDataUpdate(screenState.value.copy(showAutoSyncDialog = false))
                    event.value.syncLocalChanges(fromHome = false)
                }
            }
        }
        // Keep the screen on while loading
        LaunchedEffect(mState.value){
            // Assumes the composable is hosted directly in an Activity. Any other context type
            // makes this cast throw. The effect re-runs on every change of the loading flag, so
            // the keep-screen-on flag is cleared when loading ends.
            if (mState.value) (context as Activity).window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            ) else (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Logging only. It fires when the parent error count or the in-progress flag changes.
        LaunchedEffect(screenState.value.parentErrorCount,screenState.value.isMoreDataInProgress) {
            Log.d(TAG, "HomeScreen:syncLocalChanges: =${screenState.value.parentErrorCount} =${screenState.value.isMoreDataInProgress}")
        }
        // The summary needs both totals nonzero, or a batch still in progress. The first two flags
        // turn off dismissal by back press and outside tap, and onDismissRequest does nothing, so
        // only the stop or okay button can close it.
        if((screenState.value.parentTotalCount!=0 && screenState.value.childTotalCount!=0) || screenState.value.isMoreDataInProgress){
            Dialog(
                onDismissRequest = {
                },
                properties = DialogProperties(false, false, false)
            ) {
                Column(modifier = Modifier
                    .padding(horizontal = 25.dp)
                    .background(Color.White, RoundedCornerShape(15.dp))
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 30.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    if(screenState.value.isMoreDataInProgress){
                        CircularProgressIndicator ()
                        Spacer(modifier = Modifier.size(15.dp))
                    }
                    // Synced count is total minus failures. For example, 10 drops with 3 errors
                    // shows 7 synced and 3 failed.
                    Text(
                        text =  (if(screenState.value.isMoreDataInProgress)stringResource(R.string.syncing_data) else stringResource(R.string.sync_completed)) + "\n" + stringResource(R.string.drops_synced_successfully,screenState.value.childTotalCount-screenState.value.childErrorCount)+stringResource(R.string.drops_failed,screenState.value.childErrorCount),
                        color = TextColor2,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                    if(screenState.value.isMoreDataInProgress){
                        Row(modifier = Modifier
                            .width(100.dp)
                            .background(BtnRedColor3, RoundedCornerShape(5.dp))
                            .padding(5.dp, 10.dp).clickable {
                                // Stopping only asks the events object to cancel. The dialog stays
                                // up until the in-progress flag and the counts change.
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
                            // Zeroing all four counts makes the check above false once no batch is
                            // running. That hides this dialog and lets the loader show again on
                            // the next load.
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
            when (val type=userMsg.value) {
                is MsgType.Error -> {
                    Dialog(
                        onDismissRequest = {
                            event.value.onMsg(MsgType.Simple(""))
                        },
                        properties = DialogProperties(usePlatformDefaultWidth = false)
                    ) {
                        UnlockChangesPopup(userMsg.value.msg,"300",false) {
                            event.value.onMsg(MsgType.Simple(""))
                        }
                    }
                }
                is MsgType.Detail -> {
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
                        UnlockChangesPopup(userMsg.value.msg,"300",btnTxt = null,true,{
                            event.value.onMsg(MsgType.Simple(""))
                        })
                    }
                }
                else -> {
                    // Simple messages and any other MsgType subtypes land here as a snackbar, not
                    // a dialog.
                    MySnackbar(userMsg.value, {
                        event.value.onMsg(MsgType.Simple(""))
                    })
                }
            }
        }
    }

    // Placed outside the Box and not gated by loading or other dialogs, so an expired session is
    // always surfaced. Back press and outside taps are disabled, so the button is the only way
    // out, and it logs out.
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
