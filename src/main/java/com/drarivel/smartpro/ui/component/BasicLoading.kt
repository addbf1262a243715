/*
 * Shared Compose pieces for short-lived feedback: a bottom snackbar that shows a message with an
 * optional icon and a settings shortcut, a blocking loading dialog with an optional cancel button,
 * and a back-press handler that closes the app. MySnackbar must be called inside a Box, because it
 * aligns itself to the bottom center of that BoxScope. After a fixed delay it hands control back
 * to its caller through onDone. BasicLoading keeps no state of its own, so the caller decides when
 * it shows and what cancelling does.
 */
package com.drarivel.smartpro.ui.component

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ContainedLoadingIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.greenColor2
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.textColor
import com.drarivel.smartpro.ui.theme.whiteColor
import kotlinx.coroutines.delay

/**
 * Tag for the recomposition log written by BasicLoading.
 */
private const val TAG = "BasicLoading"

/**
 * The snackbar is visible only while msg.msg is non-empty. Error and Success get a tinted leading
 * icon, while Simple, BigPopup and Detail show text only.
 */
@Composable
fun BoxScope.MySnackbar(msg: MsgType, onDone: (() -> Unit)? = null) {
    val context = LocalContext.current
    Box(modifier = Modifier.align(Alignment.BottomCenter).padding(10.dp)) {
        AnimateVisibilityVertically(visible = msg.msg.isNotEmpty()) {
            Snackbar {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    when (msg) {
                        is MsgType.Error -> {
                            Icon(
                                Icons.Filled.Info,
                                "",
                                modifier = Modifier.padding(end = 10.dp),
                                tint = Color.Red
                            )
                        }

                        is MsgType.Simple -> {}
                        is MsgType.Success -> {
                            Icon(
                                Icons.Default.CheckCircle,
                                "",
                                modifier = Modifier.padding(end = 10.dp),
                                tint = greenColor2
                            )
                        }

                        is MsgType.BigPopup -> {}
                        is MsgType.Detail -> {}
                    }
                    // weight(1f) gives the message the remaining row width, so the action label
                    // keeps its natural size at the end of the row.
                    Text(msg.msg, modifier = Modifier.weight(1f))
                    // An empty buttonText hides the action. Any non-empty label opens the same
                    // app-details settings screen, whatever the label says.
                    if (msg.buttonText.isNotEmpty()) {
                        Text(
                            msg.buttonText,
                            modifier = Modifier.background(textColor, RoundedCornerShape(5.dp))
                                .clickable {
                                    // Open this app's system settings page
                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // The package id is written out here rather than read from the
                                    // context, so the settings page opened is always the one for
                                    // this fixed id.
                                    val uri = Uri.fromParts("package", "com.drarivel.smartpro", null)
                                    intent.setData(uri)
                                    context.startActivity(intent)
                                }
                                .padding(horizontal = 15.dp, vertical = 5.dp),
                            color = Color.Black
                        )
                    }
                }
            }
        }
    }
    // The timer is keyed on the message text, so each new text restarts the 3000 ms wait, but
    // sending the same text again does not. The effect also runs on first composition, so onDone
    // fires after 3 s even when the message is empty.
    LaunchedEffect(msg.msg) {
        delay(3000)
        onDone?.invoke()
    }
}

@Composable
fun BasicLoading(
    recomposedCount: Int,
    isLoadCancellable: Boolean = false,
    onCancel: () -> Unit = {}
) {
    // This runs on every recomposition, so the count passed in is logged each time the dialog
    // recomposes.
    Log.d(TAG, "BasicLoading:Recomposed=$recomposedCount")
    // Both dismissOnBackPress and dismissOnClickOutside are false, and onDismissRequest does
    // nothing. Back presses and outside taps therefore cannot close the dialog, and it stays until
    // the caller stops composing it.
    Dialog(onDismissRequest = {}, properties = DialogProperties(false, false)) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ContainedLoadingIndicator(
                containerColor = backgroundColor,
                indicatorColor = Color.White
            )
            // The cancel button appears only when isLoadCancellable is true. onCancel is called
            // as-is, so stopping the work and hiding the dialog are left to the caller.
            if (isLoadCancellable) {
                Spacer(Modifier.size(15.dp))
                TextButton(
                    onClick = { onCancel() },
                    colors = ButtonDefaults.textButtonColors(
                        selectedColor,
                        whiteColor
                    ),
                ) {
                    Text("Cancel")
                }
            }

        }
    }

}


@Composable
fun CloseAppOnBackPress() {
    val context = LocalContext.current
    // While this composable is present it replaces the default back navigation. The handler
    // finishes this activity and those beneath it in the task with the same affinity, so the app
    // closes instead of going back.
    BackHandler {
        (context as Activity).finishAffinity()
    }
}
