/*
 * A navigation graph spec that holds a route, a start route, its destinations and nested graphs,
 * and indexes the destinations by their route.
 */
package com.drarivel.smartpro.ui

import com.drarivel.smartpro.ui.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {

    /**
     * The map is built once when the graph is constructed. If two destinations share a route, the
     * one later in the list wins.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> =
        destinations.associateBy { it.route }
}
