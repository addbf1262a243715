/*
 * Builds a form screen for requesting a new key. NewKeyScreen gets NewKeyViewModel, collects its
 * screenState, and passes that state and the events object to MainDesign. MainDesign shows name,
 * company, email and phone inputs with send and cancel actions. Each keystroke sends a full copy
 * of NewKeyState back through onDataUpdate, so the field values shown always come from the view
 * model's state flow. The screen closes on cancel or when state.flowComplete turns true. A loading
 * overlay and a snackbar are driven by the same state.
 */
package com.drarivel.smartpro.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.BasicLoading
import com.drarivel.smartpro.ui.component.InputType
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.ui.component.MyInput
import com.drarivel.smartpro.ui.component.MySnackbar
import com.drarivel.smartpro.viewmodel.NewKeyState
import com.drarivel.smartpro.viewmodel.NewKeyViewModel
import com.drarivel.smartpro.viewmodel.NewKeyViewModelEvents
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination
@Composable
fun NewKeyScreen(
    navigator: DestinationsNavigator? = null
) {

    val viewModel: NewKeyViewModel = viewModel()
    val state by viewModel.screenState.collectAsState()
    // submitEvents() is called once and kept by remember, so recompositions reuse the same events
    // object instead of asking the view model again.
    val event by remember { mutableStateOf(viewModel.submitEvents()) }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Reads state inside derivedStateOf, so this value changes only when isLoading flips,
        // not on every state update.
        val dLoading by remember { derivedStateOf { state.isLoading } }
        val msg = state.msg
        // Keyed on navigator, so the lambda is rebuilt only when the navigator changes; with a
        // null navigator, cancelling does nothing.
        val cOnCompleted = remember(navigator) { { navigator?.popBackStack(); Unit } }

        MainDesign(state, event, cOnCompleted)

        if (dLoading) BasicLoading(56)

        // Keyed on state because the lambda copies the current state; an older capture would write
        // stale field values back when the snackbar is dismissed. Dismissing replaces the message
        // with an empty simple message instead of removing it.
        val cOnDismissSnackbar = remember(state) { { event.onDataUpdate(state.copy(msg = MsgType.Simple(""))); Unit } }
        MySnackbar(msg, cOnDismissSnackbar)
    }

    //---------------- FLOW

    val workFlowComplete = state.flowComplete
    // The effect restarts each time flowComplete changes. The inner check skips the run where it
    // is false, so the screen pops only once the flag becomes true.
    LaunchedEffect(workFlowComplete) {
        if (state.flowComplete) {
            navigator?.popBackStack()
        }
    }
}

@Composable
private fun MainDesign(state: NewKeyState? = null, event: NewKeyViewModelEvents? = null, onCompleted: (() -> Unit)? = null) {

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(id = R.string.new_key_request), color = Color.White, fontSize = 25.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(40.dp))
        // Each field callback copies the whole state with one field changed, so it has to be
        // rebuilt whenever state changes; otherwise typing in one field would send the other
        // fields' old values back. When state is null, the copy is null and that null is what
        // onDataUpdate receives.
        val csName = remember(event, state) { { s: String -> event?.onDataUpdate(state?.copy(name = s)); Unit } }
        MyInput(type = InputType.Default(
            hint = stringResource(id = R.string.name_u),
            text = state?.name ?: "",
            onType = csName
        ))
        val csCompany = remember(event, state) { { s: String -> event?.onDataUpdate(state?.copy(company = s)); Unit } }
        MyInput(type = InputType.Default(
            hint = stringResource(id = R.string.company),
            text = state?.company ?: "",
            onType = csCompany
        ))
        val csEmail = remember(event, state) { { s: String -> event?.onDataUpdate(state?.copy(email = s)); Unit } }
        MyInput(type = InputType.Default(
            hint = stringResource(id = R.string.email),
            text = state?.email ?: "",
            onType = csEmail
        ))
        val csPhone = remember(event, state) { { s: String -> event?.onDataUpdate(state?.copy(phone = s)); Unit } }
        // Phone is the only field using InputType.Number; the other three use InputType.Default.
        MyInput(type = InputType.Number(
            hint = stringResource(id = R.string.phone),
            text = state?.phone ?: "",
            onType = csPhone
        ))
        Spacer(modifier = Modifier.height(10.dp))
        Text(text = stringResource(id = R.string.you_are_requesting_a_new_key_to_company), color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center )
        Spacer(modifier = Modifier.height(20.dp))
        val colors = ButtonDefaults.textButtonColors(Color.White)
        val shape = RoundedCornerShape(10.dp)
        // Keyed only on event because sending reads no state here; onSendClicked takes no
        // arguments, so the view model works from its own current state.
        val csSend = remember(event) { { event?.onSendClicked(); Unit } }
        TextButton(onClick = csSend, colors = colors, shape = shape, modifier = Modifier) {
            Text(
                text = stringResource(id = R.string.send),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .defaultMinSize(minWidth = 100.dp)
                    .padding(horizontal = 10.dp),
                textAlign = TextAlign.Center
            )
        }

        // Cancel calls the same popBackStack callback built in NewKeyScreen, closing the screen
        // directly without going through flowComplete.
        val cancel = remember(onCompleted) { { onCompleted?.invoke(); Unit } }
        Text(
            text = stringResource(id = R.string.cancel_u),
            fontSize = 16.sp,
            color = Color.White,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier
                .padding(top = 20.dp)
                .clickable(onClick = cancel)
        )
        Spacer(modifier = Modifier.height(100.dp))
    }
}
