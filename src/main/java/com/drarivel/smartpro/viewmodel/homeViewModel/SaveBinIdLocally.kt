/*
 * Stores the given bin id in preferences, logs the call, then requests harvest stats.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import android.util.Log

import com.drarivel.smartpro.helper.prefSetBinId

import kotlinx.coroutines.joinAll

internal suspend fun HomeViewModel.saveBinIdLocally(binId: String) {
    prefSetBinId(context, binId)
    joinAll()
    Log.d("HomeViewModel", "-->CalledApiFrom916")
    callApiFetchHarvestStat()
}
