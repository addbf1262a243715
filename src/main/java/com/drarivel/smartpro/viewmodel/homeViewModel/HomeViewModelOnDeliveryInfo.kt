/*
 * Checks delivery info before syncing. It shows an error when the first bin entry has no dispatch
 * name, or when the truck is marked departed without a departure time. Otherwise it asks the
 * handler to sync local changes, including loader delivery data.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.onDeliveryInfo(handler: SubmitEventsHandler){
    // Only the flow's first emission and that list's first element are checked. An empty flow or
    // empty list yields null, which the plain let still receives and which is treated as no
    // dispatch.
    localDb.getAllBinNumberWithDispatchEntity(mainUserId).firstOrNull()?.firstOrNull()?.dispatchesName.let {
        if (it.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                userMsg.update {
                    MsgType.Error(
                        context.getString(
                            R.string.no_dispatch_found
                        ),
                        ""
                    )
                }
            }
        } else if (screenState.value.isTruckDeparted && screenState.value.departureTime.isEmpty()) {
            withContext(Dispatchers.Main) {
                userMsg.update {
                    MsgType.Error(
                        context.getString(
                            R.string.departure_time_is_required_to_mark_truck_as_departed
                        ),
                        ""
                    )
                }
            }


        } else {
            handler.syncLocalChanges(saveLoaderModuleDeliveryData = true)
        }
    }
}
