/*
 * Registers the login screen as a destination that takes no arguments; its content shows
 * LoginScreen with the scope's navigator and passes no results.
 */
package com.drarivel.smartpro.ui.destinations

import androidx.compose.runtime.Composable
import com.drarivel.smartpro.ui.screen.LoginScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object LoginScreenDestination : DirectionDestination {

    /**
     * Returning the object itself lets callers navigate with LoginScreenDestination().
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "login_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        LoginScreen(
            navigator = destinationsNavigator
        )
    }

}
