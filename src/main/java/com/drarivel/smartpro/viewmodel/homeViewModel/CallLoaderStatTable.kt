/*
 * Runs callApiLoaderStatTable directly, adding no loading state or other steps.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

suspend fun HomeViewModel.callLoaderStatTable() {
    callApiLoaderStatTable()
}
