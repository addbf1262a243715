package com.drarivel.smartpro.ui.homePages.harvestModule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.ui.theme.arrowColor
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.textColor

// Item7 shows a label followed by two text cells on a tinted background, with a
// transparent close icon reserving space when the row is not a bracelet row.

@Composable
fun Item7(s1: String = "", s2: String = "", s3: String = "", isBracelet: Boolean = false) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed label width keeps the cells lined up from row to row. Bracelet rows get 50dp
        // instead of 30dp.
        Text(
            text = s1,
            color = selectedColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textDecoration = TextDecoration.None,
            modifier = Modifier.width(if (isBracelet) 50.dp else 30.dp)
        )
        // Order matters: end padding before background leaves an untinted 10dp gap between cells,
        // and padding after weight insets the text inside the tint.
        Text(
            text = s2,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            modifier = Modifier
                .padding(end = 10.dp)
                .background(arrowColor.copy(alpha = 0.5f), RoundedCornerShape(5.dp))
                .weight(1f)
                .padding(horizontal = 10.dp, vertical = 7.dp)
        )
        // Equal weight with s2 splits the width left after the label and icon evenly between the
        // two cells. Bracelet rows drop the end gap because no icon follows.
        Text(
            text = s3,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            modifier = Modifier
                .padding(end = if (isBracelet) 0.dp else 10.dp)
                .background(arrowColor.copy(alpha = 0.5f), RoundedCornerShape(5.dp))
                .weight(1f)
                .padding(horizontal = 10.dp, vertical = 7.dp)
        )
        // Without this icon the cells would stretch to the row edge.
        if (!isBracelet) {
            // Invisible icon keeps the cells aligned with rows that show a close button
            Icon(
                Icons.Default.Close,
                contentDescription = "",
                modifier = Modifier.size(15.dp),
                tint = Color.Transparent
            )
        }
    }
}
