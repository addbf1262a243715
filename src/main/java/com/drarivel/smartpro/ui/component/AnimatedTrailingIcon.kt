/*
 * Draws a trailing icon: a clickable clear icon when showClear is true, otherwise a plain
 * down-arrow drawable; both use backgroundColor as their tint.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.backgroundColor

@Composable
internal fun AnimatedTrailingIcon(
    animatedContentScope: AnimatedContentScope,
    showClear: Boolean,
    onSelected: ((String) -> Unit)?,
    otherText: MutableState<String>
) {
    if (showClear) {
        Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = "",
            modifier = Modifier.clickable {
                // Tapping clear reports an empty selection to the caller and empties the typed
                // text, which resets both the selection owner and the field.
                onSelected?.invoke("")
                otherText.value = ""
            },
            tint = backgroundColor
        )
    } else {
        // The arrow has no click handler here.
        Icon(
            painter = painterResource(R.drawable.arrow_down),
            contentDescription = "",
            tint = backgroundColor,
        )
    }
}
