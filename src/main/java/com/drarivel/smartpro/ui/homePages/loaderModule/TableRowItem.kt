/*
 * Immutable holder of four positional display strings, s1 to s4.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

data class TableRowItem(
    val s1: String,
    val s2: String,
    val s3: String,
    val s4: String
)
