/*
 * Stores the treatment id, then fetches harvest stats only when the tracked background work is not
 * running.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import android.util.Log
import com.drarivel.smartpro.helper.prefSetTreatmentId
import kotlinx.coroutines.joinAll

internal suspend fun saveTreatmentAndRefreshStats(
    model: HomeViewModel,
    response: String
) {
    prefSetTreatmentId(model.context, response)

    // With no jobs passed, joinAll returns at once.
    joinAll()

    // A missing workUUID counts as not running.
    val workIsRunning = model.workUUID?.let { model.isWorkRunning(model.context, it) } ?: false
    Log.d("HomeViewModel", "-->CalledApiFrom906")
    if (workIsRunning == false) {
        model.callApiFetchHarvestStat()
    } else {
        Log.d("HomeViewModel", "-->CalledApiFrom906 But canceled")
    }
}
