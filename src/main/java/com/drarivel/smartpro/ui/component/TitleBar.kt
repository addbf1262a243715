/*
 * Draws the top bar of the home screens together with the two logout dialogs it can open. One
 * composable holds all local UI state in remembered values: flags for three popups and the time of
 * the last accepted sync click. The caller sets which controls appear by passing the screen type
 * in the home state, a save/sync button mode and two flags, and supplies callbacks for save and
 * sync. A tap on the profile circle opens a menu that reads stored user details. The power icon
 * opens one of the two logout dialogs, and each dialog starts a suspend logout helper on the
 * composition's coroutine scope.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupProperties
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.getAppVersion
import com.drarivel.smartpro.helper.prefGetClientKey
import com.drarivel.smartpro.helper.prefGetIpAddress
import com.drarivel.smartpro.helper.prefGetUserDataFlow
import com.drarivel.smartpro.helper.prefGetTeamLeadId
import com.drarivel.smartpro.model.LocalDataModel
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.disableColor
import com.drarivel.smartpro.ui.theme.editColor
import com.drarivel.smartpro.ui.theme.itemColor32
import com.drarivel.smartpro.ui.theme.redColor
import com.drarivel.smartpro.ui.theme.textColor2
import com.drarivel.smartpro.ui.theme.whiteColor
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private const val TAG = "TitleBar"

/**
 * Every parameter has a default, so the bar can be called with no arguments. With a null state,
 * the checks against the leader treatment screen type treat the screen as not leader treatment.
 * That gives the client/team layout and a centred profile circle. With a null titleButtonState the
 * save button is hidden, and a null onSave or onSync makes that button's click do nothing.
 */
