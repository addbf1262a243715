package com.drarivel.smartpro.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable

/** Shows [content] while [visible], growing and fading in from the top. */
@Composable
fun AnimateVisibilityVertically(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(visible = visible, enter = expandVertically() + fadeIn(), exit = shrinkVertically() + fadeOut()) {
        content()
    }
}

/** Shows [content] while [visible], growing and fading in from the side. */
@Composable
fun AnimateVisibilityHorizontally(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(visible = visible, enter = expandHorizontally() + fadeIn(), exit = shrinkHorizontally() + fadeOut()) {
        content()
    }
}
