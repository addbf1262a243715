/*
 * Login reply carrying a nullable success flag, a message and a list of LoginData records.
 */
package com.drarivel.smartpro.model

data class LoginResp(
    val success: Boolean?,
    val message: String?,
    val data: List<LoginData>?,
)
