/*
 * Orders treatment map coordinates by ascending poligonCornerSeqNumber, exactly as
 * PoligonCornerSeqNumberComparator does.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity

import kotlin.comparisons.compareValues

class PoligonCornerSeqNumberFindPlotComparator : Comparator<TreatmentMapCoordinatesEntity> {
    override fun compare(
        a: TreatmentMapCoordinatesEntity,
        b: TreatmentMapCoordinatesEntity
    ): Int =
        compareValues(a.poligonCornerSeqNumber, b.poligonCornerSeqNumber)
}
