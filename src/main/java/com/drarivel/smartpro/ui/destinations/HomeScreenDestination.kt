/*
 * Registers the home screen as a destination that takes no arguments and shows HomeScreen with the
 * scope's navigator and a recipient for results sent back from the camera destination.
 */
package com.drarivel.smartpro.ui.destinations

import androidx.compose.runtime.Composable
import com.drarivel.smartpro.ui.screen.HomeScreen
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object HomeScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "home_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The recipient's String type must match what CameraScreenDestination's back navigator
        // sends.
        HomeScreen(
            navigator = destinationsNavigator,
            resultRecipient = resultRecipient<CameraScreenDestination, String>(),
        )
    }

}
