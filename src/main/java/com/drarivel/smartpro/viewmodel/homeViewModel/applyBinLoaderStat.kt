/*
 * Replaces the loaded bins and the two not-loaded bin lists, one for field and one for collect, in
 * the screen state in a single update.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.model.LoadedBinsData
import com.drarivel.smartpro.model.NotLoadedBinsData
import kotlinx.coroutines.flow.update

suspend fun  HomeViewModel.applyBinLoaderStat(loadedListData: ArrayList<LoadedBinsData>, notYetLoadedListDataField: List<NotLoadedBinsData>, notYetLoadedListDataCollect: List<NotLoadedBinsData>){

    // update may rerun this lambda if the state changes at the same time.
    screenState.update {
        it.copy(
            loadedBins = loadedListData,
            notLoadedBinsInField = notYetLoadedListDataField,
            notLoadedBinsInCollect = notYetLoadedListDataCollect
        )
    }
}
