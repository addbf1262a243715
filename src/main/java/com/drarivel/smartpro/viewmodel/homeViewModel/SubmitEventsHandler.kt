package com.drarivel.smartpro.viewmodel.homeViewModel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.CollectBinEntity
import com.drarivel.smartpro.room.LoadingScanEntity
import com.drarivel.smartpro.room.TeamLeadListEntity
import com.drarivel.smartpro.room.TreatmentEntity
import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.viewmodel.CameraEnum
import com.drarivel.smartpro.viewmodel.DispatchDetailObject
import com.drarivel.smartpro.viewmodel.HarvestScanScreenState
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.drarivel.smartpro.viewmodel.LoaderBinsScreenState
import com.drarivel.smartpro.viewmodel.LoaderCollectScreenState
import com.drarivel.smartpro.viewmodel.TeamItem
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bridges UI events to the run* functions. Each call launches in viewModelScope, so the work is
 * cancelled with the view model. Most work runs on Dispatchers.IO.
 */
class SubmitEventsHandler(private val viewModel: HomeViewModel) : HomeViewModelEvents {

    override val userId: Int
        get() = viewModel.mainUserId

    override fun onDataUpdate(data: HomeState?) {
        // Runs on Main because this path updates UI-facing state directly.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            runOnDataUpdate(data, viewModel)
        }
    }

    override fun onMsg(msg: MsgType) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            runOnMsg(viewModel, msg)
        }
    }

    override fun onTreatmentSelected(i: Int, data: TreatmentEntity?) {
        // No dispatcher is given, so this runs on viewModelScope's default, the main thread.
        viewModel.viewModelScope.launch {
            runOnTreatmentSelected(viewModel, i, data)
        }
    }
    override fun saveChangesHomeScreen() {
        viewModel.viewModelScope.launch {
            runSaveChangesHomeScreen(viewModel)
        }}
    override fun onAddHarvestScan(qrId: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Passes this handler so the run function can call back into other events.
            runOnAddHarvestScan(viewModel, qrId, this@SubmitEventsHandler)
        }
    }
    /**
     * Returns the Job so callers can wait for the sync or cancel it.
     */
    override fun syncLocalChanges(saveLoaderModuleDeliveryData: Boolean): Job {
        return viewModel.viewModelScope.launch(Dispatchers.IO) {
            runSyncLocalChanges(viewModel, saveLoaderModuleDeliveryData)
        }}

    override fun onOpenCamera(enum: CameraEnum, openCamera: Boolean) {
        // The camera enum is stored even when the camera is not opened, so a later open uses it.
        viewModel.setEnum(enum)
        if (openCamera) {
            viewModel.screenState.update {
                it.copy(isCameraOpen = true)
            }
        }
    }

    override fun onQrSelected(str: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runOnQrSelected(viewModel, str, this@SubmitEventsHandler)
        }
    }
    override fun isInternet(internet: Boolean) {
        viewModel.setInternet(internet)
        // The flag is cleared before launching, so runIsInternet runs only on the first
        // connectivity report. setInternet still runs on every call.
        if (viewModel.isFirstTimeOpen) {
            viewModel.isFirstTimeOpen = false
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                runIsInternet(viewModel)
            }
        }
    }

    override fun refreshGetApiData() {
        viewModel.startBackGroundApiFlow(false, false, true)
    }
    override fun saveTreatmentLocally(it: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runSaveTreatmentLocally(viewModel, it)
        }
    }
    override fun saveBinIdLocally(it: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runSaveBinIdLocally(viewModel, it)
        }
    }

    override fun updateHarvestScreenLocalData() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runUpdateHarvestScreenLocalData(viewModel)
        }
    }

    override fun onTeamItemDeleteIfNoDropsAdded(item: TeamItem?, onDataExist: () -> Unit) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runOnTeamItemDeleteIfNoDropsAdded(viewModel, item, onDataExist)
        }
    }

    override fun onTeamSingleItem(item: TeamItem, addDrop: Boolean) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runOnTeamSingleItem(item, viewModel, addDrop, this@SubmitEventsHandler)
        }
    }

    override fun onAllTeamMemberCleared() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runOnAllTeamMemberCleared(viewModel)
        }
    }

    override fun updateDataFromTreatmentPicker(
        harvestTreatmentLock: Boolean, harvestBinIdLock: Boolean, binIdHarvest: String
    ) {
        // Only these three harvest fields are replaced; the rest of the harvest state is kept.
        viewModel.screenState.update { currBeState ->
            currBeState.copy(
                harvestScanScreenState = currBeState.harvestScanScreenState.copy(
                    harvestTreatmentLock = harvestTreatmentLock,
                    harvestBinIdLock = harvestBinIdLock,
                    binIdHarvest = binIdHarvest
                )
            )
        }
    }

    override fun getFilteredAllEmployeeList() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runGetFilteredAllEmployeeList(viewModel)
        }
    }

    override fun onHarvestScanScreenStateUpdate(copy: HarvestScanScreenState?, tag: Int) {
        // A null state leaves the screen state unchanged.
        copy?.let { data ->
            viewModel.screenState.update {
                it.copy(harvestScanScreenState = data)
            }
        }
    }

    override fun updateHistory3Items() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runUpdateHistory3Items(viewModel)
        }
    }

    override fun cancelSync() {
        // Besides cancelling the job, this clears the loading flag and
        // harvestScreenSyncInProgress, so the screen does not stay in its syncing state.
        viewModel.harvestSyncJob?.cancel()
        viewModel.updateLoading(false, 1033)
        viewModel.screenState.update {
            it.copy(
                harvestScreenSyncInProgress = false
            )
        }
    }

    override fun onTreatmentBottomSheetOpened() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runOnTreatmentBottomSheetOpened(viewModel)
        }
    }

    /**
     * Falls back to 20 when the parameter row is missing or its param_value is not an integer. For
     * example, "abc" or null gives 20, and "15" gives 15.
     */
    override suspend fun getMaxDropCountPerBin() = withContext(Dispatchers.IO) {
        viewModel.getSystemParameterItemByCode(MAX_ATTEMPT_COUNT_PER_BIN, viewModel.mainUserId)
            ?.let { it.param_value?.toIntOrNull() ?: 20 } ?: 20
    }

    override suspend fun getMaxHarvestEstimatedDropWeightKg(): String {
        return ""
    }

    /**
     * A null isBraceletModule counts as false.
     */
    override suspend fun getIsBraceletModule() = withContext(Dispatchers.IO) {
        viewModel.isBraceletModule == true
    }

    override fun getGeoLocationEnabledStatus(): Flow<String> {
        // Only role id "1001" reads the geolocation parameter. Every other role gets a flow that
        // emits "" once and completes.
        return if (viewModel.screenState.value.sysUserRoleId != "1001") {
            flow {
                emit("")
            }
        } else {
            viewModel.localDb.getSystemParameterItem(
                "Harvest_Treatment_by_Geolocation", viewModel.mainUserId
            )
        }
    }

    override fun getHarvestTimeRestrictionDuplicateQRStatus(): Flow<String?> {
        return viewModel.localDb.getSystemParameterItem(
            "Harvest_Time_Restriction_Duplicate_QR", viewModel.mainUserId
        )
    }

    override fun getAllCollectBinData(isLeftPanel: Boolean): Flow<List<CollectBinEntity>> {
        // Each panel reads its own status-filtered set of collect bins for the current user.
        return if (isLeftPanel) {
            viewModel.localDb.getAllStatusWiseCollectBinEntityLeft(viewModel.mainUserId)
        } else {
            viewModel.localDb.getAllStatusWiseCollectBinEntityRight(viewModel.mainUserId)
        }
    }

    override fun saveNewCollectBinItem(qr: String) {
        // The QR must be exactly five characters and parse to 10001..99999. A non-numeric value
        // parses to 0 and so gets the range message, not the length one. For example, "1234" gets
        // invalid_qr_code, while "00123" (parses to 123) and "-1234" both get
        // invalid_qr_code_range.
        if (qr.length != 5) {
            with(viewModel) {
                userMsg.update {
                    MsgType.Error(
                        context.getString(R.string.invalid_qr_code), ""
                    )
                }
            }
        } else {
            if ((qr.toIntOrNull() ?: 0) >= 10001 && (qr.toIntOrNull() ?: 0) <= 99999) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    runSaveNewCollectBinItem(viewModel, this@SubmitEventsHandler, qr)
                }

            } else {
                with(viewModel) {
                    userMsg.update {
                        MsgType.Error(
                            context.getString(R.string.invalid_qr_code_range), ""
                        )
                    }
                }
            }
        }
    }

    override fun isLoaderBinUnSynced(): Flow<Boolean> {
        return viewModel.localDb.hasUnsyncedCollectBinFlag(viewModel.mainUserId)
    }

    override fun isTeamLeaderInHarvestUnSynced(): Flow<Boolean> {
        return viewModel.localDb.hasUnsyncedTeamLeaderFlag(viewModel.mainUserId)
    }

    override fun onLoaderCollectItemWeightUpdated(it: CollectBinEntity) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runOnLoaderCollectItemWeightUpdated(viewModel, it)
        }
    }

    override fun getPolygonWithThisLocation(
        latitude: Double?, longitude: Double?,
        binId: String, teamId: String, onDataExist: (List<TreatmentMapCoordinatesEntity>, String, String, String) -> Unit
    ) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runGetPolygonWithThisLocation(viewModel, onDataExist, binId, teamId, latitude, longitude)
        }
    }

    override fun onDispatchNameSelected(
        s1: String, s2: String, s3: String, s4: String
    ) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runOnDispatchNameSelected(s1, s2, s3, s4, viewModel, this@SubmitEventsHandler)
        }
    }

    override fun isDispatchDetailsUnsynced(): Flow<Boolean> {
        return viewModel.localDb.isAllBinNumberWithDispatchEntityUnSynced(viewModel.mainUserId)
    }

    override fun getDispatchDetails(): Flow<DispatchDetailObject> {
        return viewModel.fetchDispatchListData()
    }

    override fun getLatestHarvestScanScreenState(): HarvestScanScreenState {
        return viewModel.screenState.value.harvestScanScreenState
    }

    override fun getLatestScreenState(): HomeState {
        return viewModel.screenState.value
    }

    override fun getLatestCameraState(): Flow<Boolean> {
        // Emits on every screen state change that reaches it, so the same value can repeat.
        return viewModel.screenState.map { it.openCamera }
    }

    override fun cancelApiCallWorkManager() {
        // Cancels only when a work id has been recorded; otherwise this does nothing.
        viewModel.workUUID?.let { workUUID ->
            WorkManager.getInstance(viewModel.context).cancelWorkById(workUUID)
        }
    }

    override fun onLoaderBinScreenDataUpdated(data: LoaderBinsScreenState?) {
        // A null state leaves the screen state unchanged.
        data?.let {
            viewModel.screenState.update {
                it.copy(loaderBinsScreenState = data)
            }
        }
    }

    /** Collection actividad tab  here below*/
    override fun onLoaderCollectScreenDataUpdated(data: LoaderCollectScreenState?) {
        // A null state leaves the screen state unchanged.
        data?.let {
            viewModel.screenState.update {
                it.copy(loaderCollectScreenState = data)
            }
        }
    }

    override fun getTeamLeaderIdFlow(): Flow<String> {
        return viewModel
            .localDb.getAllTeamLeadSelectedEntity(viewModel.mainUserId)
            .map {
                // Yields "" when no team leader is selected; otherwise the first selected entry's
                // id.
                return@map if (it.isEmpty()) "" else it[0].teamLeaderId
            }
    }

    override fun getTeamLeaderListFlow(): Flow<List<TeamLeadListEntity>> {

        return viewModel.localDb.getAllTeamLeadListEntity(viewModel.mainUserId)

    }

    override fun onTeamLeaderItemSelected(data: TeamLeadListEntity) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runOnTeamLeaderItemSelected(viewModel, data)
        }
    }


    override fun getLocationFetchUpdate(): StateFlow<Boolean> {
        return viewModel.isLocationFetchInProgress.asStateFlow()
    }

    override fun findWeightIfExists(str: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runFindWeightIfExists(viewModel, this@SubmitEventsHandler, str)
        }
    }

    override fun updateLocalStoredDeliveryDetails() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runUpdateLocalStoredDeliveryDetails(viewModel)
        }
    }

    override fun updateDeliveryDetailsAsPerLocalStored() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runUpdateDeliveryDetailsAsPerLocalStored(viewModel)
        }
    }

    override fun checkIfDispatchHaveSingleItem() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runCheckIfDispatchHaveSingleItem(viewModel)
        }
    }

    override fun updateHarvestTeamList() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runUpdateHarvestTeamList(viewModel)
        }
    }

    override fun callLoaderStatTable() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runCallLoaderStatTable(viewModel)
        }
    }

    override fun getLoadingScanDataFilteredForSyncedZero(): Flow<List<LoadingScanEntity>> {
        return viewModel
            .localDb.getAllLoadingScanEntity(viewModel.mainUserId)
            .map {
                // Emits at most one item, the first unsynced scan in the list order. It emits an
                // empty list when every scan has isSynced other than 0.
                val item = it.firstOrNull { it.isSynced == 0 }
                return@map if (item == null) emptyList() else listOf(item)
            }
    }

    override fun getTodayBinList(): Job {
        // Returns the Job so callers can join on the list being loaded.
        return viewModel.viewModelScope.launch(Dispatchers.IO) {
            runGetTodayBinList(viewModel)
        }
    }

    override fun getTodayDropList(): Job {
        return viewModel.viewModelScope.launch(Dispatchers.IO) {
            runGetTodayDropList(viewModel)
        }
    }

    override suspend fun clearAllLocalData() {
        // join() makes this suspend function return only after the clearing job has finished, so
        // callers can rely on the local data being gone.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runClearAllLocalDataJob(viewModel)
        }.apply { join() }.apply { joinAll() }
    }

    override fun onAddLoadingScan() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runOnAddLoadingScan(viewModel)
        }
    }

    override fun onDeliveryInfo() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runOnDeliveryInfo(viewModel, this@SubmitEventsHandler)
        }
    }

    override fun callLoaderBinListData() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            runCallLoaderBinListData(viewModel)
        }
    }

    override fun locationUpload(isGranted: Boolean) {
    }

    @SuppressLint("SuspiciousIndentation")
    override fun checkLocationPermission(context: Context) {
        // Marked as in progress before any location call starts, so observers of
        // getLocationFetchUpdate see the fetch at once.
        viewModel.isLocationFetchInProgress.update { true }

        val interval = 5000L
        try {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            // The last known location can be null. In that case nothing is launched here, and only
            // the callback registered below delivers a position.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                location?.let {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        runCheckLocationPermissionLocation(it, context, viewModel)
                    }
                }
            }
            // High accuracy with updates every 5000 ms and never faster. Updates may be batched
            // for up to 5000 + 9000 = 14000 ms.
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY, interval
            ).setMinUpdateIntervalMillis(interval).setMaxUpdateDelayMillis(interval + 9 * 1000L)
                .build()
            // The callback is built here with the context so location updates can be handed back
            // to the view model.
            val locationCallback = submitLocationCallback(viewModel, context)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                runCheckLocationPermission(fusedLocationClient, locationRequest, locationCallback)
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onLocationDenied() {
        // The loader is cleared first so the error message is not hidden behind it.
        viewModel.updateLoading(false, 1625)
        viewModel.userMsg.update {
            MsgType.Error(
                viewModel.context.getString(R.string.location_permission_denied), ""
            )
        }
    }
}
