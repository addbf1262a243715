/*
 * Sorts TodayBinsEntity rows in ascending binId order.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TodayBinsEntity
import kotlin.comparisons.compareValues

class BinIdComparator : Comparator<TodayBinsEntity> {
    /**
     * compareValues puts a null binId before any non-null one.
     */
    override fun compare(a: TodayBinsEntity, b: TodayBinsEntity): Int =
        compareValues(a.binId, b.binId)

}
