/*
 * Turns a HomeState flow into a Boolean flow of isCameraOpen by wrapping the downstream collector.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.viewmodel.HomeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelLatestCameraState(private val upstream: Flow<HomeState>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a new collection of upstream.
        upstream.collect(HomeViewModelLatestCameraStateCollector(collector))
    }
}
