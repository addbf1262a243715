/*
 * Builds navigation argument objects from a SavedStateHandle or NavBackStackEntry. The reified
 * extensions pass the requested class to the matching navArgs function. That function accepts only
 * SplashScreenDestination.NavArgs and leaves reading the arguments to that destination.
 */
package com.drarivel.smartpro.ui

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.drarivel.smartpro.ui.destinations.SplashScreenDestination
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * Returns an object with all navigation arguments from the current [SavedStateHandle].
 */
inline fun <reified T : Any> SavedStateHandle.navArgs(): T {
    return navArgs(T::class.java, this)
}

/**
 * Returns an object with all navigation arguments from the current [NavBackStackEntry].
 */
inline fun <reified T : Any> NavBackStackEntry.navArgs(): T {
    return navArgs(T::class.java, this)
}

fun <T> navArgs(
    argsClass: Class<T>,
    argsContainer: SavedStateHandle,
): T {
    // Any other class throws IllegalStateException, because only the splash destination's argument
    // class is handled here.
    if (argsClass != SplashScreenDestination.NavArgs::class.java) {
        throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
    }

    // The class check above ensures T is SplashScreenDestination.NavArgs, so this cast holds.
    @Suppress("UNCHECKED_CAST")
    return SplashScreenDestination.argsFrom(argsContainer) as T
}

fun <T> navArgs(
    argsClass: Class<T>,
    argsContainer: NavBackStackEntry,
): T {
    if (argsClass != SplashScreenDestination.NavArgs::class.java) {
        throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
    }

    @Suppress("UNCHECKED_CAST")
    return (SplashScreenDestination as DestinationSpec<*>).argsFrom(argsContainer) as T
}
