/*
 * Pairs a latitude with a longitude as one immutable value.
 */
package com.drarivel.smartpro.helper

/**
 * Equality and hashing compare both coordinates by value.
 */
data class LatLong(val lat: Double, val long: Double)
