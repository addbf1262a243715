/*
 * Declares the composable TestScreen3, which receives ViewModTest's event interface and draws
 * nothing.
 */
package com.drarivel.smartpro.testFolder

import androidx.compose.runtime.Composable

@Composable
fun TestScreen3(
    event: ViewModTest.ViewModInterface
) {
}
