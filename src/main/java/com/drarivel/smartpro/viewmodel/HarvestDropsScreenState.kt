/*
 * Immutable holder for a list of DropEntity rows, empty by default.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.DropEntity

data class HarvestDropsScreenState(
    val dropEntityList: List<DropEntity> = emptyList()
)
