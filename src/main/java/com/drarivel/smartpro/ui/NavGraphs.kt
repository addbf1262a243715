/*
 * Defines the single root navigation graph, with route "root", which starts at the splash
 * destination and registers six screen destinations with no nested graphs.
 */
package com.drarivel.smartpro.ui

import com.drarivel.smartpro.ui.destinations.CameraScreenDestination
import com.drarivel.smartpro.ui.destinations.ClientConfigurationScreenDestination
import com.drarivel.smartpro.ui.destinations.HomeScreenDestination
import com.drarivel.smartpro.ui.destinations.LoginScreenDestination
import com.drarivel.smartpro.ui.destinations.NewKeyScreenDestination
import com.drarivel.smartpro.ui.destinations.SplashScreenDestination

object NavGraphs {

    /**
     * The start route SplashScreenDestination is also listed in destinations, so
     * destinationsByRoute can find it.
     */
    val root = NavGraph(
        route = "root",
        startRoute = SplashScreenDestination,
        destinations = listOf(
            CameraScreenDestination,
            ClientConfigurationScreenDestination,
            HomeScreenDestination,
            LoginScreenDestination,
            NewKeyScreenDestination,
            SplashScreenDestination
        )
    )
}
