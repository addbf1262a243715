/*
 * Renders one loaded-bin row inside a lazy list from the record at index in the entry's list of
 * LoadedBinsData. A record with a nonzero bin id becomes five display strings (bin id, weight,
 * team, fill time and gap to collect) that are passed to ItemDesign. A record whose bin id is null
 * or zero shows the this_dispatch_is_empty text. An index past the end of the list draws nothing.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.model.LoadedBinsData
import com.drarivel.smartpro.ui.theme.textColor

@Composable
fun LazyItemScope.LoaderStatItemContent(
    entry: Map.Entry<String?, List<LoadedBinsData>>,
    index: Int,
    context: Context
) {
    // getOrNull returns null for an out-of-range index instead of throwing.
    val loadedBinsData = entry.value.getOrNull(index = index)
    val binId = loadedBinsData?.binId ?: 0

    if (loadedBinsData != null && binId != 0) {
        val data = listOf(
            loadedBinsData.binId?.toString() ?: "",
            loadedBinsData.weight.isNullOrBlank()
                .let { isBlank ->
                    if (isBlank)
                        // A null or blank weight shows the n_a resource; the elvis on the else
                        // branch is there only because the check inside let does not smart-cast
                        // weight.
                        stringResource(id = R.string.n_a)
                    else
                        loadedBinsData.weight ?: ""
                },
            loadedBinsData.team?.toString() ?: "",
            (loadedBinsData.fillTime ?: "").convertFillTimeToMinSec(context),
            (loadedBinsData.gapToCollect ?: "").convertGapToCollectToMinSec(),
        )
        // Indices 3 and 4 of data are the two converted time strings.
        ItemDesign(data, false, listOf(3, 4))
    } else if (loadedBinsData != null) {
        Text(
            modifier = Modifier.padding(horizontal = 15.dp),
            text = stringResource(id = R.string.this_dispatch_is_empty),
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}
