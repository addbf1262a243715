/*
 * Stores a tapped treatment's id as the selection, reports it to the caller, then closes the
 * bottom sheet; it suspends, so it must run in a coroutine.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.model.TreatmentListObject
import kotlinx.coroutines.delay

internal suspend fun selectTreatment(
    item: TreatmentListObject,
    onSelected: ((String) -> Unit)?,
    onBottomSheetClosed: (() -> Unit)?,
    selectedText: MutableState<String>
) {
    selectedText.value = item.treatmentId.toString()
    onSelected?.invoke(item.treatmentId.toString())
    // Short pause before the bottom sheet is closed
    delay(500)
    onBottomSheetClosed?.invoke()
}
