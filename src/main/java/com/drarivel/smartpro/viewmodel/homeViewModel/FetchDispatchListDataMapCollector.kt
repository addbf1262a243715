/*
 * Maps each upstream list of bin-to-dispatch rows to a DispatchDetailObject for the downstream
 * collector. Only the first row is read. Its comma-separated dispatch names become a list, and its
 * delivery and dispatch ids are copied both into the result and onto the view model. The mapping
 * runs on Dispatchers.IO, and the result is emitted after that block returns.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.BinNumberWithDispatchEntity
import com.drarivel.smartpro.viewmodel.DispatchDetailObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FetchDispatchListDataMapCollector(
    private val collector: FlowCollector<DispatchDetailObject>,
    private val viewModel: HomeViewModel,
) : FlowCollector<List<BinNumberWithDispatchEntity>> {
    override suspend fun emit(value: List<BinNumberWithDispatchEntity>) {
        val result =
            withContext(Dispatchers.IO) {
                // An empty list gives null here, so the names list stays empty and both ids become
                // "".
                val getDispatchData = value.getOrNull(0)
                val dispatchListDataList = getDispatchData?.dispatchesName?.split(",")
                var newDispatchesNameList = arrayListOf<String>()
                // Blank pieces are dropped, so "A,,B," yields [A, B].
                dispatchListDataList?.forEach {
                    if (it.isNotEmpty()) {
                        newDispatchesNameList.add(it)
                    }
                }
                // These view model fields are set before the result reaches the collector.
                viewModel.deliveryIdSelected = getDispatchData?.deliveryId ?: ""
                viewModel.dispatchIdSelected = getDispatchData?.dispatchId ?: ""
                DispatchDetailObject(
                    newDispatchesNameList,
                    getDispatchData?.deliveryId ?: "",
                    getDispatchData?.dispatchId ?: "",
                )
            }

        collector.emit(result)
    }
}
