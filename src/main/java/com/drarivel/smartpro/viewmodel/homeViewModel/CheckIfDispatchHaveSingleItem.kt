/*
 * Reads the first bin-with-dispatch record for the current user and sets the loader bins screen's
 * dispatchLoading on the main thread. The value is the dispatch name when exactly one is listed,
 * otherwise an empty string.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.checkIfDispatchHaveSingleItem() {
    val list = localDb.getAllBinNumberWithDispatchEntity(mainUserId)
    val dbDetail = list.firstOrNull()?.firstOrNull()
    // Empty pieces are dropped, so "A," yields [A] and a null record or name field yields an empty
    // list.
    val dispatchNameItem =
        dbDetail?.dispatchesName?.split(",")
            ?.filter { it.isNotEmpty() } ?: emptyList()
    // screenState is updated on Dispatchers.Main, while the database read above runs on the
    // caller's context.
    withContext(Dispatchers.Main) {
        screenState.update {
            it.copy(
                loaderBinsScreenState = it.loaderBinsScreenState.copy(
                    dispatchLoading = dispatchNameItem.singleOrNull() ?: ""
                )
            )
        }
    }
}
