/*
 * Handles a successful collect by ending loading, posting a success message and resetting the
 * collect loader.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

// OK result handler
internal suspend fun showBinCollected(model: HomeViewModel, qr: String) {
    model.updateLoading(false, 1117)
    model.userMsg.update {
        // The scanned QR fills the string's placeholder.
        MsgType.Success(model.context.getString(R.string.bin_collected_successfully, qr))
    }
    model.screenState.update {
        // Passes an empty string as the first argument of the loader state's copy.
        it.copy(loaderCollectScreenState = it.loaderCollectScreenState.copy(""))
    }
}
