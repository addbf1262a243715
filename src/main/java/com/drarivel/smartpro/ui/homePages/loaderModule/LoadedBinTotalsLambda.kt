/*
 * Adds up one group of loaded bins and writes the weight total and the bin count into two Compose
 * states as strings.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.model.LoadedBinsData

class LoadedBinTotalsLambda(
    private val entry: Map.Entry<String?, List<LoadedBinsData>>,
    private val totalWeight: MutableState<String>,
    private val totalBin: MutableState<String>
) {
    /**
     * Weights are parsed as whole numbers, so "12.5" also counts as 0; weights "10", null and "15"
     * give a total of 25 and a count of 3.
     */
    suspend fun invoke() {
        // Weights that are missing or not numeric count as 0
        val totalWeightValue = entry.value.sumOf {
            it.weight?.toIntOrNull() ?: 0
        }
        totalWeight.value = totalWeightValue.toString()
        totalBin.value = entry.value.size.toString()
    }
}
