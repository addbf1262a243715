/*
 * Lists the day's bins under a fixed header row. On entry the screen asks the event handler to
 * load today's bins, then renders whatever todayBinsEntityList holds in state, one ItemDesign row
 * per bin. The header, taken from HarvestBinsScreenSingletons, and the data rows both go through
 * ItemDesign, with isHeading switching the text colour and line limit. Both parameters default to
 * null, so the screen can also be composed with no view model. In that case it shows only the
 * header and fetches nothing.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.textColor
import com.drarivel.smartpro.viewmodel.HarvestBinsScreenState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

@Composable
fun HarvestBinsScreen(state: HarvestBinsScreenState? = null, event: HomeViewModelEvents? = null) {
    // Keyed on a constant, so the day's bins are fetched again each time the screen enters
    // composition.
    LaunchedEffect(true) {
        // No return value is read here; the bins reach this screen only through a later state.
        event?.getTodayBinList()
    }

    LazyColumn(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(horizontal = 10.dp, vertical = 10.dp)
    ) {
        //Header Data
        item(content = HarvestBinsScreenSingletons.binsHeader)

        // A null state or null list gives zero rows, while the header is still shown.
        val dataSize = state?.todayBinsEntityList?.size ?: 0

        // The null-safe chain and getOrNull turn a missing bin or field into an empty cell instead
        // of an exception.
        items(dataSize) { index ->
            val bin = state?.todayBinsEntityList?.getOrNull(index)
            // binId and drops are converted with toString, while lastDrops and totalTime are
            // passed as they are, being nullable Strings already.
            ItemDesign(
                orderId = bin?.binId?.toString() ?: "",
                drops = bin?.drops?.toString() ?: "",
                last = bin?.lastDrops ?: "",
                total = bin?.totalTime ?: "",
                isHeading = false
            )
        }
    }
}

/**
 * Lays out one row of four cells for both the header and the bins. Because the column widths are
 * set here and not by the callers, header and data columns always line up. On a 411dp-wide screen
 * with the list's 10dp side padding, the bin id gets 411 − 20 − (70 + 100 + 95) = 126dp.
 */
@Composable
internal fun ItemDesign(orderId: String, drops: String, last: String, total: String, isHeading: Boolean) {

    // One size for all four cells. Changing it can make data cells cut off sooner within their
    // fixed widths.
    val fSize: TextUnit = 16.sp

    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // The bin id takes the width left by the three fixed columns. Titles may wrap to two
        // lines, while data rows cut to one line with an ellipsis.
        Text(orderId, modifier = Modifier.weight(1f),
            color = if (isHeading) textColor else backgroundColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            maxLines = if (isHeading) 2 else 1,
            overflow = TextOverflow.Ellipsis
        )
        // Changing one of these fixed widths moves that column in the header and in every data row
        // together.
        Text(drops, modifier = Modifier.width(70.dp),
            color = if (isHeading) textColor else backgroundColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = if (isHeading) 2 else 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(last, modifier = Modifier.width(100.dp),
            color = if (isHeading) textColor else backgroundColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = if (isHeading) 2 else 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(total, modifier = Modifier.width(95.dp),
            color = if (isHeading) textColor else backgroundColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = if (isHeading) 2 else 1,
            overflow = TextOverflow.Ellipsis
        )
    }

}
