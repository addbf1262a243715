/*
 * Reads chunk error and total counts from a WorkInfo's output data and copies them into the screen
 * state. Loading is on and cannot be cancelled meanwhile.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import androidx.work.WorkInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.applyChunkErrorData(info: WorkInfo) {
    updateLoading(true, 505)
    isLoadCancellable.update { false }

    val jsonString = info.outputData.getString("harvestChunkDataResp")
    // A missing key or JSON that fails to parse gives null, so each count below becomes 0.
    val tempData = jsonString?.let {
        try {
            Gson().fromJson(it, ChunkErrorData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // The chunk error view is hidden and isSyncDone is cleared, whatever was parsed.
    screenState.update {
        it.copy(
            parentErrorCount = tempData?.parentErrorCount ?: 0,
            childErrorCount = tempData?.childErrorCount ?: 0,
            parentTotalCount = tempData?.parentTotalCount ?: 0,
            childTotalCount = tempData?.childTotalCount ?: 0,
            isChunkErrorVisible = false,
            isSyncDone = false
        )
    }

}
