/*
 * Describes a login response that Gson reads from JSON, binding each snake_case key to a property
 * through @SerializedName.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * sysUserRoleId is the only non-nullable field, and it and managerId are Ints while the ID fields
 * for team and collect are Strings.
 */
data class LoginData (
    @SerializedName("system_user_name") val systemUserName: String?,
    @SerializedName("manager_id") val managerId: Int?,
    @SerializedName("manager_name") val managerName: String?,
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("team_id") val teamId: String?,
    @SerializedName("collect_id") val collectId: String?,
    @SerializedName("collect_name") val collectName: String?,
    @SerializedName("sys_user_role_id") val sysUserRoleId: Int,
    @SerializedName("emp_first_name") val empFirstName: String?,
    @SerializedName("emp_last_name") val empLastName: String?
)
