package com.drarivel.smartpro.helper

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.drarivel.smartpro.model.CollectBinData
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.room.CollectBinEntity
import com.drarivel.smartpro.room.DataModelDao
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll
import retrofit2.awaitResponse

class BackgroundSyncWorkManager(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Both must be assigned before either method runs; in collectBinApiCall the resulting
     * exception is caught and only logged.
     */
    private lateinit var retrofitApi: RetrofitAPI
    private lateinit var localDb: DataModelDao
    private var mainUserId: Int = 0

    /**
     * Collect Bins Sync: fetches the collect bins from the server and stores the ones
     * of the current collect id that are not yet present locally.
     */
    suspend fun collectBinApiCall() {
        try {
            val userData = prefGetUserData(context)
            val myCollectId = userData.collectId

            val call = retrofitApi.collectBins(
                bearer = getToken(context),
                clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey"))
            )

            // A null call gives a null response, so nothing is changed.
            val response = call?.awaitResponse()
            if (response?.isSuccessful == true) {
                if (response.body()?.success == true) {
                    val list: List<CollectBinData> = response.body()?.data ?: emptyList()
                    // Runs before the local list is read, so the duplicate check below only sees
                    // bins this delete call leaves for the user.
                    localDb.deleteAllSyncedCollectBinEntity(mainUserId)

                    val aa = arrayListOf<CollectBinData>()
                    // Collect bins currently stored locally
                    val curBinList =
                        localDb.getAllCollectBinEntity(mainUserId).firstOrNull() ?: emptyList()

                    list.forEachIndexed { _, item ->
                        val exists = curBinList.find {
                            it.majorContainerId == item.majorContainerId
                        }
                        if (exists == null) {
                            if (item.collectId == myCollectId) {
                                aa.add(item)
                            }
                        }
                    }

                    val aaEntities = aa.map {
                        // Null server fields fall back to 0, "" or 0.0; weight 12 is stored as
                        // "12", null as "0".
                        CollectBinEntity(
                            majorContainerId = it.majorContainerId ?: 0,
                            teamId = it.teamId ?: 0,
                            lastScanTime = it.lastScanOrArrivalTime ?: "",
                            name = it.loadedBy ?: "",
                            lat = it.latitude ?: 0.0,
                            lng = it.longitude ?: 0.0,
                            status = it.status ?: 0,
                            synced = true,
                            weight = (it.weight ?: 0).toString(),
                            timestamp = 0L,
                            userId = mainUserId
                        )
                    }
                    localDb.insertAllCollectBinEntity(aaEntities)
                }
            }
        } catch (ex: Exception) {
            // Any failure, including network errors, ends the sync silently with nothing inserted.
            ex.printStackTrace()
        }
        joinAll()
    }

    private suspend fun callIsBraceletGetFunction(): Boolean {
        val flow = localDb.getSystemParameterItem("Harvest_Universal_Bracelet", mainUserId)
        // A missing or non-numeric value counts as 0, so only a value parsing to 1 returns true.
        val isBracelet = flow.firstOrNull()?.toIntOrNull() ?: 0
        if (isBracelet == 1) return true
        return false
    }
}
