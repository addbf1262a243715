/*
 * Renders the harvest section as a rounded, shadowed card with a row of four text tabs above four
 * animated panels, one per harvest ScreenType. The selected tab comes from HomeState.screenType.
 * Tapping a different tab sends a copy of the state with the new screenType through
 * HomeViewModelEvents.onDataUpdate, and for scan or team also asks the events object to reload
 * that tab's data. Both parameters are nullable, so with no events object a tap changes nothing.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.AnimateVisibilityHorizontally
import com.drarivel.smartpro.ui.component.ScreenType
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.textColor2
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

private const val TAG = "HarvestDesign"

@Composable
fun HarvestTeamDesign(
    state: HomeState? = null, event: HomeViewModelEvents? = null
) {
    // The shadow is applied first, then the rounded fill, and the final clip keeps the tab panels
    // inside the same 15 dp corners.
    Column(modifier = Modifier
        .padding(10.dp)
        .fillMaxSize()
        .dropShadow(RoundedCornerShape(15.dp), Shadow(radius = 3.dp))
        .background(boxColor, shape = RoundedCornerShape(15.dp))
        .clip(RoundedCornerShape(15.dp))

        , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val screenType = state?.screenType
        // Switches the shown tab and refreshes the data it needs
        val updateDetailScreen: (ScreenType) -> Unit = remember(state, event) {
            { it: ScreenType ->
                event?.onDataUpdate(state?.copy(screenType = it))
                // Only scan and team trigger a reload; picking drops or bins just sends the state
                // copy, e.g. tapping Bins calls onDataUpdate with HARVEST_BINS and nothing else.
                when (it) {
                    ScreenType.HARVEST_SCAN -> event?.updateHistory3Items()
                    ScreenType.HARVEST_TEAM -> event?.updateHarvestTeamList()
                    else -> {}
                }
            }
        }
        // The tab row reports taps through updateDetailScreen and bolds the tab matching
        // screenType.
        TitleTabs(screenType, updateDetailScreen)
        // Each panel's flag is an equality test against screenType, so at most one panel is
        // flagged visible, and none when state or screenType is null.
        AnimateVisibilityHorizontally(screenType == ScreenType.HARVEST_SCAN) {
           HarvestScanScreen(state?.harvestScanScreenState, event)
        }
        AnimateVisibilityHorizontally(screenType == ScreenType.HARVEST_TEAM) {
            HarvestTeamScreen(state?.harvestTeamScreenState, event)
        }
        AnimateVisibilityHorizontally(screenType == ScreenType.HARVEST_DROPS) {
            HarvestDropsScreen(state?.harvestDropsScreenState, event)
        }
        AnimateVisibilityHorizontally(screenType == ScreenType.HARVEST_BINS) {
            HarvestBinsScreen(state?.harvestBinsScreenState, event)
        }

    }
}

@Composable
fun TitleTabs(screenType: ScreenType?, onUpdate: (ScreenType)->Unit){
    Row(modifier = Modifier.padding(horizontal = 5.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
            TitleItem(
                stringResource(R.string.scan),
                screenType == ScreenType.HARVEST_SCAN,
                remember(screenType, onUpdate) {
                    {
                        // Tapping the tab that is already selected does nothing, so it never
                        // repeats onDataUpdate or the data reload.
                        if (screenType != ScreenType.HARVEST_SCAN) {
                            onUpdate(
                                ScreenType.HARVEST_SCAN,
                            )
                        }
                    }
                }
            )
            // The same guard pattern repeats for each tab, comparing against that tab's own
            // ScreenType.
            Separator()
            TitleItem(
                stringResource(R.string.team_u),
                screenType == ScreenType.HARVEST_TEAM,
                remember(screenType, onUpdate) {
                    {
                        if (screenType != ScreenType.HARVEST_TEAM) {
                            onUpdate(
                                ScreenType.HARVEST_TEAM,
                            )
                        }
                    }
                }
            )
            Separator()
            TitleItem(
                stringResource(R.string.drops_u),
                screenType == ScreenType.HARVEST_DROPS,
                remember(screenType, onUpdate) {
                    {
                        if (screenType != ScreenType.HARVEST_DROPS) {
                            onUpdate(
                                ScreenType.HARVEST_DROPS,
                            )
                        }
                    }
                }
            )
            Separator()
            TitleItem(
                stringResource(R.string.bins_u),
                screenType == ScreenType.HARVEST_BINS,
                remember(screenType, onUpdate) {
                    {
                        if (screenType != ScreenType.HARVEST_BINS) {
                            onUpdate(
                                ScreenType.HARVEST_BINS,
                            )
                        }
                    }
                }
            )
    }
}

@Preview
@Composable
private fun Preview(){
    // Shows the card with the team tab selected; no events object is passed, so taps in the
    // preview have no effect.
    HarvestTeamDesign(HomeState(screenType = ScreenType.HARVEST_TEAM))
}

@Composable
fun Separator(){
    // A thin 1 dp by 20 dp vertical rule drawn between adjacent tab labels.
    Box(modifier = Modifier
        .width(1.dp)
        .height(20.dp)
        .background(textColor2))
}

@Composable
fun TitleItem(string: String, selected: Boolean, click: (() -> Unit)? = null){
    Text(
        text = string, modifier = Modifier
            .clickable(onClick = remember(click) { { click?.invoke() } })
            .padding(10.dp),
        color = textColor2, fontSize = 15.sp,
        fontWeight = when(selected){
            // Selection is shown only by weight: the chosen tab is bold, the others normal, all in
            // the same color and size.
            true -> FontWeight.Bold
            false -> FontWeight.Normal
        });
}
