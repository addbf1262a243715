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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.drarivel.smartpro.ui.theme.greenColor
import com.drarivel.smartpro.ui.theme.itemColor12
import com.drarivel.smartpro.ui.theme.itemColor22
import com.drarivel.smartpro.ui.theme.textColor

/**
 * The row stays clickable even when onClick is null, but a tap then does nothing.
 */
@Composable
fun ItemDesign(s1: String, s2: String, s3: String, flag: Boolean, active: Boolean, colorFlag: Int?=null, onClick: (() -> Unit)? = null) {

    // Converts the pixel height from layout into dp for the separators.
    val density = LocalDensity.current
    // Starts at 0.dp, so the separators are invisible on the first frame. Once the row is laid
    // out, its measured height is stored here and the separators redraw at full height. A
    // separator never makes the row taller, so the height settles.
    val componentHeight = remember { mutableStateOf(0.dp) }

    Row(modifier = Modifier.fillMaxWidth()
        // the row's measured height sizes the vertical separators
        .onGloballyPositioned { coordinates ->
            componentHeight.value = density.toDp(coordinates.size.height)
        }
        .clickable { onClick?.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.size(5.dp))
        // With weights 0.6 : 1 : 1, this column gets 0.6/2.6, about 23%, of the width left after
        // the spacer and separators.
        Text(
            modifier = Modifier.weight(0.6f)
                .then(Modifier.padding(10.dp, 0.dp))
                .then(Modifier.padding(vertical = 5.dp)),
            text = s1,
            color =
            when{
                // A null colorFlag falls back to flag. The values 1 and 2 pick fixed colours, and
                // any other value uses textColor. Only the first column reads colorFlag.
                colorFlag==null -> if(flag) itemColor12 else Color.Black
                colorFlag==1 -> greenColor
                colorFlag==2 -> itemColor22
                else -> textColor
            },
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
        ItemDesignSeparator(componentHeight)
        Text(modifier = Modifier.weight(1f)
            .then(Modifier.padding(10.dp, 0.dp))
            .then(Modifier.padding(vertical = 5.dp)),
            text = s2,
            color = if(flag)
                itemColor12
            else
                Color.Black,
            fontSize = 17.sp,
            fontWeight = if(flag || active) FontWeight.Medium else FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
        ItemDesignSeparator(componentHeight)
        Text(modifier = Modifier.weight(1f)
            .then(Modifier.padding(10.dp, 0.dp))
            .then(Modifier.padding(vertical = 5.dp)),
            text = s3,
            color = if(flag)
                itemColor12
            else
                Color.Black,
            fontSize = 17.sp,
            fontWeight = if(flag || active) FontWeight.Medium else FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun ItemDesignSeparator(componentHeight: MutableState<Dp>){
    Box(modifier = Modifier
        .height(componentHeight.value)
        .then(Modifier.width(1.dp))
        .background(disableColor),
    )
}
