/*
 * Computes a cutoff two days before now and passes it, with the main user id, to a local database
 * delete.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

internal class HomeViewModelDeleteOldLoadingDropsAction(
    private val viewModel: HomeViewModel
) {

    operator fun invoke() {
        // Two days in milliseconds
        val period = System.currentTimeMillis() - 172_800_000
        // The first argument is an absolute epoch-millisecond cutoff, not a duration.
        viewModel.localDb.deleteSyncedAndOtherDayDropsLoading(
            period,
            viewModel.mainUserId
        )
    }

}
