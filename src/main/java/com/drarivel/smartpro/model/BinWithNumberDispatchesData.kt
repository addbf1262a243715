/*
 * Links a delivery to its dispatches through a dispatch count held as a string, the dispatch
 * names, and the id of the first dispatch.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class BinWithNumberDispatchesData(
    @SerializedName("number_dispatches")
    val numberDispatches: String?,
    @SerializedName("dispatches_name")
    val dispatchesName: List<String>?,
    @SerializedName("delivery_id")
    val deliveryId: String?,
    @SerializedName("first_dispatch_id")
    val firstDispatchId: String?
)
