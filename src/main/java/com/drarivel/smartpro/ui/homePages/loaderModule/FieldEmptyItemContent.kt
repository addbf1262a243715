/*
 * Shows a no-data message under the field list when it holds no bins still to load, and draws
 * nothing otherwise.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.textColor
import com.drarivel.smartpro.viewmodel.HomeState

class FieldEmptyItemContent(private val state: HomeState?) {
    @Composable
    fun invoke(item: LazyItemScope) {
        // A null state counts the same as an empty list here, so the message appears until the
        // field list receives its first bin.
        if (state?.notLoadedBinsInField.isNullOrEmpty()) {
            // The padding calls add up: 10 dp on top, then 15 dp on each side.
            Text(
                text = stringResource(R.string.no_data_available),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 15.dp),
                color = textColor,
                fontSize = 14.sp
            )
        }
    }
}
