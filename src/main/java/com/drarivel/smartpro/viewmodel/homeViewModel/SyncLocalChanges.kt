package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Syncs any local state changes:
// 1. If offline, runs the offline handling on the main thread and skips the API calls.
// 2. If Team Leader, it saves the leader's sync data.
// 3. If the user role is 1001 or 1002, it starts the background API flow.
suspend fun HomeViewModel.syncLocalChanges(saveLoaderModuleDeliveryData: Boolean = false) {
    if (!isInternet) {
        withContext(Dispatchers.Main) { showSyncNoInternet(this@syncLocalChanges) }
        return
    }

    // Leader check runs first, so a team leader never reaches the role branch. Any other role id
    // makes no sync call here.
    if (isTeamLeader) {
        saveSyncLeaderData()
    } else if (screenState.value.sysUserRoleId == "1001" || screenState.value.sysUserRoleId == "1002") {
        startBackGroundApiFlow(saveLoaderModuleDeliveryData, true, false)
    }
}
