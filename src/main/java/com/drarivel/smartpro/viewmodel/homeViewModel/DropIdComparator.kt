/*
 * Sorts drop records by id read as a whole number, so "9" comes before "10".
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.DropEntity

import kotlin.comparisons.compareValues
import kotlin.text.toIntOrNull

class DropIdComparator :
    Comparator<DropEntity> {
    override fun compare(first: DropEntity, second: DropEntity): Int {
        // Ids that fail to parse become null, and compareValues puts null first.
        return compareValues(first.id.toIntOrNull(), second.id.toIntOrNull())
    }
}
