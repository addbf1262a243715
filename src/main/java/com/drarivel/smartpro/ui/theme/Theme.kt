/*
 * Wraps content in an expressive Material 3 theme built from one light colour scheme, expressive
 * motion, a 36dp largeIncreased shape and the package-level typography.
 */
package com.drarivel.smartpro.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialExpressiveTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Only five roles are set here. Every other colour role keeps the lightColorScheme defaults.
 */
private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40,
    background = BackgroundColor,
    surface = Color.White,
)

/**
 * The opt-in is needed because MaterialExpressiveTheme and MotionScheme.expressive belong to the
 * experimental expressive API.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun CherrySmartTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // The light scheme is always used, regardless of darkTheme / dynamicColor.
    MaterialExpressiveTheme(
        colorScheme = LightColorScheme,
        motionScheme = MotionScheme.expressive(),
        shapes = Shapes(largeIncreased = RoundedCornerShape(36.dp)),
        typography = typography,
        content = content
    )
}
