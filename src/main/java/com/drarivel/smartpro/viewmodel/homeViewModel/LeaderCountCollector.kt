/*
 * Each time the treatment list flow emits, counts the qualifying treatments and stores that number
 * as a string in mainTreatmentsCount on the Main dispatcher.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TreatmentByUserIdEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LeaderCountCollector (
    private val model: HomeViewModel
) : FlowCollector<List<TreatmentByUserIdEntity>> {

    override suspend fun emit(treatAllEntityList: List<TreatmentByUserIdEntity>) {

        // A row counts if isUpdated is 1, or if isUpdated is 0 and isIgnored is 1; any other
        // combination is left out.
        val theFarm = treatAllEntityList.filter { it.isUpdated == 1 || (it.isUpdated == 0 && it.isIgnored == 1) }

        withContext(Dispatchers.Main) {
            model.screenState.update { value ->
                value.copy(
                    mainTreatmentsCount = theFarm.size.toString()
                )
            }
        }
    }
}
