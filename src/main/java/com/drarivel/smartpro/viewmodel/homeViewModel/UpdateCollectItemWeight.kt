/*
 * Passes the given collect bin entity to the local database update.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.CollectBinEntity

suspend fun HomeViewModel.updateCollectItemWeight(collectBinEntity: CollectBinEntity) {
    localDb.updateCollectBinEntity(collectBinEntity)
}
