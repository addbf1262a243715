/*
 * Declares the app's palette as top-level Compose Color constants. Each is an ARGB long whose
 * leading FF alpha makes it fully opaque. The theme reads only Purple40, PurpleGrey40, Pink40 and
 * BackgroundColor. A screen that names any other constant sees its edits directly, with no scheme
 * in between.
 */
package com.drarivel.smartpro.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Purple40, PurpleGrey40 and Pink40 become the primary, secondary and tertiary roles of
 * LightColorScheme. Editing them recolours every Material component that reads those roles.
 */
val Purple40                 = Color(0xFF6650A4)
val PurpleGrey40             = Color(0xFF625B71)
val Pink40                   = Color(0xFF7D5260)

/**
 * Used as the scheme's background role, while surface is plain white.
 */
val BackgroundColor          = Color(0xFF959EBD)
val LightBlueColor           = Color(0xFFF3F4FA)
val LightBackgroundColor     = Color(0xFFF2F2F2)

val OrangeColor               = Color(0xFFF29344)
val TextColor                 = Color(0xFF454545)
val DisableColor              = Color(0xFFCBCEDF)
val ArrowColor                = Color(0xFF8C8B90)
val BoxColor                  = Color(0xFFF2F4FA)
val DarkYellowColor           = Color(0xFFE8CC05)
val LightYellowColor          = Color(0xFFF7E97B)

val IconGreyColor             = Color(0xFF8D8D91)
val DisableGreyColor          = Color(0xFFB6B6B6)
val TextColor2                = Color(0xFF565967)

val TextColor3                = Color(0xFF8F96AD)

val GreenColor1               = Color(0xFFB3E6C8)
val GreenColor2               = Color(0xFF6AC08D)


val ItemColor11               = Color(0xFFDEE5F9)
val ItemColor21               = Color(0xFFF8EA7B)
val ItemColor31               = Color(0xFFB4E6C9)

val BgColor1                  = Color(0xFFFBF5F4)
val BgColor2                  = Color(0xFFF4F6FC)

val ItemColor12               = Color(0xFFA3B3E6)
val ItemColor22               = Color(0xFFE8CD04)
val ItemColor32               = Color(0xFF6AC18E)

val GreenTick                 = Color(0xFF72BE64)
val EditColor                 = Color(0xFFEB976F)
val RedColor                  = Color(0xFFEF5350)
val SelectedColor             = Color(0xFF7881B2)
val WhiteColor                = Color(0xFFFFFFFF)
val BlackColor                = Color(0xFF000000)
val BtnRedColor3              = Color(0xFFFE3B30)
val GreenColor                = Color(0xFF34C659)
