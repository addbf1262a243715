/*
 * Gson fills these nullable fields from the snake_case keys named in @SerializedName; a key
 * missing from the reply leaves its field null.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class UserPermissionData(
    @SerializedName("team_id")
    val teamId: Int?,
    @SerializedName("sys_user_role_id")
    val sysUserRoleId: Int?,
    @SerializedName("emp_id")
    val empId: Int?,
    @SerializedName("emp_first_name")
    val empFirstName: String?,
    @SerializedName("emp_last_name")
    val empLastName: String?
)
