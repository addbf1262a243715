/*
 * Looks up a typed field id through the view model's flow and turns each response into
 * screen-state changes and keyboard visibility. Response code 0 fills in the field name and colour
 * and starts the auto-save timer, 1 flags an error, and 2 clears the error and opens the dialog.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.bgColor1
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.textColor
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.drarivel.smartpro.viewmodel.LoaderCollectScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.SoftwareKeyboardController

// Looks up the entered field id and updates the screen state from the response.
private fun onFieldNameEntered(
    scope: CoroutineScope, viewModelEvents: HomeViewModelEvents,
    screenState: LoaderCollectScreenState,
    keyboardController: SoftwareKeyboardController?,
    inputFieldId: String
) {

    // The coroutine lives in the caller's scope, so leaving that scope cancels the lookup.
    scope.launch {
        viewModelEvents.getFieldAndZoneFromPassBook(inputFieldId = inputFieldId)
            .collectLatest {
                // A non-null reason hides the keyboard before the response code is handled, so for
                // code 2 the keyboard is hidden and then shown again about 200 ms later.
                it.reason?.let { reason ->
                    delay(100)
                    keyboardController?.hide()
                }
                when (it.responseCode) {
                    1 -> {
                        screenState.showError = true
                        delay(100)
                        keyboardController?.hide()
                    }

                    2 -> {
                        screenState.showError = false
                        screenState.showDialog = true
                        delay(200)
                        keyboardController?.show()
                    }

                    0 -> {
                        screenState.fieldName = it.fieldName.toString()
                        // The colour is kept as a Long in the screen state.
                        screenState.coloValue = it.backgroundColor.toLong()
                        screenState.showTimer = true//show timer
                        screenState.startAutoSaveTimer()//start timer
                        // showError is still true only if an earlier code-1 response set it, so
                        // the toast appears just on recovery after an error, and the flag is then
                        // cleared.
                        if (screenState.showError) {
                            Toast.makeText(
                                screenState.mContext,
                                "In Field : " + it.m.toString(),
                                Toast.LENGTH_LONG
                            ).show()

                            screenState.showError = false
                        }
                        delay(100)
                        keyboardController?.hide()
                    }

                    else -> {

                    }
                }
            }

    }
}
