/*
 * Draws one treatment row for a lazy list by passing the entry at the given index to ItemDesign. A
 * tap reports that index, not the entry, to the optional callback.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.drarivel.smartpro.model.TreatmentListObject

internal class LocationPlotFirstPickItem(
    private val data: List<TreatmentListObject>,
    private val onClick: ((Int) -> Unit)?
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // An index outside the list composes nothing for this slot.
        val item = data.getOrNull(index) ?: return
        ItemDesign(
            s1 = "${item.treatmentId}",
            s2 = item.plotName51.orEmpty(),
            s3 = item.frtCultivarName.orEmpty(),
            false,
            false,
            colorFlag = item.proximityColor,
            onClick = remember(index, onClick) {
                {
                    onClick?.invoke(index)
                }
            }
        )

    }

}
