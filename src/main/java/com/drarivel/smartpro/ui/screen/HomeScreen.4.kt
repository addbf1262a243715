package com.drarivel.smartpro.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.redColor
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.whiteColor

@Composable
private fun BackgroundSyncInProgressDesign(onCancel: () -> Unit) {
    // Modifier order matters: shadow comes before background so the bar casts the shadow, and
    // padding comes after background and fillMaxWidth so the colour also fills the padded area.
    Row(
        Modifier
            .shadow(elevation = 3.dp)
            .background(color = selectedColor)
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.background_sync_is_in_progress),
            color = Color.White,
            fontSize = 15.sp
        )
        Spacer(Modifier.size(10.dp))
        CircularProgressIndicator(
            color = whiteColor,
            modifier = Modifier.size(20.dp)
        )
        // The weighted spacer takes all leftover row width, pushing the cancel icon to the far end
        // whatever the text length.
        Spacer(Modifier.weight(1f))
        // Only the 20dp icon area is clickable; the rest of the bar ignores taps.
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = "",
            modifier = Modifier
                .size(20.dp)
                .clickable { onCancel() }
        )
    }
}

/**
 * A single Text carries the bar styling itself, so no Row is needed when there is no spinner or
 * action.
 */
@Composable
private fun NoInternetDesign() {
    Text(
        stringResource(R.string.no_internet_connection),
        color = Color.White,
        fontSize = 15.sp,
        modifier = Modifier
            .shadow(elevation = 3.dp)
            .background(color = redColor)
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp)
    )
}

@Composable
private fun LocationFetchingDesign() {
    // Same bar as the sync banner but with no spacer or cancel action, so the spinner sits right
    // after the text.
    Row(
        Modifier
            .shadow(elevation = 3.dp)
            .background(color = selectedColor)
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.searching_for_a_location),
            color = Color.White,
            fontSize = 15.sp
        )
        Spacer(Modifier.size(10.dp))
        CircularProgressIndicator(
            color = whiteColor,
            modifier = Modifier.size(20.dp)
        )
    }
}
