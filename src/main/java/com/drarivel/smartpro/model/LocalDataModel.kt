/*
 * Carries the same user fields as LoginData, but every one is a non-null String.
 */
package com.drarivel.smartpro.model

/**
 * Every field defaults to empty, so it can be built without arguments.
 */
data class LocalDataModel(
    val systemUserName: String = "",
    val managerId: String = "",
    val managerName: String = "",
    val accessToken: String = "",
    val teamId: String = "",
    val sysUserRoleId: String = "",
    val empFirstName: String = "",
    val empLastName: String = "",
    val collectId: String = "",
    val collectName: String = ""
)
