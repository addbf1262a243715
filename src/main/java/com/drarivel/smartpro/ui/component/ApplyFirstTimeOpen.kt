/*
 * Marks the picker as freshly opened and seeds the typed text with the current selection.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.runtime.MutableState

internal fun applyFirstTimeOpen(
    isFirstTimeOpen: MutableState<Boolean>,
    selectedText: MutableState<String>,
    otherText: MutableState<String>
) {
    isFirstTimeOpen.value = true
    otherText.value = selectedText.value
}
