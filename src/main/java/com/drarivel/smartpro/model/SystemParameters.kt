/*
 * Holds one named parameter that Gson reads from JSON. Each field stays null when its key is
 * absent.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class SystemParameters(
    @SerializedName("Parameter_ID")
    val parameterID: Int?,
    @SerializedName("Parameter_Name")
    val parameterName: String?,
    @SerializedName("Parameter_Value")
    val parameterValue: String?,

)
