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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.ui.theme.disableColor
import com.drarivel.smartpro.ui.theme.itemColor12

@Composable
fun ItemDesign(s1: String, s2: String, s3: String, s4: String, flag: Boolean = false, active: Boolean = false, onClick: (() -> Unit)? = null) {
    val localDensity = LocalDensity.current
    // Starts at zero, so the separators have no height on the first frame. They only take the
    // row's height once onGloballyPositioned has reported it and the row recomposes.
    var componentHeight by remember { mutableStateOf(0.dp) }

    // Vertical divider that matches the measured height of the row
    @Composable
    fun Separator() {
        Box(
            modifier = Modifier
                .height(componentHeight)
                .width(1.dp)
                .background(disableColor)
        )
    }

    // The height is written back on every layout, so a text that wraps to two lines grows the
    // separators on the next pass. The row stays clickable even when onClick is null, and then a
    // tap does nothing.
    Row (
        modifier = Modifier.fillMaxWidth().onGloballyPositioned { coordinates ->
            componentHeight = with(localDensity) { coordinates.size.height.toDp() }
        }.clickable { onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.size(5.dp))
        // Weights 0.5:1:1:1 give this column 1/7 of the width left after the spacer and three 1dp
        // separators, and each other column 2/7.
        Text(
            text = s1,
            modifier = Modifier.weight(0.5f).padding(horizontal = 7.dp).padding(vertical = 5.dp),
            color = if(flag) itemColor12 else Color.Black,
            fontSize = 17.sp,
            fontWeight = if(!flag && !active) FontWeight.Normal else FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Separator()
        Text(
            text = s2,
            modifier = Modifier.weight(1f).padding(horizontal = 7.dp).padding(vertical = 5.dp),
            color = if(flag) itemColor12 else Color.Black,
            fontSize = 17.sp,
            fontWeight =  if(!flag && !active) FontWeight.Normal else FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Separator()
        Text(
            text = s3,
            modifier = Modifier.weight(1f).padding(horizontal = 7.dp).padding(vertical = 5.dp),
            color = if(flag) itemColor12 else Color.Black,
            fontSize = 17.sp,
            fontWeight =  if(!flag && !active) FontWeight.Normal else FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Separator()

        Text(
            text = s4,
            modifier = Modifier.weight(1f).padding(horizontal = 7.dp).padding(vertical = 5.dp),
            color = if(flag) itemColor12 else Color.Black,
            fontSize = 17.sp,
            fontWeight =  if(!flag && !active) FontWeight.Normal else FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
