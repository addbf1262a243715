/*
 * Declares the composable TestScr, which takes no parameters and draws nothing.
 */
package com.drarivel.smartpro.testFolder

import androidx.compose.runtime.Composable

@Composable
fun TestScr() {
}
