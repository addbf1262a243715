/*
 * Replaces the main list in the home screen state with the fetched treatment list, leaving every
 * other state field as it was.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.model.EmpData
import com.drarivel.smartpro.viewmodel.HomeState

import kotlinx.coroutines.flow.update

/**
 * Store fetched treatment list in [HomeState].
 */
internal suspend fun HomeViewModel.setEmpListForTreatmentFetch(list: ArrayList<EmpData>) {
    val screenState = this.screenState
    // update applies this copy to the latest state, so other fields changed concurrently are kept.
    screenState.update { old -> old.copy(mainList = list) }
}
