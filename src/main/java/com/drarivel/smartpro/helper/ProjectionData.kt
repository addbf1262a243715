/*
 * Holds a latitude and longitude bounding range as four Double limits.
 */
package com.drarivel.smartpro.helper

internal data class ProjectionData(
    val minLat: Double,
    val maxLat: Double,
    val minLong: Double,
    val maxLong: Double
)
