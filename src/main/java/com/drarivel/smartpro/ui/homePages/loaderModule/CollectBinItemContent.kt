/*
 * Renders one row of the collect list of bins not yet loaded, turning the bin at the given index
 * into five strings and passing them to ItemDesign.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.drarivel.smartpro.viewmodel.HomeState

class CollectBinItemContent(private val state: HomeState?) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // A null state or list, or an index past the end, draws nothing instead of throwing; null
        // fields become "0" or "", so a bin with no team shows "0".
        state?.notLoadedBinsInCollect?.getOrNull(index)?.let { data ->
            ItemDesign(
                listOf(
                    (data.binId ?: 0).toString(),
                    data.weight ?: "",
                    data.plot?.toString() ?: "0",
                    (data.team ?: 0).toString(),
                    (data.gapToCollect ?: "").convertGapToCollectToMinSec()
                ),
                false,
                listOf(4, 5)
            )
        }
    }
}
