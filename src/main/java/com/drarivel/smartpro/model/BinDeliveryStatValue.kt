/*
 * Carries per-dispatch bin counts and weights, which Gson maps from the snake_case JSON keys named
 * in each annotation.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * Counts and weights are strings, so callers must parse them before doing any arithmetic.
 */
data class BinDeliveryStatValue(
    @SerializedName("dispatch_id")
    val dispatchId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("bins_in_dispatch")
    val binsInDispatch: String?,
    @SerializedName("weight_in_dispatch")
    val weightInDispatch: String?,
    @SerializedName("bins_in_delivery")
    val binsInDelivery: String?,
    @SerializedName("weight_in_delivery")
    val weightInDelivery: String?
)
