/*
 * Writes the result of a treatment pick into the harvest scan section of the view model's screen
 * state. It covers the applied treatment list, whether the pick bottom sheet opens, and the data
 * for three location-plot dialogs.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.model.TreatmentListObject
import com.drarivel.smartpro.viewmodel.HarvestScanScreenState
import com.drarivel.smartpro.viewmodel.HomeState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

/**
 * The Ref holders are read only once, during this call, so later changes to them have no effect.
 */
internal fun HomeViewModel.applyTreatmentPickState(
    appliedTreatmentList: List<TreatmentListObject>,
    showListSheet: Ref.BooleanRef,
    firstTreatmentDialog: Ref.ObjectRef<List<TreatmentListObject>>,
    autoDetectedDialog: Ref.ObjectRef<List<TreatmentListObject>>,
    lockedDialog: Ref.ObjectRef<List<TreatmentListObject>>,
) {
    // One update sets all five fields together, so observers never see a partly applied pick.
    screenState.update {
        it.copy(
            harvestScanScreenState = it.harvestScanScreenState.copy(
                treatmentEntityList = appliedTreatmentList,
                openBottomSheetForTreatmentPick = showListSheet.element,
                locationPlotFirstPickDialogData = firstTreatmentDialog.element,
                locationPlotWhenAutoDetectedDialogData = autoDetectedDialog.element,
                locationPlotWhileLockedDialogData = lockedDialog.element,
            ),
        )
    }
}
