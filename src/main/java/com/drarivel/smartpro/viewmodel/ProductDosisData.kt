/*
 * Plain value holder pairing a product with its dosis and solution text.
 */
package com.drarivel.smartpro.viewmodel

data class ProductDosisData(
    val product: String,
    val dosis: String,
    val solution: String,
)
