/*
 * Rebuilds the loader bin table as four rows: bins and weight for the selected dispatch, then bins
 * and weight for the delivery. Each row holds the unsynced local value, the server value taken
 * from the matching binTabStatData entry, and their sum. Dispatch unsynced values are computed
 * from local scan entities whose dispatch equals dispatchLoading, while delivery unsynced values
 * are read from fields of the state. Every missing or non-numeric value becomes 0 before
 * formatting, and the finished list is published in one assignment.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.LoadingScanEntity
import com.drarivel.smartpro.viewmodel.LoaderBinsScreenState

/**
 * Rebuilds the bin table rows: unsynced local values, server values and their sums.
 */
fun loaderBinTableUpdate(state: LoaderBinsScreenState?,lifeData:State<List<LoadingScanEntity>?>?,context: Context,tableList: MutableState<List<TableRowItem>>) {
    // Takes the first stat entry named after the selected dispatch; with no match or a null state,
    // every server column becomes 0.
    val getBinTabState = state?.binTabStatData?.find { it.name == state.dispatchLoading }

    val tableArray = java.util.ArrayList<TableRowItem>()
    val unSyncList = lifeData?.value

    // Counts local scans for the selected dispatch, so three matching entities give "3"; a null
    // list gives "0".
    val binTabBinsInDispatchUnSynced = (unSyncList?.count { it.dispatch == state?.dispatchLoading }?:0).toString()
    // Weights that are not integers count as 0, so "120", "80" and "abc" sum to 200; a null list
    // yields the text "null", which later parses to 0.
    val binTabWeightInDispatchUnSynced = unSyncList
        ?.filter { it.dispatch == state?.dispatchLoading }
        ?.sumOf { it.binWeight.toIntOrNull() ?: 0 }.toString()
    // The sum column adds the parsed unsynced and server values, for example 3 local plus 5 on the
    // server gives 8.
    tableArray.add(
        TableRowItem(
            context.getString(R.string.bins_this_dispatch_u),
            filterTableValue((binTabBinsInDispatchUnSynced.toIntOrNull()?:0).toString()),
            filterTableValue((getBinTabState?.binsInDispatch?.toIntOrNull()?:0).toString()),
            filterTableValue(((binTabBinsInDispatchUnSynced.toIntOrNull()?:0) + (getBinTabState?.binsInDispatch?.toIntOrNull()?:0)).toString())
        )
    )

    tableArray.add(
        TableRowItem(
            context.getString(R.string.weight_this_dispatch_u),
            filterTableValue((binTabWeightInDispatchUnSynced.toIntOrNull()?:0).toString()),
            filterTableValue((getBinTabState?.weightInDispatch?.toIntOrNull()?:0).toString()),
            filterTableValue(((binTabWeightInDispatchUnSynced.toIntOrNull()?:0) + (getBinTabState?.weightInDispatch?.toIntOrNull()?:0)).toString())
        )
    )
    // Unlike the dispatch rows, the delivery rows take their unsynced figures from the state and
    // not from the scan list.
    tableArray.add(
        TableRowItem(
            context.getString(R.string.bins_this_delivery_u),
            filterTableValue((state?.deliveryUnSync?.toIntOrNull()?:0).toString()),
            filterTableValue((getBinTabState?.binsInDelivery?.toIntOrNull()?:0).toString()),
            filterTableValue(((state?.deliveryUnSync?.toIntOrNull()?:0) + (getBinTabState?.binsInDelivery?.toIntOrNull()?:0)).toString())
        )
    )

    tableArray.add(
        TableRowItem(
            context.getString(R.string.weight_this_delivery_u),
            filterTableValue((state?.binTabWeightInDeliveryUnSynced?.toIntOrNull()?:0).toString()),
            filterTableValue((getBinTabState?.weightInDelivery?.toIntOrNull()?:0).toString()),
            filterTableValue(((state?.binTabWeightInDeliveryUnSynced?.toIntOrNull()?:0) + (getBinTabState?.weightInDelivery?.toIntOrNull()?:0)).toString())
        )
    )
    // Assigning one new list replaces the whole value, so observers get a single update after all
    // four rows are built.
    tableList.value = tableArray.toList()
}
