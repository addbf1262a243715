/*
 * Builds the dispatch dropdown entries. For each dispatch string in the current dispatch details,
 * it emits one centred, clickable Text row. A click sends a copy of the screen state, with that
 * dispatch set as dispatchLoading, to the view-model events and then sets the shared expanded flag
 * to false, which closes the menu. The owning menu supplies the observed details, the state
 * snapshot and the expanded flag, and calls this from its ColumnScope content.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.ui.theme.itemColor12
import com.drarivel.smartpro.viewmodel.DispatchDetailObject
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.drarivel.smartpro.viewmodel.LoaderBinsScreenState

/**
 * Dropdown entries for choosing the dispatch to load; selecting one updates the
 * screen state and closes the menu.
 */
internal class LoaderBinScreenDropdownItems(
    private val dispatchDetails: State<DispatchDetailObject?>,
    private val event: HomeViewModelEvents,
    private val state: LoaderBinsScreenState?,
    private val expanded: MutableState<Boolean>,
) {

    /**
     * Called from the menu's ColumnScope content, so the receiver arrives as this parameter.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // If the details value or its dispatchList is null, the loop never runs and the menu shows
        // no entries.
        dispatchDetails.value?.dispatchList?.forEach { items ->
            val onClickValue = remember(event, state, items) {
                {
                    // When state is null, the safe call skips the copy and null is sent to
                    // onLoaderBinScreenDataUpdated.
                    event.onLoaderBinScreenDataUpdated(
                        state?.copy(dispatchLoading = items)
                    )
                    // Runs only after the update call, so the menu closes once the new dispatch
                    // has been handed to the view model.
                    expanded.value = false
                }
            }
            // The label is the dispatch string itself, the same value that is stored as
            // dispatchLoading.
            Text(
                text = items,
                modifier = Modifier
                    .clickable(onClick = onClickValue)
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .padding(vertical = 5.dp),
                color = itemColor12,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}
