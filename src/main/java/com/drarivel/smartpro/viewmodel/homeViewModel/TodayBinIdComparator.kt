/*
 * Orders today's bins by ascending binId using compareValues, which puts a null binId first.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TodayBinsEntity

class TodayBinIdComparator : Comparator<TodayBinsEntity> {
    override fun compare(o1: TodayBinsEntity, o2: TodayBinsEntity): Int {
        return compareValues(o1.binId, o2.binId)
    }
}
