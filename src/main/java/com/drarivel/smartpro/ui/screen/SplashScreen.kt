/*
 * Shows a splash screen that resets the global latitude and longitude to empty strings, then fades
 * in its content after a pause and finally routes the user. After the delays it reads the stored
 * user data and calls back with whether an access token is present. SplashScreen turns that flag
 * into navigation to Home or Login.
 */
package com.drarivel.smartpro.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.drarivel.smartpro.helper.prefGetUserData
import com.drarivel.smartpro.ui.destinations.HomeScreenDestination
import com.drarivel.smartpro.ui.destinations.LoginScreenDestination
import com.drarivel.smartpro.viewmodel.homeViewModel.globalLatitude
import com.drarivel.smartpro.viewmodel.homeViewModel.globalLongitude
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "SplashScreen"

/**
 * As the root graph's start destination, this screen is the first one shown.
 */
@RootNavGraph(start = true)
@Composable
fun SplashScreen(
    navigator: DestinationsNavigator? = null,
    id: String? = null,
) {
    Box {
        // Keyed on navigator, the callback is rebuilt only when the navigator changes, and with a
        // null navigator both branches do nothing.
        val onProceed: (Boolean) -> Unit = remember(navigator) {
            { alreadyLoggedIn: Boolean ->
                if (alreadyLoggedIn) {
                    navigator?.navigate(HomeScreenDestination())
                } else {
                    navigator?.navigate(LoginScreenDestination)
                }
            }
        }
        MainDesign(onProceed)
    }
}

@Composable
private fun MainDesign(
    onProceed: ((Boolean) -> Unit)? = null,
) {
    // Starting at false lets fadeIn run once visible flips to true.
    var visible by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn()
        ) {
        }
    }

    // A constant key starts the effect once per entry into composition, and leaving composition
    // cancels it mid-delay.
    LaunchedEffect(key1 = true) {
        globalLatitude = ""
        globalLongitude = ""
        // Routing happens 1200 + 2000 = 3200 ms after the effect starts.
        delay(1200)
        visible = true
        delay(2000)
        // A stored access token means the user is already logged in
        scope.launch {
            if (prefGetUserData(context).accessToken.isNotEmpty()) onProceed?.invoke(true)
            else onProceed?.invoke(false)
        }
    }
}