@Composable
fun TitleBar(
    state: HomeState? = null,
    navigator: DestinationsNavigator? = null,
    titleButtonState: TitleButtonState? = null,
    event: HomeViewModelEvents? = null,
    shortName:String = "PEP",
    isSaveEnabled:Boolean = false,
    isSyncPendingFlag:Boolean = false,
    onSave: (() -> Unit)? = null,
    onSync: (() -> Unit)? = null
): Unit {




    // This scope belongs to this composition, so any logout coroutine launched from the dialogs is
    // cancelled if the title bar leaves composition before it finishes.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Shown when the power icon is tapped while no sync is pending. Cleared by dismissing, by
    // Cancel, or by the logout helpers that receive this state object.
    val showNormalLogoutDialog = remember {
        mutableStateOf(
            false
        )
    }
    // Shown instead of the normal dialog when isSyncPendingFlag is true at the moment the power
    // icon is tapped.
    val showDataDeleteWarningLogoutDialog = remember {
        mutableStateOf(
            false
        )
    }
    // Drives both the profile circle's click and the dropdown's expanded state. Clicking anywhere
    // inside the menu column or outside the menu sets it back to false.
    val showProfileDialog = remember {
        mutableStateOf(
            false
        )
    }
    // Shows an empty string until the preference flow emits its first value, so the team chip can
    // briefly render blank.
    val teamNumber = prefGetTeamLeadId(context).collectAsState("")

    // Starts at 0, so the very first sync click always passes the 7000 ms test. It keeps its value
    // across recompositions but resets if the bar leaves composition.
    val lastSyncClickedTime = remember { mutableLongStateOf(0L) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar is a fixed 55 dp strip. All children are placed by explicit align calls inside
        // this Box rather than by a row, so the left group, centre area, title and power icon
        // overlap in the same space.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .dropShadow(
                    RoundedCornerShape(0.dp), shadow = Shadow(
                        radius = 3.dp
                    )
                )
                .background(
                    color = backgroundColor, shape = RoundedCornerShape(0.dp)
                )
                .padding(
                    horizontal = 15.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {

            // Leader treatment screens hide the "C" label and team chip; that screen shows a
            // centred "PLOTS" title further down instead.
            if (state?.screenType!=ScreenType.LEADER_TREATMENT){
                Row(
                    modifier = Modifier
                        .align(
                            Alignment.CenterStart
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // White label on the bar colour, followed by the team number in a white
                        // rounded chip that uses the bar colour for its text.
                        Text(
                            "C",
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.SemiBold
                        )

                        Spacer(Modifier.size(5.dp))

                        // The padding comes after the background, so the white chip extends 5 dp
                        // around the team number on every side.
                        Box(
                            modifier = Modifier
                                .background(
                                    Color.White, RoundedCornerShape(5.dp)
                                )
                                .padding(
                                    horizontal = 5.dp, vertical = 5.dp
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    teamNumber.value,
                                    color = backgroundColor,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }

                    }


                }
            }



            // The 40 dp horizontal padding keeps this area clear of the left label group and the
            // 40 dp power icon. On leader treatment screens there is no left group, so only the
            // end side is padded. Because this Box fills the bar, the profile circle and the
            // save/sync buttons are placed relative to the padded area.
            Box(
                modifier = Modifier
                    .align(
                        Alignment.Center
                    )
                    .then(if (state?.screenType!=ScreenType.LEADER_TREATMENT) Modifier.padding(horizontal=40.dp) else Modifier.padding(end=40.dp))
                    .fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Shadow, clip, clickable, then background: clipping before clickable keeps the
                // click ripple inside the 40 dp circle. On leader treatment screens the circle
                // moves to the start edge, where the left label group would otherwise sit.
                Box(
                    modifier = Modifier
                        .align(if (state?.screenType!=ScreenType.LEADER_TREATMENT) Alignment.Center else Alignment.CenterStart)
                        .size(40.dp)
                        .shadow(5.dp, CircleShape)
                        .clip(CircleShape)
                        .clickable(onClick = {
                            showProfileDialog.value = true
                        })
                        .background(Color.White, CircleShape)
                    ,
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        shortName,
                        color = backgroundColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                // Profile details menu
                DropdownMenu(
                    expanded = showProfileDialog.value,
                    onDismissRequest = {
                        showProfileDialog.value = false
                    },
                    modifier = Modifier
                        .align(
                            Alignment.BottomCenter
                        )
                        .background(Color.Transparent),
                    properties = PopupProperties(focusable = true)
                ) {
                    // These holders are created inside the menu content, so they start empty each
                    // time the content enters composition. The name, client key and IP rows show
                    // empty text until the effect below fills them in.
                    val userData = remember {
                        mutableStateOf<LocalDataModel?>(
                            null
                        )
                    }
                    val clientKey = remember {
                        mutableStateOf(
                            ""
                        )
                    }
                    val ipAddress = remember {
                        mutableStateOf(
                            ""
                        )
                    }

                    // Reads the three stored values one after another, each taking only the first
                    // emission of its flow. The client key is not read until the user data flow
                    // has emitted, and the IP address waits for the client key. A flow that never
                    // emits therefore leaves the later rows blank.
                    LaunchedEffect(true) {
                        userData.value = prefGetUserDataFlow(context).first()
                        clientKey.value = prefGetClientKey(context).first()
                        ipAddress.value = prefGetIpAddress(context).first()
                    }

                    // The clickable covers the whole padded column, so tapping any row closes the
                    // menu. The fixed 250 dp width and maxLines = 1 keep long values on one line.
                    Column(
                        modifier = Modifier
                            .clickable(onClick = {
                                showProfileDialog.value = false
                            })
                            .padding(
                                horizontal = 20.dp, vertical = 15.dp
                            )
                            .width(250.dp)
                    ) {
                        Row {
                            Text(
                                stringResource(R.string.name_two),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                userData.value?.managerName ?: "",
                                fontSize = 16.sp,
                                maxLines = 1
                            )
                        }
                        Row {
                            Text(
                                stringResource(R.string.client_key_colon),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                clientKey.value,
                                fontSize = 16.sp,
                                maxLines = 1
                            )
                        }
                        Row {
                            Text(
                                stringResource(R.string.ip_address),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                ipAddress.value,
                                fontSize = 16.sp,
                                maxLines = 1
                            )
                        }
                        Row {
                            Text(
                                stringResource(R.string.app_version),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                getAppVersion(context),
                                fontSize = 16.sp,
                                maxLines = 1
                            )
                        }
                    }
                }

                // Sits at the end of the padded centre area, so these buttons end 40 dp before the
                // bar's edge, just left of the power icon.
                Box(
                    modifier = Modifier
                        .align(
                            Alignment.CenterEnd
                        ),
                    contentAlignment = Alignment.TopStart
                ){
                    // The save button is only present while the mode is Save. It is drawn greyed
                    // and does nothing when isSaveEnabled is false, even if onSave is set.
                    AnimateVisibilityHorizontally(
                        visible = titleButtonState == TitleButtonState.Save
                    ) {
                        // Save Button
                        Box(
                            modifier = Modifier
                                .background(
                                    if (isSaveEnabled) editColor else disableColor, RoundedCornerShape(5.dp)
                                )
                                .clickable(onClick = {
                                    if (isSaveEnabled && onSave != null) {
                                        onSave()
                                    }
                                })
                                .padding(
                                    horizontal = 8.dp, vertical = 5.dp
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                stringResource(R.string.save_c),
                                color = if (isSaveEnabled) Color.White else backgroundColor
                            )
                        }

                    }

                    // Sync/Synced Button
                    Box(
                        modifier = Modifier
                            .background(
                                if (isSyncPendingFlag) redColor else itemColor32,
                                RoundedCornerShape(5.dp)
                            )
                            .clickable(onClick = {
                                val newTime = System.currentTimeMillis()

                                // Ignore repeated sync clicks within 7 seconds
                                if (isSyncPendingFlag && (newTime-lastSyncClickedTime.longValue)>7000) {

                                    // The time is recorded only for accepted clicks, so the 7000
                                    // ms window counts from the last sync actually triggered.
                                    // Example: accepted at t, ignored at t+3000, accepted again at
                                    // t+7001. A click while isSyncPendingFlag is false (the
                                    // "synced" state) does nothing and does not touch the
                                    // timestamp.
                                    lastSyncClickedTime.longValue = newTime

                                    // The timestamp is stored before the callback, so even a null
                                    // onSync uses up the 7 second window.
                                    onSync?.invoke()
                                }
                            })
                            .padding(
                                horizontal = 8.dp, vertical = 5.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            stringResource(
                                if (isSyncPendingFlag) R.string.sync else R.string.synced
                            ),
                            color = Color.White
                        )
                    }
                }
            }
            // The "PLOTS" title is drawn after the centre Box, so it is placed on top of it in the
            // middle of the bar.
            if (state?.screenType==ScreenType.LEADER_TREATMENT){
                Row(
                    modifier = Modifier
                        .align(
                            Alignment.Center
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "PLOTS",
                        color = whiteColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }


            }

            // Which dialog opens is decided from isSyncPendingFlag at tap time. Later changes to
            // the flag do not switch a dialog that is already open.
            IconButton(
                onClick = {
                    if (!isSyncPendingFlag)
                        showNormalLogoutDialog.value = true
                    else
                        showDataDeleteWarningLogoutDialog.value = true
                },
                modifier = Modifier
                    .align(
                        Alignment.CenterEnd
                    ).size(40.dp),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.power_off),
                        contentDescription = "", modifier = Modifier.size(25.dp), tint = whiteColor
                    )
                }
            )

        }
    }


    // Both dialogs are declared after the bar's Column. They are driven only by their flags, so
    // they show no matter which screen layout is active.
    if (showDataDeleteWarningLogoutDialog.value) {
        // The first argument is the dismiss callback; a back press or outside tap only hides the
        // dialog, with no logout. Turning off the platform default width lets the card span the
        // screen width minus the 25 dp outer padding below.
        Dialog(
            {
                showDataDeleteWarningLogoutDialog.value = false
            },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // The first padding comes before the background, so it becomes a transparent 25 dp
            // margin around the white card. The second padding sits inside the card as content
            // spacing.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = 25.dp
                    )
                    .background(
                        Color.White, RoundedCornerShape(15.dp)
                    )
                    .fillMaxWidth()
                    .padding(
                        horizontal = 20.dp, vertical = 30.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(
                    Modifier.size(
                        20.dp
                    )
                )
                // The warning icon's box is clickable, and tapping it launches performSyncLogout
                // with the event handler and both dialog flags. The outcome and how the flags are
                // cleared are left to that helper.
                Box(modifier = Modifier
                    .clickable(onClick = {
                        scope.launch {
                            performSyncLogout(
                                event,
                                context,
                                navigator,
                                showNormalLogoutDialog,
                                showDataDeleteWarningLogoutDialog
                            )
                        }
                    }), contentAlignment = Alignment.TopStart){
                    Icon(
                        painter = painterResource(R.drawable.round_warning),
                        contentDescription = "",
                        modifier = Modifier.size(35.dp),
                        tint = textColor2
                    )
                }
                Spacer(Modifier.size(20.dp))
                Text(
                    stringResource(R.string.data_is_not_synced_please_sync_first_to_logout),
                    color = textColor2,
                    fontWeight = FontWeight.Medium,
                    fontSize = 28.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.size(40.dp))

                // Fully qualified to use this package's IconButton and not the Material3
                // IconButton imported above. The arguments are passed by position: null, the red
                // colour and the logout label.
                com.drarivel.smartpro.ui.component.IconButton(
                    null,
                    redColor,
                    stringResource(R.string.logout)
                ) {
                    // The warning dialog is closed at once, before the suspend logout starts.
                    // logoutFromDevice still gets both flags and does not receive the event
                    // handler.
                    showDataDeleteWarningLogoutDialog.value=false
                    scope.launch {
                        logoutFromDevice(
                            context,
                            navigator,
                            showNormalLogoutDialog,
                            showDataDeleteWarningLogoutDialog
                        )
                    }

                }

                Spacer(
                    Modifier.size(
                        30.dp
                    )
                )
            }
        }
    }

    // Both the title and text slots are empty, so the dialog shows only its Sync and Cancel
    // buttons.
    if (showNormalLogoutDialog.value) {
        AlertDialog(title = {
        }, text = {
        }, onDismissRequest = {
            showNormalLogoutDialog.value = false
        }, confirmButton = {
            TextButton(onClick = {
                scope.launch {
                    // The dialog stays open while logoutNormal runs. Only Cancel, a dismiss, or
                    // the helper itself, through the flag it receives, closes it.
                    logoutNormal(event, context, navigator, showNormalLogoutDialog)
                }

            }, colors = ButtonDefaults.textButtonColors()) {
                // These two labels are fixed English strings, while the other labels in this file
                // come from string resources.
                Text("Sync")
            }
        }, dismissButton = {
            TextButton(
                onClick = {
                    showNormalLogoutDialog.value = false
                }) {
                Text("Cancel")
            }
        })
    }


}
