/*
 * Parses a language tag and applies it app-wide through AppCompat's per-app locale setting.
 */
package com.drarivel.smartpro.ui.component

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

fun setAppLocale(languageCode: String) {
    val localeList = LocaleListCompat.forLanguageTags(languageCode)
    AppCompatDelegate.setApplicationLocales(localeList)
}
