/*
 * Declares the splash screen as a navigation destination with one optional string argument, id.
 * The route template carries id as a query parameter. invoke fills that parameter in by
 * serializing the value. argsFrom reads it back from a Bundle or a SavedStateHandle into NavArgs,
 * and Content passes that id, together with the navigator, to SplashScreen.
 */
package com.drarivel.smartpro.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.drarivel.smartpro.ui.screen.SplashScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SplashScreenDestination : TypedDestination<SplashScreenDestination.NavArgs> {
    data class NavArgs(
        val id: String? = null
    )

    override val baseRoute = "splash_screen"

    override val route = "$baseRoute?id={id}"

    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.id)

    fun invoke(id: String? = null): Direction {
        // A null id also goes through serializeValue, so the built route always has the ?id=
        // segment, followed by whatever the nav type writes for that value.
        return Direction(baseRoute + "?id=" + DestinationsStringNavType.serializeValue("id", id))
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("id") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        SplashScreen(
            navigator = destinationsNavigator,
            id = navArgs.id
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(DestinationsStringNavType.safeGet(bundle, "id"))
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(DestinationsStringNavType.get(savedStateHandle, "id"))
    }
}
