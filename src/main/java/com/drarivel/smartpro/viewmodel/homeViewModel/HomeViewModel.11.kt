package com.drarivel.smartpro.viewmodel.homeViewModel

import androidx.datastore.preferences.core.stringPreferencesKey
import com.drarivel.smartpro.helper.GeoUtils
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.CollectBinEntity
import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import com.drarivel.smartpro.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.awaitResponse

// Members declared elsewhere in this class that this code uses:
//   val screenState: MutableStateFlow<HomeState>
//   fun isInternet(): Boolean
open class HomeViewModel : BaseViewModel() {

    private var isInternet = false
    private var mainUserId: Int = 0

    private suspend fun findPlotName(bin: CollectBinEntity): String {
        val binId = bin.majorContainerId.toString()
        val teamId = bin.teamId.toString()
        val filteredPolygonsData = ArrayList<List<TreatmentMapCoordinatesEntity>>()

        val list = localDb.getAllTreatmentMapCoordinatesEntity(mainUserId).firstOrNull() ?: emptyList()

        // Coordinates form one polygon per sequence number and treatment; vertices are sorted by
        // coordinatesId so they are visited in stored order.
        list.groupBy { Pair(it.poligonSeqNumber, it.treatmentId) }.forEach { entry ->
            val isInsidePolygon = GeoUtils().getPolygonRanking(
                false,
                entry.value.sortedBy { it.coordinatesId },
                bin.latitude,
                bin.longitude
            )

            // A ranking of 1 is what counts as the bin's position lying inside the polygon.
            if (isInsidePolygon == 1) {
                filteredPolygonsData.add(entry.value)
            }
        }
        // Exactly one containing polygon is unambiguous, so its treatment's mapped plot name wins;
        // "" when no mapping matches.
        if (filteredPolygonsData.size == 1) {
            val polygon = filteredPolygonsData.getOrNull(0) ?: emptyList()
            val mapped = localDb.getAllTreatmentDataMapped(mainUserId).firstOrNull() ?: emptyList()
            return mapped.find {
                it.treatmentId == polygon.firstOrNull()?.treatmentId
            }?.plotName51 ?: ""
        }

        // No single matching polygon: use the plot recorded for this bin
        val screenData = screenState.value
        // The bin is matched on both bin id and team, compared as strings; "" when it is not
        // listed.
        val plot =
            screenData.notLoadedBinsInField.firstOrNull {
                it.binId.toString() == binId && it.team.toString() == teamId
            }?.plot
                ?: ""
        // 0 when the plot name is not in the treatment list.
        val treatmentId =
            screenData.treatmentList.find { it.plotName == plot }?.treatmentId
                ?: 0
        var tempData: List<TreatmentMapCoordinatesEntity> = emptyList()
        val plotPolygons = list.filter { it.treatmentId == treatmentId }
            .groupBy { it.poligonSeqNumber }
        plotPolygons.forEach {
            if (tempData.isEmpty()) {
                tempData = it.value
            }
        }
        // With no stored polygon for the recorded plot, the first containing polygon, if any,
        // decides the name instead.
        if (plotPolygons.isEmpty()) {
            val polygon = filteredPolygonsData.getOrNull(0) ?: emptyList()
            val mapped = localDb.getAllTreatmentDataMapped(mainUserId).firstOrNull() ?: emptyList()
            return mapped.find {
                it.treatmentId == polygon.firstOrNull()?.treatmentId
            }?.plotName51 ?: ""
        }
        // The recorded plot, which may be "".
        return plot
    }

    suspend fun callApiFetchHarvestStat() {
        withContext(Dispatchers.IO) {
            // Runs on the main thread before the state is read, so the checks below see its
            // result.
            withContext(Dispatchers.Main) {
                finallyHarvestScanState()
            }
            val data = screenState.value
            // Returns early without a request unless a treatment and a 5-character bin id are set
            // and the device is online; this path also skips the loader reset below.
            if (
                data.harvestScanScreenState.treatmentHarvest0117.isBlank()
                || data.harvestScanScreenState.binIdHarvest.isBlank()
                || data.harvestScanScreenState.binIdHarvest.length != 5
                || !isInternet()
            ) {
                return@withContext
            }
            try {
                val queryMap: MutableMap<String, RequestBody> = HashMap()
                queryMap["treatment_id"] =
                    createPartFromString(data.harvestScanScreenState.treatmentHarvest0117)
                queryMap["bin_id"] =
                    createPartFromString(data.harvestScanScreenState.binIdHarvest)

                val postsCall = retrofitApi.countGetByTreatmentAndBins(
                    getToken(context = context),
                    clientKey = context.prefGetOtherData(stringPreferencesKey("clientKey")),
                    request = queryMap
                )

                postsCall?.awaitResponse().let {
                    if (it != null && it.isSuccessful) {
                        if (it.body()?.success == true) {
                            // Only the first stat entry is used.
                            val firstData = it.body()?.data?.first()
                            withContext(Dispatchers.Main) {
                                firstData?.let { data ->
                                    screenState.update {
                                        it.copy(
                                            harvestScanScreenState = it.harvestScanScreenState.copy(
                                                treatmentTotalBkg = data.treatment_total_bkg.toString(),
                                                treatmentTotalBin = data.treatment_total_bin.toString(),
                                                loadingBkg = data.bank_total_bkg.toString(),
                                                loadingBin = data.bank_total_bin.toString(),
                                                totalBkgHarvested = data.total_bkg.toString(),
                                                totalBinHarvested = data.total_bin.toString()

                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors are logged and swallowed, so the loader is still cleared.
                e.printStackTrace()
            }
            joinAll()
            withContext(Dispatchers.Main){
                screenState.update { it.copy(isLoader = false) }
            }
        }
    }

}
