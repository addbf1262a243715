/*
 * Returns the sysUserRoleId from the user data that prefGetUserData reads using context.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.helper.prefGetUserData

suspend fun HomeViewModel.loadSysUserRoleId():String{
    val prefData = prefGetUserData(context)
    val sysUserRoleId = prefData.sysUserRoleId

    return (sysUserRoleId)
}
