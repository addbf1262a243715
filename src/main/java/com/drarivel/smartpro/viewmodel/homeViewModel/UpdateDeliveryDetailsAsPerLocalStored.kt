/*
 * Reads the stored delivery record on the caller's dispatcher, then switches to the main thread to
 * copy it into the screen state.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.helper.prefGetDeliveryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.updateDeliveryDetailsAsPerLocalStored() {
    val localData = context.prefGetDeliveryData()
    withContext(Dispatchers.Main) {
        screenState.update {
            // Copy leaves every other screen field as it was; only these six are replaced.
            it.copy(plateNo = localData.plateNo,
                driverId = localData.driverId,
                arrivalTime = localData.arrivalTime,
                departureTime = localData.departureTime,
                isTruckDeparted = localData.truckDeparted,
                comments = localData.comments
            )
        }
    }
}
