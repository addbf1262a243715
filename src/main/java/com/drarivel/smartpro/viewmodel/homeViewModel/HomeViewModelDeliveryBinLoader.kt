/*
 * Keeps the delivery list in the home screen state matched to the local database. It collects a
 * per-user flow of delivery bin rows and copies each emitted list into screenState on the main
 * dispatcher. The invoke call suspends for as long as collection runs, so it needs its own
 * coroutine if other work must continue.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.DeliveryBinEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class HomeViewModelDeliveryBinLoader(
    private val viewModel: HomeViewModel
) {

    suspend operator fun invoke() {
        // collect returns only when the flow completes or the calling coroutine is cancelled.
        viewModel.localDb.getAllDeliveryBinEntity(viewModel.mainUserId)
            .collect(
                object : FlowCollector<List<DeliveryBinEntity>> {
                    override suspend fun emit(value: List<DeliveryBinEntity>) {
                        // Each emission is handled on the main dispatcher before the next one is
                        // collected.
                        withContext(Dispatchers.Main) {
                            viewModel.screenState.update {
                                // Each emitted list replaces deliveryEntityList whole, and an empty
                                // list clears it.
                                it.copy(
                                    deliveryEntityList = value
                                )
                            }
                        }
                    }
                }
            )
    }

}
