package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.ui.theme.DisableColor
import com.drarivel.smartpro.ui.theme.ItemColor12

// A row of two labels separated by a vertical divider drawn at the row's measured height.
@Composable
fun ItemDesign(
    s1: String,
    s2: String,
    flag: Boolean,
    active: Boolean,
    onClick: (() -> Unit)? = null,
    isCenter: Boolean = true
) {
    val density = LocalDensity.current
    // Starts at zero, so the first frame draws no divider. Once layout reports the row height,
    // this state changes and the row recomposes with the divider at full height.
    var getHeight: Dp by remember { mutableStateOf(0.dp) }
    val modifier = Modifier
        .fillMaxWidth()
        .onGloballyPositioned {
            // Converts the measured pixel height to Dp with the current density.
            getHeight = with(density) {
                it.size.height.toDp()
            }
        }
    // A null onClick still leaves the row clickable, but a tap does nothing.
    Row(
        modifier = modifier.clickable(onClick = { onClick?.let { it() } }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(5.dp))
        // Both labels take weight 1f, so each gets half of the width left after the spacer and
        // divider. The text is Medium when flag or active is set, and takes ItemColor12 only when
        // flag is set.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp)
                .padding(vertical = 5.dp),
            text = s1,
            fontSize = 17.sp,
            color = if (flag) ItemColor12
            else Color.Black,
            fontWeight = if (!flag && !active) FontWeight.Normal
            else FontWeight.Medium,
            textAlign = if (isCenter) TextAlign.Center
            else TextAlign.Start
        )
        // The divider is exactly as tall as the row's own measured height, so it never makes the
        // row taller and the height settles after one extra pass.
        Separator(getHeight)
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp)
                .padding(vertical = 5.dp),
            text = s2,
            fontSize = 17.sp,
            color = if (flag) ItemColor12
            else Color.Black,
            fontWeight = if (!flag && !active) FontWeight.Normal
            else FontWeight.Medium,
            textAlign = if (isCenter) TextAlign.Center
            else TextAlign.Start
        )
    }
}

// Vertical 1dp divider with the given height
@Composable
private fun Separator(it: Dp) {
    Box(
        modifier = Modifier
            .height(it)
            .width(1.dp)
            .background(DisableColor)
    )
}
