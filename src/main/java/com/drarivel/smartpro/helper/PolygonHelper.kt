/*
 * Declares a log tag, a 20-metre nearness threshold and Earth's radius in metres.
 */
package com.drarivel.smartpro.helper

private const val TAG = "PolygonHelper"

private const val NEAR_THRESHOLD_METERS = 20.0
private const val EARTH_RADIUS_M = 6_371_000.0
