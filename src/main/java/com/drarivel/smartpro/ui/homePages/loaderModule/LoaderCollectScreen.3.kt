package com.drarivel.smartpro.ui.homePages.loaderModule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.bgColor2
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.textColor

//Shows the right-hand statistics panel: a row of three
//labelled columns with the bin count, average time to arrival and total weight.
@Composable
fun RightStatsDesign(
    count: Int,
    rightPanelAvgTime: String,
    rightPanelAvgWeight: String
) {
    // Modifier order matters here: the bottom padding comes before the background, so that 10dp
    // gap stays outside the coloured strip, while the vertical padding after it adds 10dp inside
    // the strip.
    Row(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .background(bgColor2)
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 0.8, 1.2 and 1.2 sum to 3.2, so this column takes 25% of the row width and each
        // of the other two takes 37.5%.
        Column(
            Modifier.weight(0.8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.qty_bins),
                color = selectedColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(2.dp))

            // The count is printed as-is, with no digit grouping.
            Text(
                text = count.toString(),
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        Column(
            Modifier.weight(1.2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.avg_to_arrival),
                color = selectedColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(2.dp))
            // The time string goes unchanged into the R.string.min format, so the caller must
            // round or format it first.
            Text(
                text = stringResource(R.string.min, rightPanelAvgTime),
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        Column(
            Modifier.weight(1.2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.total_weight),
                color = selectedColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(2.dp))
            // The weight string is likewise placed into R.string.kg_with_data as given, with no
            // number formatting here.
            Text(
                text = "${stringResource(R.string.kg_with_data, rightPanelAvgWeight)}",
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
