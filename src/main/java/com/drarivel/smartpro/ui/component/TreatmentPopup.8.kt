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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.ui.theme.DisableColor
import com.drarivel.smartpro.ui.theme.ItemColor12

/**
 * One list row whose text style depends on flag first and on active only when flag is false.
 */
@Composable
fun ItemDesign3(
    s1: String, flag: Boolean, active: Boolean , onClick: (() -> Unit)? = null //active 활성화 여부
) {
    val density = LocalDensity.current
    // Starts at 0.dp and is set only after the row is first laid out.
    val componentHeight = remember { mutableStateOf(0.dp) }

    // Vertical divider sized to the measured row height
    @Composable
    fun Separator() {
        Box(
            modifier = Modifier
                .height(componentHeight.value)
                .width(1.dp)
                .background(DisableColor)
        )
    }

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Converts the measured pixel height to dp with the current density; for example,
                // 96 px at density 2.0 gives 48.dp.
                componentHeight.value = density.run { it.size.height.toDp() }
            }
            .clickable {
                // The row is clickable even with no callback, and a tap then does nothing.
                if (onClick != null) {
                    onClick()
                }
            }
    ) {
        Spacer(Modifier.size(5.dp))
        Text(
            text = s1,
            fontSize = 17.sp,
            color = when {
                flag -> ItemColor12
                else -> {
                    Color.Black
                }
            },
            fontWeight = when {
                flag -> FontWeight.Medium
                else -> {
                    // Text that is not flagged is set in Medium only when active is true.
                    if (active) FontWeight.Medium else FontWeight.Normal
                }
            },
            modifier = Modifier
                .weight(0.3f)
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .padding(vertical = 8.dp, horizontal = 0.dp),

            )
    }
}
