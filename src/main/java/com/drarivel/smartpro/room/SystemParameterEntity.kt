/*
 * Holds one named parameter for a user, with its value stored as a string.
 */
package com.drarivel.smartpro.room

data class SystemParameterEntity(
    val id: Int = 0,
    val parameterID: Int,
    val parameterName: String,
    val parameterValue: String,
    val userId: Int
)
