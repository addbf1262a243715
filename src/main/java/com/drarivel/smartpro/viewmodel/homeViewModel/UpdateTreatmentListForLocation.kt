/*
 * Turns a location fix into latitude and longitude strings and runs the local treatment list check
 * only for users whose sysUserRoleId is "1001", passing it as not triggered by a treatment button
 * click.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import android.content.Context
import android.location.Location
import com.drarivel.smartpro.helper.prefGetUserData

suspend fun HomeViewModel.updateTreatmentListForLocation(location: Location, context: Context) {
    val lat = location.latitude.toString()
    val lon = location.longitude.toString()
    //call here update treatment list service.
    val userData = prefGetUserData(context)
    if(userData.sysUserRoleId == "1001"){
        checkLocallyUpdateTreatmentListObject(lat = lat, lon = lon, isTreatmentButtonClicked = false)
    }
}
