/*
 * Renders the column-label row above a dispatch group's bins, using the same guard as the dispatch
 * item, so the labels show only for a non-empty group whose first bin has a nonzero binId.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.drarivel.smartpro.R
import com.drarivel.smartpro.model.LoadedBinsData

class LoaderStatHeaderItem(private val entry: Map.Entry<String?, List<LoadedBinsData>>) {
    @Composable
    fun LazyItemScope.Content() {
        if (entry.value.isNotEmpty() && (entry.value.firstOrNull()?.binId ?: 0) != 0) {
            // Three labels come from string resources and two are literals split over two lines; 3
            // and 4 are those literals' positions in the list.
            ItemDesign(
                listOf(
                    stringResource(R.string.bin_id_u),
                    stringResource(R.string.kg_u),
                    stringResource(R.string.team_u),
                    "TIME\nTO FILL",
                    "GAP TO\nCOLLECT"
                ), true, listOf(3, 4)
            )
        }
    }
}
