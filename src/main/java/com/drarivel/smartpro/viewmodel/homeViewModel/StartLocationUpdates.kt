/*
 * Starts fused location updates for the given request and sends each result to the callback.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest

fun startLocationUpdates(
    client: FusedLocationProviderClient,
    locationRequest: LocationRequest,
    locationCallback: LocationCallback
) {
    // Because the main looper is passed, callbacks run on the UI thread.
    client.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
}
