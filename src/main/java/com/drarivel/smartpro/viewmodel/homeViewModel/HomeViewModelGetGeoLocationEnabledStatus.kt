/*
 * Takes a String FlowCollector, but its body is empty.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun HomeViewModel .getGeoLocationEnabledStatus(
    collector: FlowCollector<String>,
) {
    // Emits nothing.
}
