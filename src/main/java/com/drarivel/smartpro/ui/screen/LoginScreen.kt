/*
 * Draws the login screen and connects it to LoginScreenViewModel. LoginScreen collects the view
 * model's screenState and passes it, along with the events object from submitEvents, to
 * MainDesign. MainDesign shows a logo, a language picker, user name and password inputs, a login
 * button and a client configuration link. Every edit goes back as a copy of the state passed to
 * onDataUpdate. The screen reacts to isLoading, msg and flowComplete in the emitted state, and a
 * background loop keeps reporting connectivity to the view model.
 */
package com.drarivel.smartpro.ui.screen

import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.BasicLoading
import com.drarivel.smartpro.ui.component.CloseAppOnBackPress
import com.drarivel.smartpro.ui.component.InputType
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.ui.component.MyInput
import com.drarivel.smartpro.ui.component.MySnackbar
import com.drarivel.smartpro.ui.component.setAppLocale
import com.drarivel.smartpro.ui.destinations.ClientConfigurationScreenDestination
import com.drarivel.smartpro.ui.destinations.HomeScreenDestination
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.whiteColor
import com.drarivel.smartpro.viewmodel.LoginScreenState
import com.drarivel.smartpro.viewmodel.LoginScreenViewModel
import com.drarivel.smartpro.viewmodel.LoginScreenViewModelEvents
import com.drarivel.smartpro.viewmodel.homeViewModel.globalLatitude
import com.drarivel.smartpro.viewmodel.homeViewModel.globalLongitude
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Log tag used by the locale debug line in MainDesign.
 */
private const val TAG = "LoginScreen"

/**
 * The navigator is nullable with a null default, so the screen can render without navigation;
 * every navigate call is then skipped by the safe call.
 */
@Composable
fun LoginScreen(
    navigator: DestinationsNavigator? = null
) {
    CloseAppOnBackPress()
    val viewModel = viewModel<LoginScreenViewModel>()
    val state by viewModel.screenState.collectAsState()
    // remember makes submitEvents run once per composition lifetime, so the same events object is
    // used across recompositions.
    val event by  remember { mutableStateOf(viewModel.submitEvents()) }
    val scope = rememberCoroutineScope()
    val content = LocalContext.current

    // The key true never changes, so this runs once when the screen enters composition and clears
    // the shared coordinates from the home view model package.
    LaunchedEffect(true) {
        globalLatitude = ""
        globalLongitude = ""
    }

    // Polls the connection state every two seconds
    LaunchedEffect(true) {
        // The loop has no exit of its own. It ends only when the rememberCoroutineScope is
        // cancelled, which happens when LoginScreen leaves composition. Each pass forwards the
        // checkForInternet result to the view model and then waits internetCheckDelay.
        scope.launch(Dispatchers.IO) {
            while (true) {
                val isInternet: Boolean = checkForInternet()
                event.isInternet(isInternet)
                delay(internetCheckDelay)
            }
        }
    }

    Box {

        MainDesign(state,event, onLoginClicked = {
            event.onLoginClicked()
        }, onConfigClicked = {
            navigator?.navigate(ClientConfigurationScreenDestination)
        })

        // derivedStateOf reads state.isLoading, so the overlay logic reacts only when that flag
        // flips, not on every state change.
        val dLoading by remember { derivedStateOf { state.isLoading } }
        if (dLoading){
            BasicLoading(94)
        }

        // Dismissing the snackbar writes back a copy of the state with msg replaced, so the same
        // message is not shown again on the next recomposition.
        MySnackbar(state.msg) {
            event.onDataUpdate(state.copy(msg = MsgType.Simple("")))
        }

    }

    // Keyed on flowComplete, so this re-runs each time the flag changes, but it navigates only
    // when the new value is true.
    LaunchedEffect(state.flowComplete) {
        if (state.flowComplete){
            navigator?.navigate(HomeScreenDestination())
        }
    }

}

