/*
 * Pairs one julian_date string with its list of bin delivery stat values.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class BinDeliveryStatData(@SerializedName("julian_date") val julianDate:String?,
                               val value: List<BinDeliveryStatValue>?)
