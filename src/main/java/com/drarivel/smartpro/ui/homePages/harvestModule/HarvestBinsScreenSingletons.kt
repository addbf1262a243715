/*
 * Defines the header row of the harvest bins list as a reusable composable lambda. It renders
 * localized column titles through ItemDesign with isHeading set, so the header shares the item
 * row's layout.
 */
@file:Suppress("unused")

package com.drarivel.smartpro.ui.homePages.harvestModule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.drarivel.smartpro.R

object HarvestBinsScreenSingletons {
    // Header row of the bins list
    internal val binsHeader: @Composable LazyItemScope.() -> Unit = {
        ItemDesign(
            orderId = stringResource(R.string.bin_id_u),
            drops = stringResource(id = R.string.drops_u),
            last = stringResource(id = R.string.last_drop_u),
            total = stringResource(id = R.string.total_time),
            isHeading = true
        )
    }
}