@Preview(showBackground = true)
@Composable
private fun MainDesign(
    state: LoginScreenState? = null,
    event: LoginScreenViewModelEvents? = null,
    onLoginClicked:(()->Unit)? = null,
    onConfigClicked:(()->Unit)? = null) {

    val content = LocalContext.current
    Column(modifier = Modifier
        .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start) {
        Image(painter = painterResource(R.drawable.plots_rect), contentDescription = "",
            modifier=Modifier
                .align(Alignment.CenterHorizontally )
                .padding(horizontal = 70.dp)
                .fillMaxWidth()
                .height(110.dp),contentScale= ContentScale.Crop)
        Spacer(modifier = Modifier.height(50.dp))

   //changing language dropdown
        var textSelected by remember { mutableStateOf("") }
        // Runs once and sets the label from the first application locale. A language of "es" gives
        // Español; anything else, including no locale at all (get(0) returning null), gives
        // English. Until this runs, the label is the empty initial value.
        LaunchedEffect(true) {

            val currentLocale= AppCompatDelegate.getApplicationLocales().get(0)
        if(currentLocale?.language=="es"){
            textSelected="Español"
        }else{
            textSelected="English"
        }

        }

        // Runs on every recomposition of MainDesign, logging the full application locale list.
        Log.d(TAG, "MainDesign:15522>>>"+AppCompatDelegate.getApplicationLocales())

        Box(modifier = Modifier
            .align(Alignment.End)) {
        // Menu visibility is local to this box: tapping the row opens the menu, and dismissing it
        // or picking an item closes it.
        var showPopup by remember { mutableStateOf(false ) }
        Row(modifier=Modifier
            .padding(horizontal = 20.dp,vertical=0.dp)
            .background(whiteColor, shape = RoundedCornerShape(5.dp))
            .clip(RoundedCornerShape(5.dp))
            .clickable { showPopup = true }
            .padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {


        Icon(
            imageVector = Icons.Default.Language,
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = backgroundColor
        )
        Spacer(modifier = Modifier.size(5.dp))
        Text(text = textSelected ,color=backgroundColor, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.size(10.dp))
        Icon(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = backgroundColor
        )

        }

        // Aligned to BottomEnd, so the dropdown opens near the right edge under the language row.
        Box (
            modifier = Modifier.align(Alignment.BottomEnd).padding(horizontal = 20.dp,vertical=0.dp),
            contentAlignment = Alignment.BottomEnd,
        ) {
            DropdownMenu(
                expanded = showPopup,
                onDismissRequest = { showPopup = false},
            ) {
                // The locale changes only when the label is not already English
                // (case-insensitive). For example, with the label Español, tapping English calls
                // setAppLocale("en"); with the label English, it only closes the menu.
                DropdownMenuItem(
                    text = {
                        Text(text = "English", modifier = Modifier)
                    },
                    onClick = {
                        if (!textSelected.equals("english",true)) {
                            setAppLocale("en")
                            }
                        showPopup = false
                    },
                )
                // This is the mirror check: it switches to "es" only while the label equals
                // English. While the label is still empty before the effect runs, this item only
                // closes the menu, whereas the English item would still call setAppLocale("en").
                DropdownMenuItem(
                    text = {
                        Text(text = "español", modifier = Modifier)
                    },
                    onClick = {
                        if (textSelected.equals("english",true)) {
                            setAppLocale("es")
                        }
                        showPopup = false
                    },
                )

            }
        }

      }
        // Each keystroke sends a state copy with the new name. The field shows the state's name
        // field, so typed text appears only after the view model emits the updated screenState.
        MyInput(type= InputType.Default(
            stringResource(R.string.user_name),
            state?.name?:"",
            onType = { event?.onDataUpdate(state?.copy(name = it)) })
        )

        // Works the same way as the name field, but updates pwd and uses the Pwd input type.
        MyInput(type= InputType.Pwd(
            stringResource(R.string.password),
            state?.pwd?:"",
            onType = { event?.onDataUpdate(state?.copy(pwd = it)) })
        )

        Spacer(modifier = Modifier.height(30.dp))
        // The button only calls the callback; LoginScreen wires it to event.onLoginClicked, and
        // the resulting progress comes back through isLoading, msg and flowComplete.
        ElevatedButton(onClick = { onLoginClicked?.invoke() },
            modifier = Modifier.align(Alignment.CenterHorizontally),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.elevatedButtonColors(containerColor = whiteColor)
            ) {
            Text(
                text = stringResource(R.string.login_upper),
                color = backgroundColor,
            )
        }

        Spacer(modifier = Modifier.height(30.dp))
        // The whole row is clickable and calls onConfigClicked, which LoginScreen uses to open
        // ClientConfigurationScreenDestination.
        Row (modifier= Modifier
            .align(Alignment.CenterHorizontally)
            .clickable {
                onConfigClicked?.invoke()
            }, horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically){

            Image(imageVector = Icons.Default.Settings, contentDescription = "",
                modifier = Modifier.size(20.dp), colorFilter= ColorFilter.tint(
                    Color.White
                ))
            Spacer(modifier = Modifier.width(5.dp))
            Text(text = stringResource(R.string.client_configuration),
                color = Color.White, fontSize = 15.sp,
                textDecoration = TextDecoration.Underline)
        }
        // Because the column centers its content vertically, this trailing gap shifts the whole
        // form upward by half its height.
        Spacer(modifier = Modifier.height(140.dp))

    }
}
