/*
 * Orders treatment map coordinates ascending by poligonCornerSeqNumber; equal numbers compare as
 * 0, so a stable sort keeps their existing order.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import kotlin.comparisons.compareValues

class TreatmentMapCoordinatesComparator : Comparator<TreatmentMapCoordinatesEntity> {
    override fun compare(
        o1: TreatmentMapCoordinatesEntity,
        o2: TreatmentMapCoordinatesEntity
    ): Int {
        return compareValues(o1.poligonCornerSeqNumber, o2.poligonCornerSeqNumber)
    }

}
