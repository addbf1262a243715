/*
 * Adapts a flow of bin-to-dispatch row lists into a flow of DispatchDetailObject by wrapping each
 * downstream collector in FetchDispatchListDataMapCollector.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.BinNumberWithDispatchEntity
import com.drarivel.smartpro.viewmodel.DispatchDetailObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchDispatchListDataMapFlow(
    private val upstream: Flow<List<BinNumberWithDispatchEntity>>,
    private val viewModel: HomeViewModel,
) : Flow<DispatchDetailObject> {
    override suspend fun collect(collector: FlowCollector<DispatchDetailObject>) {
        // A new wrapping collector is made on each collect call, and nothing runs upstream until
        // collection starts.
        upstream.collect(FetchDispatchListDataMapCollector(collector, viewModel))
    }
}
