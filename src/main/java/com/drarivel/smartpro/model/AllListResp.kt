/*
 * Response envelope with a success flag, a message and treatment and delivery groupings.
 */
package com.drarivel.smartpro.model

data class AllListResp(
    val success: Boolean?,
    val message: String?,
    val data: List<AllListData>?
)
