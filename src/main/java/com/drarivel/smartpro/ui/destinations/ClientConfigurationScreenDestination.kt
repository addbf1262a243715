/*
 * Registers the client configuration screen as a destination that takes no arguments and shows
 * ClientConfigurationScreen with the scope's navigator, with no result passed either way.
 */
package com.drarivel.smartpro.ui.destinations

import androidx.compose.runtime.Composable
import com.drarivel.smartpro.ui.screen.ClientConfigurationScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object ClientConfigurationScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "client_configuration_screen"

    /**
     * The route equals baseRoute because a destination with Unit arguments adds nothing to its
     * path.
     */
    override val route = baseRoute




    @Composable
    override fun DestinationScope<Unit>.Content() {
        ClientConfigurationScreen(
            navigator = destinationsNavigator,
        )
    }


}
