/*
 * Draws a polygon outline and a marker dot with a bold label on a fixed-height grey canvas,
 * fitting latitude/longitude points into the drawing area. A bounding box is computed from the
 * polygon vertices and remembered per list. Inside the Canvas it becomes a single uniform scale
 * plus centering offsets. Every point, vertex or dot, goes through projectToCanvas with those same
 * values, so shapes keep their proportions.
 */
package com.drarivel.smartpro.helper

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.ui.theme.DisableGreyColor

@Composable
fun MapPolygonCanvas(
    title: String = "",
    polygonCoordinates: List<LatLong>,
    dotCoordinate: LatLong
) {
    // Bounds come from the polygon vertices only and the dot is not included, so a dot beyond the
    // polygon's box projects past the scaled area.
    val projectionData = remember(polygonCoordinates) {
        if (polygonCoordinates.isEmpty()) null else ProjectionData(
            minLat = polygonCoordinates.minOf { it.lat },
            maxLat = polygonCoordinates.maxOf { it.lat },
            minLong = polygonCoordinates.minOf { it.long },
            maxLong = polygonCoordinates.maxOf { it.long }
        )
    }

    // With no vertices there are no bounds to scale against, so neither the dot nor the title is
    // drawn.
    if (projectionData == null) {
        Box(modifier = Modifier.fillMaxWidth())
        return
    }

    val textMeasurer = rememberTextMeasurer()

    val modifier = Modifier
        .fillMaxWidth()
        .height(250.dp)
        .background(DisableGreyColor.copy(alpha = 0.7f))
        .padding(10.dp)

    Canvas(modifier = modifier) {
        val (minLat, maxLat, minLong, maxLong) = projectionData
        val latRange = maxLat - minLat
        val longRange = maxLong - minLong

        // Only 90% of each side is used for scaling; the centering offsets below split the rest
        // evenly as margin.
        val paddingFactor = 0.9f
        val availableCanvasWidth = size.width * paddingFactor
        val availableCanvasHeight = size.height * paddingFactor
        val scaleLng = if (longRange > 0) availableCanvasWidth / longRange else 0.0
        val scaleLat = if (latRange > 0) availableCanvasHeight / latRange else 0.0
        // The smaller factor keeps one scale for both axes so the fit is uniform. Example: a
        // 1000x200 canvas with longRange 0.01 and latRange 0.005 gives 90000 and 36000, so the
        // scale is 36000, the used ranges are 360 and 180, and the offsets are 320 and 10. A zero
        // range on one axis falls back to the other axis; both zero gives scale 0, putting every
        // point at the canvas centre.
        val scale = when {
            scaleLng > 0 && scaleLat > 0 -> minOf(scaleLng, scaleLat)
            scaleLng > 0 -> scaleLng
            else -> scaleLat
        }
        val usedLngRange = longRange * scale
        val usedLatRange = latRange * scale
        val offsetX = (size.width - usedLngRange) / 2.0
        val offsetY = (size.height - usedLatRange) / 2.0


        if (polygonCoordinates.isNotEmpty()) {
            val polygonPath = Path()
            val firstPoint = polygonCoordinates.first()
            val startPoint = projectToCanvas(firstPoint, minLong, scale, offsetX, usedLatRange, minLat, offsetY)
            polygonPath.moveTo(startPoint.x, startPoint.y)

            // The remaining vertices are joined in list order, and close() adds the edge back to
            // the first vertex.
            polygonCoordinates.drop(1).forEach { point ->
                val canvasPoint =
                    projectToCanvas(point, minLong, scale, offsetX, usedLatRange, minLat, offsetY)
                polygonPath.lineTo(canvasPoint.x, canvasPoint.y)
            }
            polygonPath.close()
            drawPath(path = polygonPath, color = Color.Red, style = Stroke(width = 4f))
        }

        val pointToDisplay = projectToCanvas(
            dotCoordinate, minLong, scale, offsetX, usedLatRange, minLat, offsetY
        )

        drawCircle(
            color = Color.Red, radius = 9.toFloat(), center = pointToDisplay
        )

        val labelText = title
        val textStyle = androidx.compose.ui.text.TextStyle(
            color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold
        )


        val textLayoutResult = textMeasurer.measure(labelText, textStyle)

        // Centres the label horizontally on the dot.
        val textX = pointToDisplay.x - (textLayoutResult.size.width / 2f)

        val textVerticalOffset = 5f
        // Places the label's bottom 5 px above the top of the dot, whose radius is 9.
        val textY = pointToDisplay.y - textLayoutResult.size.height - 9f - textVerticalOffset

        drawText(
            textMeasurer = textMeasurer,
            text = labelText,
            topLeft = Offset(textX, textY),
            style = textStyle
        )
    }
}

// Maps a coordinate to canvas space; latitude is flipped so north points up.
private fun projectToCanvas(
    latLong: LatLong,
    minLong: Double,
    scale: Double,
    offsetX: Double,
    usedLatRange: Double,
    minLat: Double,
    offsetY: Double,
) = Offset(
    x = ((latLong.long - minLong) * scale + offsetX).toFloat(),
    y = (usedLatRange - (latLong.lat - minLat) * scale + offsetY).toFloat()
)
