/*
 * Loads the main user's drops once, sorts them by numeric id and publishes them on the main
 * thread.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.syncTodayDropList() {
    // Only the first emission is read.
    val drops = localDb.getAllDropEntity(mainUserId).firstOrNull()
    val sortedDrops = (drops ?: emptyList()).sortedWith(DropIdComparator())
    withContext(Dispatchers.Main) {
        updateTodayDropsState(sortedDrops)
    }
}
