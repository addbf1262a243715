/*
 * Immutable holder for a list of TodayBinsEntity rows, empty by default.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TodayBinsEntity

data class HarvestBinsScreenState(
    val todayBinsEntityList: List<TodayBinsEntity> = emptyList()
)
