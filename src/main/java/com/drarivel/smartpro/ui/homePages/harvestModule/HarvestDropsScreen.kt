/*
 * Shows the day's drop list as a scrolling table: a header row of localized column titles, then
 * one row per entry in the state's drop list. On first composition the screen asks the events
 * object to load today's drops and reads the bracelet-module flag into local state, which is
 * passed to the header and to every row. Header and rows share one private row layout, so column
 * widths and text styling stay aligned, and the title flag only changes line limits and colours.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.textColor
import com.drarivel.smartpro.viewmodel.HarvestDropsScreenState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

@Composable
fun HarvestDropsScreen(state: HarvestDropsScreenState? = null, event: HomeViewModelEvents? = null) {
    // Starts false, so the first frame draws before the effect sets the real value; setting it
    // later recomposes the header and rows.
    var isBracelet by remember { mutableStateOf(false) }

    // A constant key runs this block once when the screen enters composition, not on every
    // recomposition. With a null event nothing loads and the flag stays false.
    LaunchedEffect(true) {
        event?.getTodayDropList()
        isBracelet = event?.getIsBraceletModule() ?: false
    }

    LazyColumn(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(horizontal = 10.dp, vertical = 10.dp)
    ) {
        //Header Data
        item {
            HarvestDropsHeader(isBracelet = isBracelet)
        }

        // A null state or null list gives zero rows, leaving only the header on screen.
        val dataSize = state?.dropEntityList?.size ?: 0

        items(dataSize) { index ->
            HarvestDropsItem(data = state, isBracelet = isBracelet, index = index)
        }
    }
}

// Header row of the drops list
@Composable
fun HarvestDropsHeader(isBracelet: Boolean) {
    ItemDesign(
        stringResource(R.string.id_u), stringResource(R.string.name_u),
        stringResource(R.string.drops_u), stringResource(R.string.last_drop_u),
        isTitle = true, isSmallId = !isBracelet
    )
}

// Row index of the day's drop list
@Composable
fun HarvestDropsItem(data: HarvestDropsScreenState?, isBracelet: Boolean, index: Int) {
    // getOrNull stops early if the list shrank between counting and drawing, so index 5 of a
    // 5-item list draws nothing instead of throwing.
    val drop = data?.dropEntityList?.getOrNull(index) ?: return
    ItemDesign(drop.id, drop.employeeName, drop.drops, drop.lastDrops, isTitle = false, isSmallId = !isBracelet)
}

@Composable
private fun ItemDesign(s1 : String, s2: String, s3: String, s4: String, isTitle: Boolean, isSmallId: Boolean){

    // One size shared by all four columns, so header and data text match.
    val fSize: TextUnit = 16.sp
    val context = LocalContext.current

    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // Fixed widths of 50, 100 and 95 dp for columns one, three and four, with the name column
        // taking the remaining width by weight, keep header and data columns lined up. Titles may
        // wrap to two lines, while data cells are cut to one line with an ellipsis.
        Text(s1, modifier = Modifier.width(50.dp),
            color = textColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            maxLines = if (isTitle) 2 else 1,
            overflow = TextOverflow.Ellipsis
        )
        // A blank name shows the n_a string instead of an empty cell, which keeps the row's layout
        // readable.
        Text(s2.ifBlank { context.getString(R.string.n_a) }, modifier = Modifier.weight(1f),
            color = if (isTitle) textColor else backgroundColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            maxLines = if (isTitle) 2 else 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(s3, modifier = Modifier.width(100.dp),
            color = if (isTitle) textColor else backgroundColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = if (isTitle) 2 else 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(s4, modifier = Modifier.width(95.dp),
            color = if (isTitle) textColor else backgroundColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = if (isTitle) 2 else 1,
            overflow = TextOverflow.Ellipsis
        )
    }

}
