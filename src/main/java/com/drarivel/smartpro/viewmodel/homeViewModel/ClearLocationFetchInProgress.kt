/*
 * Marks the location fetch as finished by resetting the in-progress flag to false.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

fun HomeViewModel.clearLocationFetchInProgress() {
    isLocationFetchInProgress.value = false
}
