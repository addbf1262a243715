package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.saveKpiDataLocally
import kotlinx.coroutines.flow.update

suspend fun saveKpiData(
    model: TeamLeaderViewModel, selectedKpi: String,
    crewStatus: Int, helperStatus: Int, vacVacStatus: Int
) {
    model.isLoadingState.update { true }
    // The loading flag stays set until the local save returns. onComplete replaces the whole item
    // list in screen state rather than merging it.
    saveKpiDataLocally(
        localDb = model.localDb,
        state = model.screenState.value, selectedKpi, crewStatus,
        helperStatus, vacVacStatus, onComplete = { kpiList ->
            model.screenState.update { oldState ->
                oldState.copy(itemList = kpiList)
            }
        }, model.mainUserId
    )

    model.dismissLoading()
}
