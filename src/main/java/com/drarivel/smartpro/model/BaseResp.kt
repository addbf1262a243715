/*
 * Minimal response that carries only a nullable success flag and message.
 */
package com.drarivel.smartpro.model

data class BaseResp(
    val success: Boolean?,
    val message: String?,
)
