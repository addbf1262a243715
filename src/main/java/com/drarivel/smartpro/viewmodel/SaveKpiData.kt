package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.saveKpiDataLocally
import kotlinx.coroutines.flow.update

suspend fun saveKpiData(
    model: TeamLeaderViewModel, selectedKpi: String,
    crewStatus: Int, helperStatus: Int, vacVacStatus: Int
) {
    model.isLoadingState.update { true }
    // The loading flag stays set until the local save returns. onUpdate replaces the whole KPI
    // list in screen state rather than merging it.
    saveKpiDataLocally(
        dao = model.localDb,
        currentUiState = model.screenState.value, selectedKpi, crewStatus,
        helperStatus, vacVacStatus, onUpdate = { kpiList ->
            model.screenState.update { oldState ->
                oldState.copy(kpiList = kpiList)
            }
        }, model.mainUserId
    )

    model.dismissLoading()
}
