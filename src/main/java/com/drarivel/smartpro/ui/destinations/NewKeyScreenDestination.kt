/*
 * Registers the new key screen as a destination that takes no arguments, whose content shows
 * NewKeyScreen with the scope's navigator.
 */
package com.drarivel.smartpro.ui.destinations

import androidx.compose.runtime.Composable
import com.drarivel.smartpro.ui.screen.NewKeyScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object NewKeyScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    /**
     * Used unchanged as the route, since no arguments are added to it.
     */
    override val baseRoute = "new_key_screen"

    override val route = baseRoute




    @Composable
    override fun DestinationScope<Unit>.Content() {
        NewKeyScreen(navigator = destinationsNavigator)
    }


}
