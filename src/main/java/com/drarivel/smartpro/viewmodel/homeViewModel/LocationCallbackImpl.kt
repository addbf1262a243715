/*
 * Handles location results: on the IO dispatcher of the view model's scope, it stores the first
 * location's coordinates as strings in globalLatitude and globalLongitude. For role 1001 it passes
 * them to checkLocallyUpdateTreatmentListObject and blanks both globals again when that returns
 * true. It then sets isLocationFetchInProgress to false and calls clearLocationFetchInProgress on
 * the main dispatcher. Exceptions in the callback and in the coroutine are caught and dropped, so
 * a failure before the reset leaves the flag unchanged.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import android.content.Context
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.drarivel.smartpro.helper.prefGetUserData
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationCallbackImpl(
    private val homeViewModel: HomeViewModel,
    private val context: Context
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        for (location: Location in locationResult.locations) {
        }
        try {
            val location = locationResult.locations.firstOrNull()
            // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
            homeViewModel.viewModelScope.launch(Dispatchers.IO) {
                try {
                    // With no locations, location is null and both strings become "null".
                    val mySubmissionLat = location?.latitude.toString()
                    val mySubmissionLon = location?.longitude.toString()
                    val localData = prefGetUserData(context)
                    val sysUserRoleId = localData.sysUserRoleId
                    globalLatitude = mySubmissionLat
                    globalLongitude = mySubmissionLon
                    // Only role "1001" updates the treatment list locally
                    if (sysUserRoleId == "1001") {
                        val result = homeViewModel.checkLocallyUpdateTreatmentListObject(
                            mySubmissionLat,
                            mySubmissionLon,
                            false
                        )
                        if (result) {
                            globalLatitude = ""
                            globalLongitude = ""
                        }
                    }
                    homeViewModel.isLocationFetchInProgress.apply {
                        // compareAndSet against the value just read loops until false is stored,
                        // whatever other threads wrote in between.
                        do { } while(!compareAndSet(value, false))
                    }
                    // launch returns at once, so the flag reset below can run before
                    // clearLocationFetchInProgress does.
                    launch(Dispatchers.Main) {
                        // This is a child of the IO coroutine, so it is cancelled with it.
                        homeViewModel.clearLocationFetchInProgress()
                    }
                    homeViewModel.isLocationFetchInProgress.apply {
                        do { } while(!compareAndSet(value, false))
                    }
                } catch (e: Exception) {
                }
            }

        } catch (e: Exception) {
        }
    }

}
