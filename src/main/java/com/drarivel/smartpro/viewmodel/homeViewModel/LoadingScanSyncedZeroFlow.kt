package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.LoadingScanEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that filters each emitted list down to the entries
 * that are not yet synced before passing it to the downstream collector.
 */
class LoadingScanSyncedZeroFlow(
    private val source: Flow<List<LoadingScanEntity>>
) : Flow<List<LoadingScanEntity>> {
    override suspend fun collect(collector: FlowCollector<List<LoadingScanEntity>>) {
        // Each collect starts a new collection of source. Every list reaches the collector with
        // only the entries where isSynced == 0.
        source.collect(LoadingScanSyncedZeroCollector(collector))
    }
}
