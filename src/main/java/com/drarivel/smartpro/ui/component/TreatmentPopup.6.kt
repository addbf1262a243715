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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.ui.theme.disableColor
import com.drarivel.smartpro.ui.theme.itemColor12

// A two-column row of texts split by a thin separator whose height
// follows the measured height of the row.
@Composable
fun ItemDesign1(
    s1: String,
    s2: String,
    flag: Boolean,
    active: Boolean,
    onClick: (() -> Unit)? = null
) {
    val density = LocalDensity.current
    // Starts at zero, so the separator has no height until the row has been measured once; the
    // measured value only arrives in a later frame.
    var height by remember { mutableStateOf(0.dp) }
    val focusColor = itemColor12

    @Composable
    fun Separator() {
        Box(modifier = Modifier
            .height(height)
            .width(1.dp)
            .background(disableColor))
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Layout reports pixels, so converting through the current density keeps the
                // separator's dp height equal to the row's. Writing an equal value leaves the
                // state unchanged.
                height = with(density) {
                    it.size.height.toDp()
                }
            }.clickable {
                // With no callback the row still takes clicks but does nothing.
                if (onClick != null) {
                    onClick()
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(5.dp))
        // flag sets both color and weight, while active only makes the text medium.
        Text(
            text = s1,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp)
                .padding(vertical = 5.dp),
            color = if (flag) focusColor else Color.Black,
            fontSize = 17.sp,
            fontWeight = if (flag || active) FontWeight.Medium else FontWeight.Normal,
            textAlign = TextAlign.Center,
        )

        Separator()

        // Weights 1 and 1.2 split the width left after the spacer and separator, so 220dp left
        // gives 100dp and 120dp.
        Text(
            text = s2,
            modifier = Modifier
                .weight(1.2f)
                .padding(horizontal = 10.dp)
                .padding(vertical = 5.dp),
            color = if (flag) focusColor else Color.Black,
            fontSize = 17.sp,
            fontWeight = if (flag || active) FontWeight.Medium else FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}
