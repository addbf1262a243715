/*
 * Renders one row of the filtered treatment list by index. It shows the row's id, plot name and
 * cultivar name through ItemDesign and starts selectTreatment in the given scope when tapped.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.model.TreatmentListObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun TreatmentItem(
    lazyItemScope: LazyItemScope,
    index: Int,
    filteredOptions: MutableState<List<TreatmentListObject>>,
    scope: CoroutineScope,
    onSelected: ((String) -> Unit)?,
    onBottomSheetClosed: (() -> Unit)?,
    selectedText: MutableState<String>,
) {
    // getOrNull skips the row when the index is past the current filtered list instead of
    // throwing, for example index 5 after filtering leaves 3 entries.
    val item = filteredOptions.value.getOrNull(index)
    item?.let {
        ItemDesign(
            s1 = it.treatmentId.toString(),
            s2 = it.plotName51.orEmpty(),
            s3 = it.frtCultivarName.orEmpty(),
            flag = false,
            active = false,
            colorFlag = item.proximityColor,
            onClick = {
                scope.launch {
                    selectTreatment(
                        item, onSelected, onBottomSheetClosed,selectedText
                    )
                }
            }
        )
    }
}
