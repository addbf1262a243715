/*
 * Checks the loader's bin scan against the current screen state and, if it passes, stores it as an
 * unsynced loading row in the local database. The checks run in this order: a dispatch is chosen,
 * the id has five characters, the id is in range, and there is no unsynced duplicate. The first
 * check that fails posts its message on the main dispatcher and returns.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.LoadingScanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.addLoadingScanAction() {
    val data = screenState.value
    // An empty dispatch stops the action before the bin id is looked at.
    if (data.loaderBinsScreenState.dispatchLoading.isEmpty()) {
        withContext(Dispatchers.Main) {
            showSelectDispatchMessage()
        }
        return
    } else {
        // Ids of any other length, including an empty one, get the invalid QR code message.
        if (data.loaderBinsScreenState.binIdLoading.length == 5) {
            // A valid bin id is a five-digit number from 10001 to 99999
            if (data.loaderBinsScreenState.binIdLoading.toIntOrNull() ?: 0 < 10001 ||
                data.loaderBinsScreenState.binIdLoading.toIntOrNull() ?: 0 > 99999
            ) {
                // Non-numeric text becomes 0 and fails here too, as does "00123", which parses to
                // 123.
                withContext(Dispatchers.Main) {
                    showQrRangeError()
                }
                return
            }
            val currentDateTime = System.currentTimeMillis()
            val errorMsg: String = if (data.loaderBinsScreenState.binIdLoading.isEmpty()) {
                context.getString(R.string.please_enter_bin_id_to_continue)
            } else {
                ""
            }
            // Only the first emission of the user's rows is taken, and then only unsynced rows are
            // kept, so a bin whose earlier scan was already synced can be saved again.
            val currentListBin = localDb.getAllLoadingScanEntity(mainUserId).firstOrNull() ?: emptyList()
            val listBin = currentListBin.filter { it.isSynced == 0 }
            val alreadyLoaded =
                listBin.firstOrNull { it.binId == data.loaderBinsScreenState.binIdLoading }
            if (alreadyLoaded != null) {
                withContext(Dispatchers.Main) { addLoadingScanBinAlreadyLoaded() }
                return
            }
            if (errorMsg.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    addLoadingScanError(errorMsg)
                }
                return
            }
            lastLoadingSuccess = false
            tempLBinId = ""
            tempDeliveryId = ""
            // The new row takes the view model's selected delivery and dispatch ids and is marked
            // unsynced with isSynced = 0.
            localDb.upsertItemLoadingScanEntity(
                LoadingScanEntity(
                    binWeight = data.loaderBinsScreenState.binWeight,
                    deliveryId = deliveryIdSelected,
                    binId = data.loaderBinsScreenState.binIdLoading,
                    dispatch = data.loaderBinsScreenState.dispatchLoading,
                    dispatchId = dispatchIdSelected,
                    createdAt = currentDateTime,
                    isSynced = 0,
                    userId = mainUserId,
                )
            )
            // On success the input fields are cleared for the next scan.
            withContext(Dispatchers.Main) {
                addLoadingScanSaved()
            }
            return
        } else {
            withContext(Dispatchers.Main) {
                addLoadingScanInvalidQrCode()
            }
        }

    }
}
