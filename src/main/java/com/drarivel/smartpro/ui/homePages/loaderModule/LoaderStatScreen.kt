/*
 * Renders a loader statistics screen as a single lazy list with three sections. The first is a
 * title and a table of not-loaded field bins, the second a table of not-loaded collect bins, and
 * the third the loaded bins grouped by name, each group with its own header and rows. Bin data is
 * read from HomeState. The loader list is requested once through the events object, and the loaded
 * bins are regrouped into remembered state each time that list changes. Two string extensions
 * format durations as "Xm YYs", and ItemDesign lays out the weighted row used by both headers and
 * data rows.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.model.LoadedBinsData
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.gray_200
import com.drarivel.smartpro.ui.theme.textColor
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

private const val TAG = "LoaderBinScreen"

@Composable
fun LoaderStatScreen(state: HomeState? = null, event: HomeViewModelEvents? = null) {
    val context = LocalContext.current
    // Holds the bins grouped by name; it is null until the effect below first runs, so the grouped
    // section is empty on the first frame.
    val loaderDataSortState = remember { mutableStateOf<Map<String?, List<LoadedBinsData>>?>(null) }
    // Regrouping reruns whenever the loaded bins list changes, including edits that keep the
    // count.
    LaunchedEffect(state?.loadedBins) {
        val data = state?.loadedBins ?: emptyList()
        // groupBy keeps the order in which names first appear and each group's original bin order;
        // bins with a null name all fall into one group under the null key.
        val sortedData = data.groupBy { it.name }
        loaderDataSortState.value = sortedData
    }
    LazyColumn(modifier = Modifier
        .background(Color.White)
        .fillMaxSize()
        .padding(vertical = 20.dp)
    ) {

        item {
            Text(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.loader_info),
                color = textColor,
                fontSize = 22.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold,
            )
        }
        item {
            Divider(thickness = 1.dp, color = textColor)
        }
        item {
            // Column header for the field table; with isTitle true no cell can take the highlight
            // color.
            ItemDesign(
                listOf(
                    stringResource(R.string.bin_id_u),
                    stringResource(R.string.kg_u),
                    stringResource(R.string.plot_u),
                    stringResource(R.string.team_u),
                    stringResource(R.string.last_drop_u),
                ), true, emptyList()
            )
        }
        item {
            Divider(thickness = 1.dp, color = gray_200)
        }

        // One lazy item per not-loaded field bin; with a null state the count is 0 and no rows are
        // emitted.
        items(state?.notLoadedBinsInField?.size ?: 0){
            // The helper returns a lambda that is run here with this item's scope and the row
            // index.
            FieldBinItemContent(state).invoke(this, it)
        }
        item {
            // Added after the rows on every pass, whatever the row count.
            FieldEmptyItemContent(state).invoke(this)
        }

        item {
            Text(
                modifier = Modifier
                    .padding(top = 20.dp, start = 10.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.not_loaded_m_bins),
                color = gray_200,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Bold,
            )
        }
        item {
            Divider(thickness = 1.dp, color = gray_200)
        }
        item {
            // listOf(4) is passed, but because isTitle is true the highlight never applies, so
            // this header stays in textColor.
            ItemDesign(
                listOf(
                    stringResource(R.string.bin_id_u),
                    stringResource(R.string.kg_u),
                    stringResource(R.string.plot_u),
                    stringResource(R.string.team_u),
                    stringResource(R.string.time),
                ), true, listOf(4)
            )
        }
        items(state?.notLoadedBinsInCollect?.size ?: 0){
            CollectBinItemContent(state).invoke(this, it)
        }
        item {
            CollectEmptyItemContent(state).invoke(this)
        }

        item {
            Text(
                modifier = Modifier
                    .padding(top = 20.dp, start = 10.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.drop_bins),
                color = backgroundColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
            )
        }
        item {
            Divider(thickness = 1.dp, color = backgroundColor)
        }
        // Each group gets a spacer, its dispatch name with totals, its own header row and then its
        // bins. Every part is a separate lazy item, so groups scroll row by row.
        loaderDataSortState.value?.let { data ->
            data.forEach { item ->
                item {
                    Spacer(modifier = Modifier.height(12.dp))
                }
                item {
                    with(LoaderStatDispatchItem(item)) { Content() }
                }
                item {
                    Spacer(modifier = Modifier.height(4.dp))
                }

                item {
                    with(LoaderStatHeaderItem(item)) { Content() }
                }
                // One item per bin in the group; binNo indexes into item.value.
                items(item.value.size) { binNo ->
                    LoaderStatItemContent(item, binNo, context)
                }
            }
        }
    }

    // The constant key makes this run once when the screen enters composition, not on later
    // recompositions.
    LaunchedEffect(true){
        event?.callLoaderBinListData()
    }
}

/**
 * Only an "a:b" string is reformatted, and a non-numeric part counts as 0, so "3:7" becomes "3m
 * 07s" and "x:5" becomes "0m 05s". Any other shape is returned unchanged, for example "12:45:10",
 * except the n_a text, which becomes "0m 00s".
 */
internal fun String.convertFillTimeToMinSec(context: Context): String {
    val parts = this.split(":")
    if (parts.size != 2) return if (this == context.getString(R.string.n_a)) "0m 00s" else this
    val minutes = parts[0].toIntOrNull() ?: 0
    val seconds = parts[1].toIntOrNull() ?: 0
    return "%dm %02ds".format(minutes, seconds)
}

internal fun String.convertGapToCollectToMinSec(): String {
    // The string is read as a number of seconds, and unparsable text counts as 0.0. Both parts are
    // truncated: "125.9" gives 2 minutes and 125.9 % 60 = 5.9, which becomes 5, so the result is
    // "2m 05s".
    val totalSeconds = this.toDoubleOrNull() ?: 0.0
    val minutes = (totalSeconds / 60).toInt()
    val seconds = (totalSeconds % 60).toInt()
    return "%dm %02ds".format(minutes, seconds)
}

@Composable
@Preview
fun PreviewTest() {
    // Index 3 is listed as colored, but isTitle is true, so the preview shows no highlight.
    ItemDesign(
        listOf(
            stringResource(R.string.bin_id_u),
            stringResource(R.string.kg_u),
            stringResource(R.string.plot_u),
            stringResource(R.string.team_u),
            stringResource(R.string.last_drop_u),
        ), true, listOf(3)
    )
}

@Composable
internal fun ItemDesign(list: List<String>, isTitle : Boolean, colored: List<Int>) {
    Row(
        modifier = Modifier
            .padding(top = 3.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Column weights are 0.75, 0.6, 1, 0.85 and 0.85, and any column past the fifth gets 1.
        // With five columns they sum to 4.05, so the first column takes about 18.5% of the width.
        // A cell uses backgroundColor only when its index is in colored and the row is not a
        // title.
        list.forEachIndexed { index, item ->
            Text(
                text = item,
                modifier = Modifier.weight(if (index == 0){ 0.75f }else if (index == 1) { 0.6f }else if (index == 3 || index == 4) { 0.85f }else {1f}),
                color = if (colored.contains(index) && !isTitle) backgroundColor else textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }
}
