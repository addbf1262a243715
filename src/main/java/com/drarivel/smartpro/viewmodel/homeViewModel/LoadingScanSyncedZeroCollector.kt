/*
 * Keeps only entries whose isSynced equals 0 from each upstream list and forwards that list
 * downstream, emitting once per input even when nothing remains.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.LoadingScanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/** Collector performing mapping and filtering per emission. */
class LoadingScanSyncedZeroCollector(
    private val downstream: FlowCollector<List<LoadingScanEntity>>
) : FlowCollector<List<LoadingScanEntity>> {
    override suspend fun emit(value: List<LoadingScanEntity>) {
        // Filtering runs on the IO dispatcher, then emit resumes on the caller's context.
        val filtered = withContext(Dispatchers.IO) {
            value.filter { it.isSynced == 0 }
        }
        downstream.emit(filtered)
    }
}
