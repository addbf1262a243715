/*
 * Forwards the selected position and treatment entity to the treatment fetch API call.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TreatmentEntity

internal suspend fun HomeViewModel.selectTreatment(position: Int, entity: TreatmentEntity) {
    callApiTreatmentFetch(position, entity)
}
