package com.drarivel.smartpro.viewmodel.homeViewModel

import androidx.datastore.preferences.core.PreferencesKeys
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.getMinutesPassed
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.longToDateTime
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.helper.prefGetTeamLeadId
import com.drarivel.smartpro.model.LoadedBinsData
import com.drarivel.smartpro.model.NotLoadedBinsData
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.RequestBody
import retrofit2.awaitResponse

class HomeViewModel : BaseViewModel() {

    /**
     * call api for update bin update stat data
     * */
    suspend fun callApiBinLoaderStat() {
        withContext(Dispatchers.IO) {
            try {
                val hashMap = hashMapOf<String, RequestBody>()
                val date = System.currentTimeMillis().longToDateTime()
                hashMap["julian_date"] = date.createPartFromString()
                val token = getToken(context)
                val clientKey = prefGetOtherData(context, PreferencesKeys.stringKey("clientKey"))
                //call api for bin statistics
                val response = retrofitApi.binsStatistics(
                    token, clientKey = clientKey, map = hashMap
                )?.awaitResponse()
                if (response?.isSuccessful == true) {
                    val statResponse = response.body()
                    // When the HTTP call fails, or the body reports success false, no update is
                    // posted and the old stats stay on screen.
                    if (statResponse?.success == true) {

                        //find left side list
                        val leftBinDataList =
                            localDb.getAllStatusWiseCollectBinEntityLeft(mainUserId).firstOrNull()
                        //find right side list
                        val rightBinDataList =
                            localDb.getAllStatusWiseCollectBinEntityRight(mainUserId).firstOrNull()
                        // Each DAO flow is read once with firstOrNull, so this is a single
                        // snapshot rather than a live subscription. A null snapshot leaves the
                        // list empty.
                        val listLeft = arrayListOf<NotLoadedBinsData>()
                        leftBinDataList?.forEach {
                            // Only the first five characters of the time go to getMinutesPassed; a
                            // shorter string is passed whole.
                            val time = it.lastScanOrArrivalTime.take(5)
                            val minutesPassed = getMinutesPassed(time, context)
                            // Minutes become a seconds string, e.g. "7" gives "420". A non-numeric
                            // result counts as 0 and gives "0".
                            val seconds = ((minutesPassed.toIntOrNull() ?: 0) * 60).toString()
                            listLeft.add(
                                NotLoadedBinsData(
                                    it.majorContainerId,
                                    it.weight,
                                    findPlotName(it).takeIf { it.isNotBlank() }
                                        ?: context.getString(R.string.n_a),
                                    it.teamId,
                                    seconds
                                )
                            )
                        }
                        val listRight = arrayListOf<NotLoadedBinsData>()
                        rightBinDataList?.forEach {
                            val time = it.lastScanOrArrivalTime.take(5)
                            val minutesPassed = getMinutesPassed(time, context)
                            val seconds = ((minutesPassed.toIntOrNull() ?: 0) * 60).toString()
                            listRight.add(
                                NotLoadedBinsData(
                                    it.majorContainerId,
                                    it.weight,
                                    findPlotName(it).takeIf { it.isNotBlank() }
                                        ?: context.getString(R.string.n_a),
                                    it.teamId,
                                    seconds
                                )
                            )
                        }
                        val loadedBinsData = ArrayList<LoadedBinsData>()
                        // Only the first entry of the response data supplies loaded bins; missing
                        // data starts from an empty list.
                        loadedBinsData.addAll(statResponse.data?.firstOrNull()?.loadedBins ?: listOf())
                        val locationScannedBinsList =
                            localDb.getAllLoadingScanEntity(mainUserId).firstOrNull()
                        // Only local scans with isSynced equal to 0 are appended to the server's
                        // loaded bins.
                        val bins = (locationScannedBinsList ?: listOf()).filter { it.isSynced == 0 }
                        //check for dispatch list
                        val findDispatchesList = fetchDispatchListData().firstOrNull()
                        val listDispatchesFilterNotList = arrayListOf<String>()
                        bins.forEach {
                            listDispatchesFilterNotList.add(it.dispatch)
                            loadedBinsData.add(
                                LoadedBinsData(
                                    0,
                                    it.dispatch,
                                    context.getString(R.string.n_a),
                                    it.binId.toIntOrNull() ?: 0,
                                    it.binWeight,
                                    prefGetTeamLeadId(context).firstOrNull()?.toIntOrNull() ?: 0,
                                    context.getString(R.string.n_a),
                                    context.getString(R.string.n_a)
                                )
                            )
                        }
                        // A dispatch from the fetched list that no unsynced scan covers is added
                        // as a placeholder row with bin id 0 and an empty weight.
                        val filterList = listDispatchesFilterNotList.distinct()
                        findDispatchesList?.dispatchList?.forEach {
                            val find = filterList.find { dis -> dis == it }
                            if (find == null) {
                                loadedBinsData.add(
                                    LoadedBinsData(
                                        0,
                                        it,
                                        context.getString(R.string.n_a),
                                        0,
                                        "",
                                        0,
                                        context.getString(R.string.n_a),
                                        context.getString(R.string.n_a)
                                    )
                                )
                            }
                        }

                        // binLoaderStatUpdate is called on the main dispatcher; the network and
                        // database work before it stays on IO.
                        withContext(Dispatchers.Main) {
                            binLoaderStatUpdate(
                                UpdateBinLoaderStatObj(
                                    loadedBinsData = loadedBinsData,
                                    collectedBinsHoldingInYardLeft = listLeft,
                                    collectedBinsHoldingInYardRight = listRight
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception in the whole block is only printed, so a failed call also leaves
                // the previous stats in place.
                e.printStackTrace()
            }
            joinAll()
        }
    }
}
