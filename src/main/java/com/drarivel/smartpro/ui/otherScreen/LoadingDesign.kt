/*
 * Draws one row of a four-column bordered table, with every cell's text shown bold at 11sp in
 * backgroundColor. The cells split the row width by weights 2.2, 1, 1 and 1, so the first column
 * gets 2.2/5.2, about 42%. isFirstLast chooses which outer corners are rounded. Whether t3 and t4
 * are both empty decides if the second or the fourth cell closes the right edge. Rows passed true,
 * then null, then false stack into a table rounded only at its outer corners.
 */
package com.drarivel.smartpro.ui.otherScreen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drarivel.smartpro.ui.theme.backgroundColor

/**
 * height sets the row height, and each cell fills it through fillMaxHeight, so borders line up
 * between neighbouring cells.
 */
@Composable
fun MyTableRow(t1: String, t2: String, t3: String, t4: String, isFirstLast: Boolean?, height:Dp) {

    Row(modifier = Modifier
        .fillMaxWidth()
        .height(height), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

        // isFirstLast: true rounds the top corners of the row, false the bottom ones, null none
        val mod1 =
            Modifier
                .border(width = 0.5.dp, color = backgroundColor, shape = RoundedCornerShape(topStart = if(isFirstLast==true) 5.dp else 0.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = if(isFirstLast==false) 5.dp else 0.dp))

        // The border comes before padding, so the 5dp inset sits inside the border line and keeps
        // the text off it.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .then(mod1)
                .weight(2.2f)
                .padding(5.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // This is the only cell without centred text, so labels in the wide first column start
            // at the left.
            Text(text = t1,
                color = backgroundColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,)
        }

        // With t3 and t4 empty this is the last bordered cell, so it takes the right-hand corners
        val mod2 =
            if(t3.isEmpty() && t4.isEmpty()) {
                Modifier
                    .border(width = 0.5.dp, color = backgroundColor, shape = RoundedCornerShape(topStart = 0.dp, topEnd = if(isFirstLast==true) 5.dp else 0.dp, bottomEnd = if(isFirstLast==false) 5.dp else 0.dp, bottomStart = 0.dp))
            } else {
                // A middle cell gets square corners, because only the row's outermost cells are
                // rounded.
                Modifier
                    .border(width = 0.5.dp, color = backgroundColor)
            }

        Box(
            modifier = Modifier
                .fillMaxHeight()
                .then(mod2)
                .weight(1f)
                .padding(5.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = t2,
                color = backgroundColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
                 )
        }

        val mod3 =
            if(t3.isEmpty() && t4.isEmpty()) {
                // No border is drawn here, yet the cell still takes its weight of 1, so the row
                // keeps the same column widths with a blank gap on the right.
                Modifier
            } else {
                Modifier
                    .border(width = 0.5.dp, color = backgroundColor)
            }

        Box(
            modifier = Modifier
                .fillMaxHeight()
                .then(mod3)
                .weight(1f)
                .padding(5.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = t3,
                color = backgroundColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

        // If only one of t3 and t4 is empty, both cells are still bordered and the empty one shows
        // as a blank boxed cell.
        val mod4 =
            if(t3.isEmpty() && t4.isEmpty()) {
                Modifier
            }
            else {
                // Example: with isFirstLast true, this cell rounds its top-end corner by 5dp and
                // the first cell rounds its top-start corner, so the row's top edge is rounded at
                // both ends.
                Modifier
                    .border(width = 0.5.dp, color = backgroundColor, shape = RoundedCornerShape(topStart = 0.dp, topEnd = if(isFirstLast==true) 5.dp else 0.dp, bottomEnd = if(isFirstLast==false) 5.dp else 0.dp, bottomStart = 0.dp))
            }

        Box(
            modifier = Modifier
                .fillMaxHeight()
                .then(mod4)
                .weight(1f)
                .padding(5.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = t4,
                color = backgroundColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

}
