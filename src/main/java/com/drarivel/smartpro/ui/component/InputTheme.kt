/*
 * Four fixed presets for input fields, each pairing a text colour and weight with a box
 * background; `Gamma` and `Theta` use bold text, while `Beta` and `Theta` draw on `boxColor`.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.boxColor

sealed class InputTheme(
    val textColor: Color,
    val textWeight: FontWeight,
    val boxBackground: Color
) {
    /**
     * Text and box share `Color.White` here, so text shows only over whatever the caller draws
     * elsewhere.
     */
    data object Alpha : InputTheme(Color.White, FontWeight.Normal, Color.White)
    data object Beta : InputTheme(backgroundColor, FontWeight.Normal, boxColor)
    data object Gamma : InputTheme(backgroundColor, FontWeight.Bold, Color.White)
    data object Theta : InputTheme(backgroundColor, FontWeight.Bold, boxColor)
}
