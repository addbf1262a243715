/*
 * Groups treatment entries with delivery details, read from the delivery_details key.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class AllListData(
    val treatments: List<TreatmentData>?,
    @SerializedName("delivery_details")
    val deliveryDetails: List<DeliveryDetailsData>?
)
