package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.textColor2

// One row of four cells; the last three switch colour with the selected flag.
@Composable
private fun Item7(
    label: String,
    value: String,
    subValue: String,
    trailing: String,
    selected: Boolean
) {
    // All four cells share one size so their top-aligned text lines up.
    val fSize = 14.sp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Has no line limit, so a label wider than 30 dp wraps onto more lines.
        Text(
            modifier = Modifier.width(30.dp),
            text = label,
            color = textColor2,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold
        )
        // Takes whatever width is left after the fixed 30, 60 and 60 dp cells (150 dp). With one
        // line only, a long value is cut short instead of pushing the last two cells aside.
        Text(
            modifier = Modifier.weight(1f),
            text = value,
            color = if (selected) textColor2 else selectedColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
        // Fixed width and centred text keep this column and the next one aligned from row to row.
        Text(
            modifier = Modifier.width(60.dp),
            text = subValue,
            color = if (selected) textColor2 else selectedColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        Text(
            modifier = Modifier.width(60.dp),
            text = trailing,
            color = if (selected) textColor2 else selectedColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}
