/*
 * Saves the delivery fields of the current home screen state (plate, driver, arrival and departure
 * times, departed flag and comments) to preferences as one LocalDeliveryModel.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import android.util.Log
import com.drarivel.smartpro.helper.prefSetDeliveryData
import com.drarivel.smartpro.model.LocalDeliveryModel
import kotlinx.coroutines.delay

suspend fun HomeViewModel.updateLocalStoredDeliveryDetails() {
    // Pauses 500 ms before taking the state snapshot.
    delay(timeMillis = 500)
    val s = screenState.value
    Log.d(
        "HomeViewModel",
        "updateLocalStoredDeliveryDetails:Test1125>>>plateNo=${s.plateNo} >>driverId=${s.driverId} >>arrivalTime=${s.arrivalTime} >>departureTime=${s.departureTime} >>isTruckDeparted=${s.isTruckDeparted} >>comments=${s.comments}"
    )
    // The six values are passed by position, so their order must match LocalDeliveryModel's
    // constructor.
    val model = LocalDeliveryModel(
        s.plateNo,
        s.driverId,
        s.arrivalTime,
        s.departureTime,
        s.isTruckDeparted,
        s.comments
    )
    prefSetDeliveryData(context, model)
}
