package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.LatLong
import com.drarivel.smartpro.helper.PolygonMapDrawer
import com.drarivel.smartpro.room.CollectBinEntity
import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import com.drarivel.smartpro.ui.theme.textColor

import org.maplibre.geojson.Point

// Location map dialog: a close button, the map preview of the plot boundary,
// and the field and drop-time text rows.

@Composable
fun LocationMapDialog(
    plotName: String = "",
    time: String = "",
    passedBy: String = "",
    frtCultivarName: String = "",
    fieldNameStr: String = "",
    data: CollectBinEntity? = null,
    otherData: TreatmentMapCoordinatesEntity? = null,
    list: List<LatLong> = emptyList(),
    lat: Double? = null,
    long: Double? = null,
    onClick: (() -> Unit)? = null
) {
    // This size is shared by every text row below; only the not-found message uses its own 18sp.
    val fontSize = 12.sp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 25.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With onClick null the close icon is still shown, but tapping it does nothing.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.End)
                .size(24.dp)
                .clickable { onClick?.invoke() },
            tint = textColor
        )

        // An empty boundary shows only the not-found message; the map and both text rows,
        // including the drop times, are then skipped.
        if (list.isEmpty()) {
            Text(
                text = stringResource(R.string.farm_not_found),
                modifier = Modifier.padding(vertical = 40.dp),
                color = textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
        } else {
            // With no lat or long the center falls back to 0.0, and with no data the title is an
            // empty string, so the map still renders.
            PolygonMapDrawer(
                plotTitle = (data?.majorContainerId ?: "").toString(),
                center = LatLong(lat ?: 0.0, long ?: 0.0),
                // the whole boundary is passed as a single polygon
                coordinates = listOf(
                    list.map {
                        // GeoJSON points take longitude first, then latitude; swapping the
                        // arguments would misplace the whole boundary.
                        Point.fromLngLat(
                            it.long,
                            it.lat,
                        )
                    }
                ),
            )
            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The three labels share the row width by weight 1 : 0.7 : 0.9, so of a total of
                // 2.6 the field gets about 38%, the plot about 27% and the cultivar about 35%.
                Text(
                    text = "F: $fieldNameStr",
                    modifier = Modifier.weight(1f),
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = "P: $plotName",
                    modifier = Modifier.weight(0.7f),
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                Text(
                    text = "F: $frtCultivarName",
                    modifier = Modifier.weight(0.9f),
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.End
                )
            }
            Row(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.last_drop, time),
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
                // The spacer takes all leftover width, pinning the first text to the start and the
                // second to the end.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.time_since_last_drop, passedBy),
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
