/*
 * Immutable item state with bomb and flag markers, covered by default, and an optional number.
 */
package com.drarivel.smartpro.ui

data class ItemData(
    val isBomb: Boolean = false,
    val flagged: Boolean = false,
    val covered: Boolean = true,
    val number: Int? = null
)
