/*
 * Orders treatment list entries by ascending proximityColor, using that field's natural ordering.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.model.TreatmentListObject

import kotlin.comparisons.compareValues

class ProximityColorComparator : Comparator<TreatmentListObject> {
    override fun compare(a: TreatmentListObject, b: TreatmentListObject): Int =
        compareValues(a.proximityColor, b.proximityColor)
}
