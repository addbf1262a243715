/*
 * Shows the loading indicator, runs the loader bin stat API call, then hides the indicator again.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.joinAll

suspend fun HomeViewModel.callLoaderBinListData() {
    updateLoading(true, 1533)
    callApiBinLoaderStat()


    joinAll()
    updateLoading(false, 1536)
    joinAll()


}
