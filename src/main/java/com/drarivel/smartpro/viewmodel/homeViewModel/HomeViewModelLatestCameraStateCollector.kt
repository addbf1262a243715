/*
 * Passes each upstream value downstream as its isCameraOpen flag.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.viewmodel.HomeState
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelLatestCameraStateCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a HomeState; any other type fails the cast.
        collector.emit((value as HomeState).isCameraOpen)
    }
}
