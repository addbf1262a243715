package com.drarivel.smartpro.viewmodel.homeViewModel

/**
 * Enable home loading state before the treatment fetch.
 */
internal suspend fun HomeViewModel.showLoadingForTreatmentFetch() {
    // Paired with clearUserMsgAfterTreatmentFetch, which switches loading off again after the
    // fetch.
    updateLoading(flag = true, 2470)
}
