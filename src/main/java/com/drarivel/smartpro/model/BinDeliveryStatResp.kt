/*
 * Response envelope whose data lists bin delivery stats grouped by julian date.
 */
package com.drarivel.smartpro.model

data class BinDeliveryStatResp(val success: Boolean?, val message:String?,
val data: List<BinDeliveryStatData>?)
