package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.DropEntity

import kotlin.comparisons.compareValues
import kotlin.text.toIntOrNull

class DropIdComparator :
    Comparator<DropEntity> {
    override fun compare(indexOne: DropEntity, indexTow: DropEntity): Int {
        // Ids compare as numbers, so "10" follows "9", and non-numeric ids sort first as null.
        return compareValues(indexOne.id.toIntOrNull(), indexTow.id.toIntOrNull())
    }
}
