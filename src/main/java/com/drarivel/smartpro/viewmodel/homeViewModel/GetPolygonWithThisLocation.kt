/*
 * Finds the stored treatment polygon that holds a location and reports its coordinates, field,
 * cultivar and plot names through onDataExist. Coordinates are read once from the local database,
 * grouped into polygons by sequence number and treatment id, and each polygon is tested with
 * GeoUtils. A single hit gets its names from notifyTreatmentData. Otherwise the not-loaded bin
 * matching binId and teamId gives a plot, and that plot's treatment supplies the names and a
 * polygon.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import android.util.Log
import com.drarivel.smartpro.helper.GeoUtils
import com.drarivel.smartpro.model.TreatmentListObject
import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import kotlinx.coroutines.flow.firstOrNull

suspend fun HomeViewModel.getPolygonWithThisLocation(
    binId: String,
    teamId: String,
    latitude: Double?,
    longitude: Double?,
    onDataExist: (coordinates: List<TreatmentMapCoordinatesEntity>, fieldName: String, frtCultivarName: String, plotName: String) -> Unit
) {
    val matchingList = mutableListOf<List<TreatmentMapCoordinatesEntity>>()
    // firstOrNull takes only the first emission of the flow, so this is a snapshot; a flow that
    // emits nothing gives an empty list.
    val latLongList = localDb.getAllTreatmentMapCoordinatesEntity(mainUserId)
        .firstOrNull() ?: emptyList()
    latLongList
        .groupBy { it.poligonSeqNumber to it.treatmentId }
        .map { it.value }
        .forEach { polygonLatLon ->
            val geoUtils = GeoUtils()
            val sortedPolyList = polygonLatLon.sortedWith(PoligonCornerSeqNumberComparator())
            // A missing latitude or longitude is tested as 0.0, and a polygon counts only when
            // getPolygonRanking returns 1.
            if (geoUtils.getPolygonRanking(
                    false, sortedPolyList, latitude ?: 0.0, longitude ?: 0.0
                ) == 1
            ) {
                matchingList.add(polygonLatLon)
            }
        }
    if (matchingList.size == 1) {
        notifyTreatmentData(
            localDb.getAllTreatmentDataMapped(mainUserId).firstOrNull(),
            matchingList[0], onDataExist
        )
    } else {
        // No single polygon matched: resolve the treatment from the plot of the not-loaded bin
        val screenData = screenState.value
        // Ids are compared as strings; with no matching bin or treatment, treatmentId becomes 0
        // and all names are empty strings.
        val data1 = screenData.notLoadedBinsInField.find{it.binId.toString() == binId && it.team.toString() == teamId}
        val plotName = data1?.plot?: ""
        val treatmentData = screenData.treatmentList.find { it.plotName == plotName }
        val treatmentId = treatmentData?.treatmentId ?: 0
        val fieldName = treatmentData?.fieldName ?: ""
        val frtCultivarName = treatmentData?.frtCultivarName ?: ""
        val coordinateData =
            latLongList.filter { it.treatmentId == treatmentId }.groupBy { it.poligonSeqNumber }
        Log.d("HomeViewModel", "getPolygonWithThisLocation() binId=$binId  teamId=$teamId  plotName=$plotName  treatmentId=$treatmentId  coordinateData=${coordinateData.size}")
        if (coordinateData.isEmpty()){
            notifyTreatmentData(
                localDb.getAllTreatmentDataMapped(mainUserId).firstOrNull(), matchingList.getOrElse(0){
                    emptyList()}, onDataExist
            )
        }else{
            var tempData :List<TreatmentMapCoordinatesEntity> = emptyList()
           // groupBy keeps first-seen order, so only the treatment's first polygon in database
           // order is kept and later groups are ignored.
           coordinateData.entries.forEach {
               if (tempData.isEmpty()){
                   tempData = it.value
               }
           }
            onDataExist(tempData,fieldName,frtCultivarName,plotName)
        }
    }
}

private fun notifyTreatmentData(
    treatmentData: List<TreatmentListObject>?,
    coordinates: List<TreatmentMapCoordinatesEntity>,
    onDataExist: (coordinates: List<TreatmentMapCoordinatesEntity>, fieldName: String, frtCultivarName: String, plotName: String) -> Unit
) {
    val mappedDatae = treatmentData ?: emptyList()
    // Names come from the treatment whose id equals that of the first coordinate; with no match
    // all three are empty strings.
    val data = mappedDatae.find { it.treatmentId == coordinates.firstOrNull()?.treatmentId }
    val fieldName = data?.fieldName ?: ""
    val frtCultivarName = data?.frtCultivarName ?: ""
    val plotName = data?.plotName51 ?: ""
    onDataExist(coordinates, fieldName, frtCultivarName,plotName)
}
