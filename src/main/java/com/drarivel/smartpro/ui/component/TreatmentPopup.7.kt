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
import com.drarivel.smartpro.ui.theme.disableColor
import com.drarivel.smartpro.ui.theme.itemColor12

// Row of two texts split by a vertical separator that matches the row's measured height.
@Composable
fun ItemDesign2(
    s1: String,
    s2: String,
    flag: Boolean,
    active: Boolean,
    onClick: (() -> Unit)? = null
) {
    val density = LocalDensity.current
    // Starts at zero, so the separator is not drawn until the row has been laid out once; each
    // reported size then triggers a recomposition with the measured height.
    var componentHeight by remember { mutableStateOf(0.dp) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Converts the row's pixel height to dp, e.g. 96 px at density 2.0 gives 48.dp.
                componentHeight = with(density) {
                    it.size.height.toDp()
                }
            }.clickable {
                // The row stays clickable without a handler; a tap then does nothing.
                if (onClick != null)
                    onClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Spacer(modifier = Modifier.size(5.dp))
        // Weights 0.3 and 1.2 give s2 four times s1's share of the width left after the spacer and
        // separator. flag changes both color and weight, active only the weight.
        Text(
            text = s1,
            color = if (flag) itemColor12 else Color.Black,
            fontSize = 17.sp,
            fontWeight = if (flag || active) FontWeight.Medium else FontWeight.Normal,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(0.3F)
                .padding(horizontal = 10.dp)
                .padding(vertical = 5.dp)

        )

        // Takes the last measured row height rather than filling the row itself.
        ItemDesign2Separator(height = componentHeight)
        Text(
            text = s2,
            color = if (flag) itemColor12 else Color.Black,
            fontSize = 17.sp,
            fontWeight = if (flag || active) FontWeight.Medium else FontWeight.Normal,
            modifier = Modifier
                .weight(1.2F)
                .padding(horizontal = 10.dp)
                .padding(vertical = 5.dp)

        )
    }
}

@Composable
private fun ItemDesign2Separator(height: Dp) {
    Box(
        modifier = Modifier
            .height(height)
            .width(1.dp)
            .background(disableColor)
    )
}
