/*
 * Renders the client-key setup screen and ties it to ClientConfigViewModel: the screen collects
 * the view model's state, forwards typing and taps through the events object, and navigates using
 * the optional navigator. A background loop reports connectivity to the view model, waiting
 * internetCheckDelay between checks. Each keystroke sends the view model a copy of the current
 * state holding the new key. Save calls callConfigClientApi, and the screen pops itself once
 * state.flowComplete becomes true.
 */
package com.drarivel.smartpro.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.component.BasicLoading
import com.drarivel.smartpro.ui.component.InputType
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.ui.component.MyInput
import com.drarivel.smartpro.ui.component.MySnackbar
import com.drarivel.smartpro.ui.destinations.NewKeyScreenDestination
import com.drarivel.smartpro.viewmodel.ClientConfigState
import com.drarivel.smartpro.viewmodel.ClientConfigViewModel
import com.drarivel.smartpro.viewmodel.ClientConfigViewModelEvents
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Destination
@Composable
fun ClientConfigurationScreen(
    navigator: DestinationsNavigator? = null,
) {
    val viewModel = viewModel<ClientConfigViewModel>()
    val state by viewModel.screenState.collectAsState()
    // Held in remember so submitEvents() runs once when the screen first composes rather than on
    // every recomposition.
    val event by remember { mutableStateOf(viewModel.submitEvents()) }

    val scope = rememberCoroutineScope()
    // The constant key starts this effect only once. The loop is launched in the
    // rememberCoroutineScope scope, so it is cancelled when the screen leaves composition. It runs
    // on Dispatchers.IO so the connectivity checks stay off the main thread.
    LaunchedEffect(key1 = true) {
        // Poll connectivity every two seconds for as long as the screen lives
        scope.launch(Dispatchers.IO) {
            // The loop has no exit condition; it stops only when the scope is cancelled, which
            // takes effect at the delay suspension point.
            do {
                val isInternet = checkForInternet()
                event.isInternet(isInternet)
                delay(internetCheckDelay)
            } while (true)
        }
    }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The navigator defaults to null, so the cancel and lost-key callbacks do nothing when it
        // is absent.
        MainDesign(
            state = state,
            event = event,
            onSaveClicked = {
                event.callConfigClientApi()
            },
            onCancelClicked = { navigator?.popBackStack() },
            onKeyLostClicked = {
                navigator?.navigate(NewKeyScreenDestination)
            })

        // Derived from state so the loading overlay reacts only to changes in isLoading, not to
        // other state fields such as clientKey.
        val dLoading: Boolean by remember { derivedStateOf { state.isLoading } }

        if (dLoading) {
            BasicLoading(89)
        }

        // When the snackbar reports it is done, the view model receives a copy of the state whose
        // msg is an empty Simple message, which clears the displayed message from state.
        MySnackbar(
            msg = state.msg,
            onDone = {
                event.onDataUpdate(state.copy(msg = MsgType.Simple("")))
            }
        )
    }

    // Keyed on flowComplete, so the effect reruns each time the flag changes. Only a true value
    // pops the screen.
    LaunchedEffect(key1 = state.flowComplete) {
        if (state.flowComplete) {
            navigator?.popBackStack()
        }
    }
}


/**
 * All parameters are nullable with defaults, so the layout can be composed without a view model or
 * callbacks. Each action uses a safe call, and any missing handler is skipped.
 */
@Composable
private fun MainDesign(
    state: ClientConfigState? = null,
    event: ClientConfigViewModelEvents? = null,
    onSaveClicked: (() -> Unit)? = null,
    onCancelClicked: (() -> Unit)? = null,
    onKeyLostClicked: (() -> Unit)? = null,
) {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.plots_rect),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 70.dp)
                .fillMaxWidth()
                .height(110.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.height(30.dp))

        Text(
            text = stringResource(id = R.string.welcome_exc),
            color = Color.White,
            fontSize = 19.sp
        )

        Text(
            text = stringResource(id = R.string.enter_your_unique_key_to_get_started),
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(30.dp))

        // The field shows state.clientKey, or an empty string when state is null. On each change
        // it sends a copy of the state with the new key. If state is null, onDataUpdate receives
        // null.
        MyInput(
            InputType.Default(
                hint = stringResource(id = R.string.client_key),
                text = state?.clientKey ?: "",
                onType = { it -> event?.onDataUpdate(state?.copy(clientKey = it)) }
            )
        )

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = stringResource(id = R.string.lost_your_key_request_a_new_one),
            modifier = Modifier.clickable { onKeyLostClicked?.invoke() },
            color = Color.White,
            fontSize = 14.sp,
            textDecoration = TextDecoration.Underline
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Save only invokes onSaveClicked. Loading and any resulting message come back through
        // state into the overlay and snackbar above.
        TextButton(
            onClick = { onSaveClicked?.invoke() },
            modifier = Modifier,
            shape = RoundedCornerShape(size = 10.dp),
            colors = ButtonDefaults.textButtonColors(
                containerColor = Color.White
            )
        ) {
            Text(text = stringResource(id = R.string.save_c), color = selectedColor)
        }

        Text(
            text = stringResource(id = R.string.cancel_u),
            modifier = Modifier
                .padding(top = 20.dp)
                .clickable { onCancelClicked?.invoke() },
            color = Color.White,
            fontSize = 16.sp,
            textDecoration = TextDecoration.Underline
        )

        // This trailing spacer sits inside the vertically centred column, so it shifts the whole
        // group of content upward by 150dp.
        Spacer(modifier = Modifier.height(150.dp))

    }
}
