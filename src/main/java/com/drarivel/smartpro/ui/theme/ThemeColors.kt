package com.drarivel.smartpro.ui.theme

import androidx.compose.ui.graphics.Color

// The names that the screens import for the colours of Color.kt (a file of their own, since their
// JVM getters would clash with those of Color.kt's vals), and the two greys that only they name.
val backgroundColor = BackgroundColor
val textColor = TextColor
val textColor2 = TextColor2
val selectedColor = SelectedColor
val boxColor = BoxColor
val whiteColor = WhiteColor
val redColor = RedColor
val greenColor = GreenColor
val greenColor2 = GreenColor2
val greenTick = GreenTick
val arrowColor = ArrowColor
val disableColor = DisableColor
val disableGreyColor = DisableGreyColor
val editColor = EditColor
val itemColor11 = ItemColor11
val itemColor12 = ItemColor12
val itemColor22 = ItemColor22
val itemColor32 = ItemColor32
val btnRedColor3 = BtnRedColor3
val bgColor1 = BgColor1
val bgColor2 = BgColor2
val greyEFColor = Color(0xFFEFEFEF)
val gray_200 = Color(0xFFEEEEEE)
