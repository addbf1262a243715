package com.drarivel.smartpro.helper

import android.util.Log
import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class GeoUtils {

    /**
     * Calculates the Haversine distance in meters between two geographic coordinates.
     */
    fun haversineDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Mean earth radius, so the result is in meters along the sphere.
        val earthRadius = 6371000.0 // Radius of the earth in meters
        val latDistance = Math.toRadians(lat2 - lat1)
        val lonDistance = Math.toRadians(lon2 - lon1)

        // Haversine formula
        val a = sin(latDistance / 2).pow(2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
            sin(lonDistance / 2).pow(2)

        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return earthRadius * c
    }

    /**
     * Checks if a point is inside a polygon using the Ray Casting Algorithm.
     *
     * @param lat Latitude of the point to check.
     * @param lng Longitude of the point to check.
     * @param polygon List of coordinates defining the polygon's vertices (the path).
     * @return True if the point is inside the polygon, false otherwise.
     */
    fun isPointInPolygon(lat: Double, lng: Double, polygon: List<TreatmentMapCoordinatesEntity>): Boolean {
        // Treats latitude as y and longitude as x on a flat plane. Vertices must be in path order,
        // and the closing vertex need not be repeated.
        val n = polygon.size
        if (n < 3) return false // Cannot form a polygon with less than 3 points
        var intersections = 0

        for (i in 0 until n) {
            val p1 = polygon[i]
            val p2 = polygon[(i + 1) % n] // Wraps around for the closing edge
            val p1_lat = p1.latitude
            val p1_long = p1.longitude
            val p2_lat = p2.latitude
            val p2_long = p2.longitude

            // Check if the point's latitude is within the latitude bounds of the edge
            val latBetweenEndpoints = (p1_lat <= lat && lat < p2_lat) ||
                (p2_lat <= lat && lat < p1_lat)

            if (latBetweenEndpoints) {
                // Calculate the longitude where the ray intersects the edge
                val intersectionLong = p1_long + (lat - p1_lat) * (p2_long - p1_long) / (p2_lat - p1_lat)

                // Counts crossings east of the point. A point exactly on an edge may land either
                // way.
                if (lng < intersectionLong) {
                    intersections++
                }
            }
        }

        // If the number of intersections is odd, the point is inside.
        return intersections % 2 == 1
    }

    // Extension function to convert a TreatmentMapCoordinatesEntity to Google Maps LatLng for PolyUtil
    fun TreatmentMapCoordinatesEntity.toLatLng(): LatLng {
        return LatLng(this.latitude, this.longitude)
    }

    /**
     * Gets the shortest distance in meters from a given point to the polygon's border (edges).
     * Uses Google Maps' PolyUtil to find the shortest distance
     * to any segment of the closed polygon path.
     *
     * @param lat Latitude of the point to measure from.
     * @param lng Longitude of the point to measure from.
     * @param polygon List of coordinates defining the polygon's vertices (the path).
     * @return The distance in meters to the nearest edge, or Double.MAX_VALUE if the polygon is empty.
     */
    fun getClosestDistanceToPolygon(lat: Double, lng: Double, polygon: List<TreatmentMapCoordinatesEntity>): Double {
        if (polygon.isEmpty()) return Double.MAX_VALUE

        val point = LatLng(lat, lng)
        val n = polygon.size
        var minDistance = Double.MAX_VALUE

        // Iterate through all segments of the polygon path (a closed loop)
        for (i in 0 until n) {
            // With a single vertex both segment ends coincide, giving the distance to that point.
            val p1 = polygon[i].toLatLng()
            val p2 = polygon[(i + 1) % n].toLatLng() // Wraps around for the closing segment

            // PolyUtil.distanceToLine calculates the shortest distance from point to the line segment.
            val distance = PolyUtil.distanceToLine(point, p1, p2)
            minDistance = min(minDistance, distance)
        }

        return minDistance
    }

    /**
     * Determines the ranking of a given location relative to a polygon (geofence) based on proximity.
     *
     * @param logFlag Whether to log the distance to the polygon.
     * @param groupedPolygons The list of coordinates defining the polygon.
     * @param lat Latitude of the point to check.
     * @param lng Longitude of the point to check.
     * @return 1 if the point is inside the polygon,
     * 2 if the point is outside but within 20 meters,
     * 3 if the point is outside and greater than 20 meters.
     */
    fun getPolygonRanking(
        logFlag: Boolean,
        groupedPolygons: List<TreatmentMapCoordinatesEntity>,
        lat:Double,
        lng:Double
    ): Int {
        // Fewer than three vertices is never inside, so the ranking then rests on edge distance
        // alone. An empty list always gives 3.
        val isInside = isPointInPolygon(lat, lng, groupedPolygons)
        return if (isInside) {
            1 // Inside the polygon
        } else {
            // Outside the polygon, check distance to edge
            val distance = getClosestDistanceToPolygon(lat, lng, groupedPolygons)
            if (logFlag) Log.d("PolygonHelper", "getPolygonRanking:111>>>$distance")
            // Exactly 20.0 meters still ranks 2.
            if (distance <= 20.0) {
                2 // Outside but very close (within 20m)
            } else {
                3 // Outside and not close (> 20m)
            }
        }
    }
}
