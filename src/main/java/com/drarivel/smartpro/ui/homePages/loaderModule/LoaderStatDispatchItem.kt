/*
 * Renders one dispatch group as a lazy-list item: a bold header naming the dispatch key, plus a
 * row with the group's bin and weight totals when the group holds real bins. The class holds a map
 * entry that pairs a dispatch key with its loaded bins. Content keeps two text states keyed on
 * that entry and hands them to LoadedBinTotalsLambda, so the totals row recomposes once they are
 * written.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.model.LoadedBinsData
import com.drarivel.smartpro.ui.theme.textColor

/**
 * The entry key may be null, in which case the header shows only the "DISPATCH: " label. The value
 * list may be empty, which hides the totals row.
 */
class LoaderStatDispatchItem(private val entry: Map.Entry<String?, List<LoadedBinsData>>) {

    @Composable
    fun LazyItemScope.Content() {
        // Both totals start empty, so the row reads "TOTAL BIN: " until LoadedBinTotalsLambda writes
        // the values.
        val totalBin = remember(entry) { mutableStateOf("") }
        // Keying remember on entry drops both states when a different entry arrives, so totals
        // from a previous group do not carry over.
        val totalWeight = remember(entry) { mutableStateOf("") }
        // Runs once per entry to fill in the bin and weight totals
        LaunchedEffect(entry) {
            LoadedBinTotalsLambda(entry, totalWeight, totalBin).invoke()
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "DISPATCH: ${entry.key ?: ""}",
                    modifier = Modifier.padding(horizontal = 15.dp),
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // The target state is the first bin's plot, or an empty string when the list is
                // empty or plot is null; the content lambda draws nothing.
                AnimatedContent(targetState = entry.value.firstOrNull()?.plot ?: "", content = {})

            }
            // The elvis falls back to 0 for both an empty list and a null binId. For example, a
            // first item with binId 0 hides the totals row.
            if (entry.value.isNotEmpty() && (entry.value.firstOrNull()?.binId ?: 0) != 0) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "TOTAL BIN: ${totalBin.value}",
                        modifier = Modifier.padding(horizontal = 15.dp),
                        color = textColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = "TOTAL WEIGHT: ${totalWeight.value} KG",
                        modifier = Modifier.padding(horizontal = 15.dp),
                        color = textColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}
