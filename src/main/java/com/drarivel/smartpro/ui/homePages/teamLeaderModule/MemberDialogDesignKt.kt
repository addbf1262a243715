package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.selectedColor

// One row of the member dialog: a short label cell, two name cells and a close icon.
// Clicks report 0 for the label, 1 for either name cell and 2 for the close icon.
@Composable
fun Item6(
    isEdited: Boolean,
    s1: String,
    fName: String,
    lName: String,
    onItemClicked: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 30dp width keeps labels in line across rows, and the underline appears only
        // while isEdited is true.
        Text(
            modifier = Modifier
                .width(30.dp)
                .clickable {
                    onItemClicked(0)
                },
            text = s1,
            color = selectedColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textDecoration = if (isEdited) TextDecoration.Underline else TextDecoration.None
        )
        // Modifier order matters here: the outer end padding sits outside the background, leaving
        // an unpainted 10dp gap. The inner padding comes after clickable, so the whole inset box
        // is tappable and the text stays inside the rounded shape. With weight 1f on both name
        // cells, they split the width left after the 30dp label and 15dp icon equally.
        Text(
            modifier = Modifier
                .padding(end = 10.dp)
                .background(boxColor, shape = RoundedCornerShape(5.dp))
                .weight(1f)
                .clickable {
                    onItemClicked(1)
                }
                .padding(horizontal = 10.dp, vertical = 7.dp),
            text = fName,
            color = selectedColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
        Text(
            modifier = Modifier
                .padding(end = 10.dp)
                .background(boxColor, shape = RoundedCornerShape(5.dp))
                .weight(1f)
                .clickable {
                    // This reports 1 like the first name cell, so the caller cannot tell which
                    // name was tapped.
                    onItemClicked(1)
                }
                .padding(horizontal = 10.dp, vertical = 7.dp),
            text = lName,
            color = selectedColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
        Icon(
            modifier = Modifier
                .size(15.dp)
                .clickable {
                    onItemClicked(2)
                },
            imageVector = Icons.Default.Close,
            contentDescription = "",
            tint = selectedColor
        )
    }
}
