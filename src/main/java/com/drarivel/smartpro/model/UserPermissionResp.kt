/*
 * Reply type of RetrofitAPI.userPermissions; any of its three fields may arrive null.
 */
package com.drarivel.smartpro.model

data class UserPermissionResp(
    val success: Boolean?,
    val message: String?,
    val data: List<UserPermissionData>?
)
