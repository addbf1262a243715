/*
 * Immutable value holding parent and child error counts, their totals and a boolean flag.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

data class ChunkErrorData(
    val parentErrorCount: Int,
    val childErrorCount: Int,
    val parentTotalCount: Int,
    val childTotalCount: Int,
    val flag : Boolean
)
