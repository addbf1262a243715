/*
 * Picks the sync path from the stored user role: the team leader API call, or the background API
 * flow.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.helper.prefGetUserData

suspend fun HomeViewModel.checkInternetSync() {
    val prefUserData = prefGetUserData(context)
    // Role id "7" takes the team leader flow
    if (prefUserData.sysUserRoleId == "7") {
        callApiTeamLeaderBase()
    } else {
        startBackGroundApiFlow(false, false, true)
    }
}
