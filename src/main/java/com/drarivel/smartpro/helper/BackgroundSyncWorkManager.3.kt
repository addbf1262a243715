package com.drarivel.smartpro.helper

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.DropEntity
import com.drarivel.smartpro.room.SystemParameterEntity
import com.drarivel.smartpro.room.TodayBinsEntity
import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.RequestBody
import retrofit2.awaitResponse

class BackgroundSyncWorkManager(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    private lateinit var retrofitApi: RetrofitAPI
    private lateinit var localDb: DataModelDao

    /**
     * Every delete and insert below is scoped to this id.
     */
    private var mainUserId: Int = 0

    // Fetches the harvest statistics, stores them locally and rebuilds the drop records
    // from the server drops merged with the unsynced local scans.
    suspend fun harvestStatDataApiCallOne() {


        try {

            val hMap: HashMap<String, RequestBody?> = hashMapOf()
            hMap["julian_date"] =
                createPartFromString(longToDateTime(System.currentTimeMillis()))
            hMap["is_location"] = createPartFromString("1")

            val token = getToken(context)
            val otherKey = stringPreferencesKey("clientKey")
            val clientKey = prefGetOtherData(context, otherKey)

            val data = retrofitApi.harvestTabStatistics(
                auth = token,
                client = clientKey,
                hashMap = hMap
            )?.awaitResponse()

            // An HTTP failure or success != true leaves all local tables untouched.
            if (data?.isSuccessful == true) {

                val responseData = data.body()


                if (responseData?.success == true) {
                    // Only the first data element is read. A missing element yields empty lists,
                    // and the tables are then cleared with nothing added.
                    val bins =
                        responseData.data?.firstOrNull()?.bins
                            ?: listOf()


                    val harvestDrops= responseData.data?.firstOrNull()?.harvestDrops?: listOf()

                    logTimerStart("saveDataFlow")


                    val mSystemParameters: List<SystemParameterEntity> =
                        (responseData.data?.firstOrNull()?.systemParameters ?: listOf()).map {
                            SystemParameterEntity(
                                0,
                                it.parameterID ?: 0,
                                it.parameterName ?: "",
                                it.parameterValue ?: "",
                                mainUserId
                            )
                        }

                    val mTreatmentMapCoordinates: List<TreatmentMapCoordinatesEntity> =
                        (responseData.data?.firstOrNull()?.treatmentMapCoordinates
                            ?: listOf()).map {
                            TreatmentMapCoordinatesEntity(
                                0,
                                it.treatmentId ?: 0,
                                it.treatmentName ?: "",
                                it.treatmentPlot ?: 0,
                                it.poligonSeqNumber ?: 0,
                                it.poligonCornerSeqNumber ?: 0,
                                it.latitude ?: 0.0,
                                it.longitude ?:0.0,
                                it.isOutter ?: 0,
                                mainUserId
                            )
                        }


                    // Deleting before adding makes each sync replace this user's parameters and
                    // coordinates rather than append to them.
                    localDb.deleteAllTreatmentMapCoordinatesEntity(mainUserId)
                    localDb.deleteAllSystemParameterEntity(mainUserId)

                    Log.d("BackgroundSyncWorkManag", "callBasicApis:FlowWada=2=$mSystemParameters")
                    localDb.addAllSystemParameterEntity(mSystemParameters)
                    localDb.addAllTreatmentMapCoordinatesEntity(
                        mTreatmentMapCoordinates
                    )

                    logTimerCheck("saveDataFlow")

                    // Bins and drops for this user are cleared before the rebuild. The drops are
                    // written back in one insert at the end.
                    localDb.deleteAllTodayBinsEntity(mainUserId)
                    localDb.deleteAllDropEntity(mainUserId)
                    localDb.addAllItemTodayBinsEntity(bins.map {
                        TodayBinsEntity(
                            0,

                            it.binId,
                            it.drops,
                            it.lastDrops,
                            it.totalTime,
                            mainUserId
                        )
                    })
                    // Only scans with isSynced == 0 are merged, and they are grouped by employee,
                    // so each key yields one row update.
                    val localUnSyncData =
                        (localDb.getAllHarvestScanEntity(mainUserId).firstOrNull()
                            ?: emptyList()).filter { it.isSynced == 0 }
                            .groupBy {
                                it.employee
                            }
                    val localTeamList =
                        localDb.getAllTeamSavedEntity(mainUserId).firstOrNull() ?: emptyList()
                    // Server drops are grouped by qrCardId, with a missing id grouped under "".
                    // The group size is the drop count, and the last entry supplies the scan time.
                    val drops = ArrayList(harvestDrops.groupBy {
                        it.qrCardId ?: ""
                    }.map { (t, u) ->

                        val team = localTeamList.find { it.qrCardId == t.toIntOrNull() }

                        val s=(team?.empFirstName ?: "") +" " +(team?.empLastName ?: "")

                        var mTime:String
                        try {
                             // Removes the last three characters of the scan time. Any exception
                             // leaves the time blank instead of dropping the row.
                             mTime  = u.lastOrNull()?.dropsScanTime?.let {
                                 it.dropLast(3)
                             } ?: ""

                        }catch (e:Exception){
                            mTime = ""
                        }





                        Log.d("BackgroundSyncWorkManag", "fetchDropBinData:Rowan==1281==${s}")
                        DropEntity(
                            0,
                            t,
                            ((s).ifBlank { "N/A" }).toString(),
                            u.size.toString(),
                            mTime,
                            mainUserId
                        )
                    })

                    Log.d("BackgroundSyncWorkManag", "fetchDropBinData:Rowan==1281==${localUnSyncData.size}")

                    localUnSyncData.forEach { (key, value) ->
                        val dd = drops.find {
                            it?.id==key
                        }
                        val time = value.lastOrNull()?.createdAt?.longToTime() ?: ""
                        val count = value.size
                        // A local group with no matching server row becomes its own row, counted
                        // from the local scans only.
                        if (dd == null){
                            val team = localTeamList.find { it.qrCardId == key.toIntOrNull() }

                            val s=(team?.empFirstName ?: "") +" " +(team?.empLastName ?: "")
                            Log.d("BackgroundSyncWorkManag", "fetchDropBinData:Rowan==1296==${s}")
                            drops.add(
                                DropEntity(
                                    0,
                                    key,
                                    s,
                                    count.toString(),
                                    time,
                                    mainUserId
                                )
                            )
                        }else{
                                // A local group whose key matches a server row adds its scan count
                                // to that row's count, which is parsed as Int with 0 if
                                // unreadable. The time is replaced by the latest local scan time.
                                // Example: server "5" plus 3 local scans gives "8".
                                drops[drops.indexOf(dd)] = dd.copy(
                                    drops = ((dd.drops.toIntOrNull() ?: 0) + count).toString(),
                                    dropsScanTime = time
                                )

                        }

                    }


                    localDb.insertAllDropEntity(drops)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        joinAll()



    }
}
