/*
 * Publishes the number of unsynced loading scans for the main user to the home screen state. It
 * collects a per-user flow of scan rows and, on each emission, counts the rows with isSynced == 0
 * on the main dispatcher. It stores that count as text.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.LoadingScanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class HomeViewModelLoadingScanLoader(
    private val viewModel: HomeViewModel
) {

    suspend operator fun invoke() {
        viewModel.localDb.getAllLoadingScanEntity(viewModel.mainUserId)
            .collect(
                object : FlowCollector<List<LoadingScanEntity>> {
                    override suspend fun emit(value: List<LoadingScanEntity>) {
                        withContext(Dispatchers.Main) {
                            viewModel.screenState.update {
                                // For example, rows with isSynced 1, 0, 0 give a count of 2, and
                                // an empty list gives 0.
                                val loadingCount = value.filter { it.isSynced == 0 }.size
                                // The count is stored as a string, so "2" rather than 2 reaches
                                // the state.
                                it.copy(
                                    loadingCount = "$loadingCount"
                                )
                            }
                        }
                    }
                }
            )
    }

}
