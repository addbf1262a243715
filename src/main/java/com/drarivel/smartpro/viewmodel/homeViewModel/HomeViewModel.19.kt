package com.drarivel.smartpro.viewmodel.homeViewModel

import android.app.Application
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.drarivel.smartpro.room.BinNumberWithDispatchEntity
import com.drarivel.smartpro.viewmodel.BaseViewModel
import com.drarivel.smartpro.viewmodel.DispatchDetailObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.util.UUID

open class HomeViewModel(application: Application) : BaseViewModel(application) {

    private var mainUserId = 0

    // The bracelet counts as on only when the stored system parameter parses to 1
    internal suspend fun checkLocallyBraceletIsOn(): Boolean = withContext(Dispatchers.IO){
        (localDb.getSystemParameterItem("Harvest_Universal_Bracelet", getMainUserId()).firstOrNull()?.toIntOrNull() ?: 0) == 1
    }

    /**
     * Each emitted list is wrapped whole in one DispatchDetailObject.
     */
    internal fun fetchDispatchListData(): Flow<DispatchDetailObject> = localDb.getAllBinNumberWithDispatchEntity(mainUserId).map { list: List<BinNumberWithDispatchEntity> -> DispatchDetailObject(list) }

    // 判断任务是否运行中
    fun isWorkRunning(context: Context, workId: UUID): Boolean {
        return try {
            val workManager = WorkManager.getInstance(context)
            val workInfo = workManager.getWorkInfoById(workId)
            // get() blocks the calling thread until WorkManager resolves the info. Any failure
            // while waiting lands in the catch and counts as not running.
            val workInfoValue = workInfo.get()

            // Queued and blocked work also count as running, so only finished, failed, cancelled
            // or unknown ids (null info) give false.
            val isRunning = workInfoValue?.state == WorkInfo.State.RUNNING ||
                    workInfoValue?.state == WorkInfo.State.ENQUEUED ||
                    workInfoValue?.state == WorkInfo.State.BLOCKED

            isRunning
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
