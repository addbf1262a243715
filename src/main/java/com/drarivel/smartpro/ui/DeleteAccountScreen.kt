/*
 * Shows an account-deletion screen with a confirmation dialog, backed by
 * DeleteAccountScreenViewModel. DeleteAccountScreen collects the view model's screenState, takes
 * an event handle from submitEvents(), and passes both to MainDesign, which draws the layout.
 * Confirming the dialog calls onDeleteClicked. When the state reports flowComplete, onComplete is
 * invoked. Loading and snackbar overlays are drawn above the main layout in the same Box.
 */
package com.drarivel.smartpro.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.BasicLoading
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.ui.component.MySnackbar
import com.drarivel.smartpro.viewmodel.DeleteAccScreenState
import com.drarivel.smartpro.viewmodel.DeleteAccScreenViewModelEvents
import com.drarivel.smartpro.viewmodel.DeleteAccountScreenViewModel

@Composable
fun DeleteAccountScreen(onComplete: (() -> Unit)? = null) {
    // Because enabled is false, this handler does not intercept system back, so its onComplete
    // block does not run on a back press.
    BackHandler(enabled = false) {
        onComplete?.invoke()
    }
    val viewModel = viewModel<DeleteAccountScreenViewModel>()
    val state by viewModel.screenState.collectAsState()
    // remember calls submitEvents() only when this composable first enters composition, so
    // recompositions reuse the same event handle.
    val event by remember {
        mutableStateOf(viewModel.submitEvents())
    }

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        MainDesign(state, event, onComplete)
        // derivedStateOf reads the collected state, so this value changes only when isLoading
        // flips, for example from false to true. Changes to other fields such as msg do not change
        // it.
        val isLoading by remember { derivedStateOf { state.isLoading } }
        if (isLoading) BasicLoading(62)
        // The dismiss callback writes back through onDataUpdate. The copy keeps every other field
        // of the current state and replaces only msg.
        MySnackbar(state.msg) {
            event.onDataUpdate(state.copy(msg = MsgType.Simple("")))
        }
    }
    // Keying on flowComplete restarts the effect only when that value changes. A change from false
    // to true calls onComplete once, and later recompositions with true do not call it again.
    LaunchedEffect(state.flowComplete) {
        if (state.flowComplete) {
            onComplete?.invoke()
        }
    }
}

/**
 * All parameters default to null so the preview can render without a view model. With a null
 * event, Confirm does nothing.
 */
@Preview
@Composable
private fun MainDesign(
    state: DeleteAccScreenState? = null,
    event: DeleteAccScreenViewModelEvents? = null,
    onComplete: (() -> Unit)? = null,
) {
    // This flag is local to the composable, so the dialog's visibility is not part of the view
    // model's state.
    var deleteAccountPopup by remember { mutableStateOf(false) }
    if (deleteAccountPopup) {
        // Confirm does not reset deleteAccountPopup, so the dialog stays open until Cancel, an
        // outside dismiss, or the screen leaving composition.
        AlertDialog(onDismissRequest = {
            deleteAccountPopup = false
        }, confirmButton = {
            TextButton(
                onClick = { event?.onDeleteClicked() },
                colors = ButtonDefaults.textButtonColors(contentColor = Color.Red),
            ) { Text("Confirm") }
        }, dismissButton = {
            TextButton(onClick = { deleteAccountPopup = false }) {
                Text("Cancel")
            }
        }, title = {
            Text("Delete Account", fontWeight = FontWeight.Bold)
        }, text = {
            Text("Your call history, scheduled calls, details etc. will be deleted permanently")
        })
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 70.dp)
                .fillMaxWidth()
                .height(120.dp),
            painter = painterResource(R.drawable.plots_rect),
            contentScale = ContentScale.Crop,
            contentDescription = ""
        )
        // Together with the next spacer, this leaves 80dp between the image and the Delete Account
        // button.
        Spacer(modifier = Modifier.height(50.dp))

        Spacer(modifier = Modifier.height(30.dp))
        TextButton(
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            onClick = { deleteAccountPopup = true },
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.textButtonColors(
                containerColor = Color.Red
            ),
        ) {
            Text("Delete Account")
        }
        Spacer(modifier = Modifier.height(30.dp))
        // Cancel leaves through the same onComplete callback that a completed flow uses, without
        // telling the view model.
        TextButton(
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            onClick = { onComplete?.invoke() },
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.textButtonColors(
                containerColor = Color.White
            ),
        ) {
            Text("Cancel")
        }
        Spacer(modifier = Modifier.height(140.dp))

    }

}
