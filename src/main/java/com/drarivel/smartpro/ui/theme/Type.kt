/*
 * Sets up the app's typography. One FontFamily maps each bundled font resource to a weight and
 * style, and a Material 3 Typography gives all fifteen text roles that family. Each role starts
 * from the library's default style and changes only its font family, so sizes, line heights and
 * letter spacing stay Material's.
 */
package com.drarivel.smartpro.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.drarivel.smartpro.R

/** The app's font family: the ten faces of res/font. */
val appFontFamily = FontFamily(
    Font(R.font.thin, FontWeight.Thin),
    Font(R.font.thinitalic, FontWeight.Thin, FontStyle.Italic),
    Font(R.font.light, FontWeight.Light),
    Font(R.font.lightitalic, FontWeight.Light, FontStyle.Italic),
    Font(R.font.regular, FontWeight.Normal),
    Font(R.font.italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.bold, FontWeight.Bold),
    Font(R.font.bolditalic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.black, FontWeight.Black),
    Font(R.font.blackitalic, FontWeight.Black, FontStyle.Italic),
)

/**
 * Source of the stock metrics that each role below keeps.
 */
private val default = Typography()

/**
 * copy replaces only the family, leaving size, weight, line height and spacing as they were.
 */
private fun TextStyle.withAppFont() = copy(fontFamily = appFontFamily)

/**
 * Every role is listed because any role left out would take Typography's own default, which has no
 * app font family.
 */
val typography = Typography(
    displayLarge = default.displayLarge.withAppFont(),
    displayMedium = default.displayMedium.withAppFont(),
    displaySmall = default.displaySmall.withAppFont(),
    headlineLarge = default.headlineLarge.withAppFont(),
    headlineMedium = default.headlineMedium.withAppFont(),
    headlineSmall = default.headlineSmall.withAppFont(),
    titleLarge = default.titleLarge.withAppFont(),
    titleMedium = default.titleMedium.withAppFont(),
    titleSmall = default.titleSmall.withAppFont(),
    bodyLarge = default.bodyLarge.withAppFont(),
    bodyMedium = default.bodyMedium.withAppFont(),
    bodySmall = default.bodySmall.withAppFont(),
    labelLarge = default.labelLarge.withAppFont(),
    labelMedium = default.labelMedium.withAppFont(),
    labelSmall = default.labelSmall.withAppFont(),
)
