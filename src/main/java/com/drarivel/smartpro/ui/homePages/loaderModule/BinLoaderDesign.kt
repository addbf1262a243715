/*
 * Draws the loader's tabbed panel: a row of four tab titles above four animated panes. Only the
 * pane whose ScreenType equals state.screenType is visible. Picking a tab keeps no local state;
 * instead it sends a copy of HomeState with the new screenType through event.onDataUpdate, and the
 * pane switches only when that state comes back down. With a null state no tab is bold and no pane
 * shows. With a null event, taps change nothing.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.AnimateVisibilityHorizontally
import com.drarivel.smartpro.ui.component.ScreenType
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.textColor2
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

/** The loader's home: the Collect, Bins, Stats and Deliv tabs over their four screens. */
@Composable
fun BinLoaderDesign(
    state: HomeState? = null, event: HomeViewModelEvents? = null
) {
    // The shadow is added before the background and the clip comes after both. Only the children
    // are cut to the 15dp corners, while the shadow stays outside them.
    Column(modifier = Modifier
        .padding(10.dp)
        .fillMaxSize()
        .dropShadow(RoundedCornerShape(15.dp), Shadow(radius = 3.dp))
        .background(boxColor, shape = RoundedCornerShape(15.dp))
        .clip(RoundedCornerShape(15.dp))

        , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Read once per composition and used by both the tab row and the pane conditions, so they
        // always agree on the selection.
        val screenType = state?.screenType
        // Switches the shown tab; each screen loads its own data when it enters composition.
        val updateDetailScreen: (ScreenType) -> Unit = remember(state, event) {
            { it: ScreenType ->
                event?.onDataUpdate(state?.copy(screenType = it))
            }
        }
        // The lambda is keyed on state and event, so each tap copies the HomeState of the latest
        // composition rather than an older one that would drop newer fields.
        LoaderTitleTabs(screenType, updateDetailScreen)
        // Each pane has its own animation, so during a switch the old pane shrinks out while the
        // new one expands in, briefly stacked in the Column.
        AnimateVisibilityHorizontally(screenType == ScreenType.LOADER_COLLECT) {
            // Collect and Bins get their own sub-states, while Stats and Deliv take the whole
            // HomeState.
            LoaderCollectScreen(state?.loaderCollectScreenState, event)
        }
        AnimateVisibilityHorizontally(screenType == ScreenType.LOADER_BINS) {
            LoaderBinScreen(state?.loaderBinsScreenState, event)
        }
        AnimateVisibilityHorizontally(screenType == ScreenType.LOADER_STATS) {
            LoaderStatScreen(state, event)
        }
        AnimateVisibilityHorizontally(screenType == ScreenType.LOADER_DELIV) {
            LoaderDelivScreen(state, event)
        }
    }
}

/**
 * A separator goes before every tab but the first, so four tabs get three dividers.
 */
@Composable
private fun LoaderTitleTabs(screenType: ScreenType?, onUpdate: (ScreenType) -> Unit) {
    Row(modifier = Modifier.padding(horizontal = 5.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        listOf(
            ScreenType.LOADER_COLLECT to R.string.collect_u,
            ScreenType.LOADER_BINS to R.string.bins_u,
            ScreenType.LOADER_STATS to R.string.stats,
            ScreenType.LOADER_DELIV to R.string.deliv_u,
        ).forEachIndexed { i, (type, name) ->
            if (i > 0) Separator()
            // Tapping the tab that is already selected does nothing.
            TitleItem(stringResource(name), screenType == type) {
                if (screenType != type) onUpdate(type)
            }
        }
    }
}

// TitleItem and Separator are the tab item and divider of harvestModule/HarvestTeamDesign.kt, which
// is not in the build yet; they can be called from there once it is.
@Composable
private fun Separator() {
    // A 1dp by 20dp vertical rule in the tab text colour.
    Box(modifier = Modifier
        .width(1.dp)
        .height(20.dp)
        .background(textColor2))
}

/**
 * Selection changes only the font weight, not the colour. With a null click the text stays
 * clickable, but a tap does nothing.
 */
@Composable
private fun TitleItem(string: String, selected: Boolean, click: (() -> Unit)? = null) {
    Text(
        text = string, modifier = Modifier
            .clickable(onClick = remember(click) { { click?.invoke() } })
            .padding(10.dp),
        color = textColor2, fontSize = 15.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    )
}
