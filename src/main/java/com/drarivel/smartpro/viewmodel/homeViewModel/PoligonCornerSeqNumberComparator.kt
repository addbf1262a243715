/*
 * Sorts treatment map coordinates in ascending poligonCornerSeqNumber order, such as polygon
 * corners before they are joined into a shape.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity

import kotlin.comparisons.compareValues

class PoligonCornerSeqNumberComparator : Comparator<TreatmentMapCoordinatesEntity> {
    override fun compare(
        a: TreatmentMapCoordinatesEntity,
        b: TreatmentMapCoordinatesEntity
    ): Int =
        compareValues(a.poligonCornerSeqNumber, b.poligonCornerSeqNumber)
}
