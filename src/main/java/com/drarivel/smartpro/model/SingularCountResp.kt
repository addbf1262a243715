/*
 * Response envelope pairing a nullable success flag and message with a list of SingularCountData.
 */
package com.drarivel.smartpro.model

data class SingularCountResp(
        val success: Boolean?,
        val message: String?,
        val data: List<SingularCountData>?
)
