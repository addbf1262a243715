package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.helper.GeoUtils
import com.drarivel.smartpro.helper.logTimerCheck
import com.drarivel.smartpro.helper.logTimerStart
import com.drarivel.smartpro.model.TreatmentListObject
import com.drarivel.smartpro.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

open class HomeViewModel : BaseViewModel() {

    private var lastAutoSuggestedPlot: List<TreatmentListObject> = emptyList()

    // Ranks every stored treatment polygon against the given coordinates, updates the
    // treatment list and the treatment pick dialog state, and returns whether the list is empty.
    private suspend fun checkLocallyUpdateTreatmentListObject(
        lat: String,
        lon: String,
        isTreatmentButtonClicked: Boolean,
    ): Boolean = withContext(Dispatchers.IO) {
        logTimerStart("93000=1")
        val array = ArrayList<TreatmentListObject>()
        // firstOrNull takes only the first emission of each flow, so this reads a snapshot; no
        // emission means no rows.
        val treatmentList = localDb.getAllTreatmentDataMapped(mainUserId).firstOrNull() ?: emptyList()
        val latLongList = localDb.getAllTreatmentMapCoordinatesEntity(mainUserId).firstOrNull() ?: emptyList()

        // One entry is added per polygon, so a treatment with two polygons appears twice, each
        // with its own plot and ranking. Treatments with no coordinates are left out.
        treatmentList.forEach { treatment ->
            latLongList
                .filter { it.treatmentId == treatment.treatmentId }
                .groupBy { it.poligonSeqNumber }
                .forEach { (seqNumber, polygon) ->
                    // 3 is the ranking used when no position is known
                    val ranking = if (lat.isNotEmpty() && lon.isNotEmpty()) {
                        val utils = GeoUtils()
                        val isSpecialPolygon = seqNumber == 1 && treatment.treatmentId == 367
                        // Points are ordered by pointSeqNumber first; a coordinate that fails to
                        // parse is ranked as 0.0.
                        utils.getPolygonRanking(
                            isSpecialPolygon,
                            polygon.sortedBy { it.pointSeqNumber },
                            lat.toDoubleOrNull() ?: 0.0,
                            lon.toDoubleOrNull() ?: 0.0,
                        )
                    } else {
                        3
                    }
                    joinAll()
                    array.add(
                        treatment.copy(
                            treatmentPlot = polygon.firstOrNull()?.treatmentPlot.toString(),
                            proximityColor = ranking,
                        )
                    )
                    joinAll()
                }
        }

        // The sort keeps insertion order among equal rankings, and entries ranked 3 (no position
        // known) go after lower rankings.
        val sortedList = array.toList().sortedBy { it.proximityColor }
        val selectedTreatmentId =
            screenState.value.harvestScanScreenState.treatmentHarvest0117.toIntOrNull() ?: 0

        var locationPlotFirstPickDialogData = emptyList<TreatmentListObject>()
        var locationPlotWhenAutoDetectedDialogData = emptyList<TreatmentListObject>()
        var locationPlotWhileLockedDialogData = emptyList<TreatmentListObject>()

        val listFirstGreenItem = sortedList.filter { it.proximityColor == 1 }
        // A value of 0 means no treatment is selected, including when the stored value is not a
        // number. No dialog is filled when the selected treatment is already among the ranking-1
        // entries.
        if (selectedTreatmentId != 0) {
            if (listFirstGreenItem.find { it.treatmentId == selectedTreatmentId } == null) {
                if (isTreatmentButtonClicked) {
                    locationPlotWhileLockedDialogData = listFirstGreenItem
                } else {
                    locationPlotWhenAutoDetectedDialogData = listFirstGreenItem
                }
            }
        } else if (listFirstGreenItem.isNotEmpty()) {
            locationPlotFirstPickDialogData = listFirstGreenItem
        }

        // Do not suggest the same single plot twice in a row
        if (lastAutoSuggestedPlot.size == 1 && locationPlotWhenAutoDetectedDialogData.size == 1) {
            if (lastAutoSuggestedPlot.getOrNull(0)?.treatmentId ==
                locationPlotWhenAutoDetectedDialogData.getOrNull(0)?.treatmentId
            ) {
                if (lastAutoSuggestedPlot.getOrNull(0)?.plotName51 ==
                    locationPlotWhenAutoDetectedDialogData.getOrNull(0)?.plotName51
                ) {
                    locationPlotWhenAutoDetectedDialogData = emptyList()
                }
            }
        }

        // A button press with nothing to pick from a dialog falls back to the full treatment
        // sheet.
        var openBottomSheetForTreatmentPick = false
        if (isTreatmentButtonClicked &&
            locationPlotFirstPickDialogData.isEmpty() &&
            locationPlotWhileLockedDialogData.isEmpty()
        ) {
            openBottomSheetForTreatmentPick = true
        }

        // An emptied suggestion leaves the stored one in place, so a repeated plot keeps being
        // suppressed.
        if (locationPlotWhenAutoDetectedDialogData.isNotEmpty()) {
            lastAutoSuggestedPlot = locationPlotWhenAutoDetectedDialogData
        }

        withContext(Dispatchers.Main) {
            screenState.update {
                it.copy(
                    mapStateData = it.mapStateData.copy(treatmentListObjectMapped = sortedList),
                    showTreatmentSelectionBottomSheet = openBottomSheetForTreatmentPick,
                    locationPlotFirstPickDialogData = locationPlotFirstPickDialogData,
                    locationPlotWhenAutoDetectedDialogData = locationPlotWhenAutoDetectedDialogData,
                    locationPlotWhileLockedDialogData = locationPlotWhileLockedDialogData,
                )
            }
        }
        joinAll()
        logTimerCheck("93000=2")
        // True when no treatment has any polygon.
        sortedList.isEmpty()
    }
}
