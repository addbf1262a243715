/*
 * Narrows the treatment list to entries whose id, type, plot name or cultivar name contains the
 * typed text, ignoring case, and publishes the result through filteredOptions.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.model.TreatmentListObject

internal fun filterTreatments(
    list: List<TreatmentListObject>,
    otherText: MutableState<String>,
    isFirstTimeOpen: MutableState<Boolean>,
    filteredOptions: MutableState<List<TreatmentListObject>>
) {
    // Every treatment is kept while the picker is opened for the first time
    val filtered = list.filter {
        (it.treatmentId.toString().contains(otherText.value, true) ||
                it.type.toString().contains(otherText.value, true) ||
                it.plotName51.toString().contains(otherText.value, true) ||
                it.frtCultivarName.toString().contains(otherText.value, true)) ||
                isFirstTimeOpen.value
    }
    // Empty typed text also keeps every entry, because every string contains the empty string.
    filteredOptions.value = filtered
}
