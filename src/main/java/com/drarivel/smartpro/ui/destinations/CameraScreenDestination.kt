/*
 * Registers the camera screen as a destination that takes no arguments, and shows CameraScreen as
 * its content.
 */
package com.drarivel.smartpro.ui.destinations

import androidx.compose.runtime.Composable
import com.drarivel.smartpro.ui.otherScreen.CameraScreen
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object CameraScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "camera_screen"

    override val route = baseRoute



    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Typed to String so CameraScreen can go back while returning a String, which
        // HomeScreenDestination receives through a recipient with the same type.
        val resultNavigator = resultBackNavigator<String>()
        CameraScreen(
            navigator = resultNavigator,
        )
    }


}
