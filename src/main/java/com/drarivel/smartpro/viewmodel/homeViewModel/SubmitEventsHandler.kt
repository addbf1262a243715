/*
 * Turns every HomeViewModelEvents call from the home screens into work on HomeViewModel, which
 * holds all the state, so the handler itself keeps none. Most actions launch a coroutine on the
 * view model's scope: IO for database, network and location work, Main for data and message
 * updates. Query methods return Flows from localDb keyed by mainUserId, so screens observe them
 * rather than read once. Screen changes go through screenState.update or userMsg.update. Some
 * calls pass this handler or one of its methods back to the view model so it can raise further
 * events. syncLocalChanges, getTodayBinList and getTodayDropList return their Job so callers can
 * wait or cancel.
 */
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
import com.drarivel.smartpro.helper.prefSetBinId
import com.drarivel.smartpro.helper.prefSetTreatmentId
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model is the only collaborator. Its screenState, userMsg and isLocationFetchInProgress
 * flows are shared with every screen that holds this handler.
 */
class SubmitEventsHandler(private val viewModel: HomeViewModel) : HomeViewModelEvents {

    /**
     * Read on every call, so a change to mainUserId shows up right away.
     */
    override fun getUserId(): Int = viewModel.mainUserId

    override fun onDataUpdate(data: HomeState?) {
        // Runs on Main whatever thread the caller uses. The launch returns at once, so the state
        // is not yet updated when onDataUpdate returns.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.onDataUpdate(data)
        }
    }

    override fun onMsg(msg: MsgType) {
        // As with onDataUpdate, the message is set later on Main, not during this call.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.setUserMsg(msg)
        }
    }

    override fun onTreatmentSelected(i: Int, data: TreatmentEntity) {
        viewModel.viewModelScope.launch {
            viewModel.selectTreatment(i, data)
        }
    }
    override fun saveChangesHomeScreen() {
        viewModel.viewModelScope.launch {
            viewModel.saveChangesHomeScreen()
        }}
    override fun onAddHarvestScan(qrId: String) {
        // The handler is passed along so onAddHarvestScan can call back into other events, such as
        // messages or data updates, on this same object.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onAddHarvestScan(qrId, this@SubmitEventsHandler)
        }
    }
    override fun syncLocalChanges(saveLoaderModuleDeliveryData: Boolean): Job {
        // The returned Job lets a caller join it to wait for the sync or cancel it. Cancelling
        // stops only this launched coroutine.
        return viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.syncLocalChanges(saveLoaderModuleDeliveryData)
        }}

    override fun onOpenCamera(enum: CameraEnum, openCamera: Boolean) {
        // The camera purpose is stored even when openCamera is false, so a later open uses it.
        // This method only sets isCameraOpen to true and never clears it.
        viewModel.enum = enum
        if (openCamera) {
            viewModel.screenState.update {
                it.copy(isCameraOpen = true)
            }
        }
    }

    override fun onQrSelected(str: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onQrSelected(str, this@SubmitEventsHandler)
        }
    }
    override fun isInternet(internet: Boolean) {
        viewModel.isInternet = internet
        // The state's online flag starts the count worker (HomeViewModel.harvestLocalDataCount).
        viewModel.screenState.update { it.copy(isOnline = internet) }
        // The flag is cleared before launching, so checkInternetSync runs only on the first
        // connectivity report. isInternet is still set on every call.
        if (viewModel.isFirstTimeOpen) {
            viewModel.isFirstTimeOpen = false
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.checkInternetSync()
            }
        }
    }

    override fun refreshGetApiData() {
        // Called directly, not inside a launch, so startBackGroundApiFlow controls its own
        // threading.
        viewModel.startBackGroundApiFlow(false, false, true)
    }
    override fun saveTreatmentLocally(it: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            saveTreatmentAndRefreshStats(viewModel, it)
        }
    }
    override fun saveBinIdLocally(it: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.saveBinIdLocally(it)
        }
    }

    override fun updateHarvestScreenLocalData() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateHarvestScreenLocalData()
        }
    }

    override fun onTeamItemDeleteIfNoDropsAdded(item: TeamItem?, onDataExist: () -> Unit) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTeamItemDeleteIfNoDropsAdded(item, onDataExist)
        }
    }

    override fun onTeamSingleItem(item: TeamItem, addDrop: Boolean) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The method reference lets saveTeamItem start a harvest scan. Each such call launches
            // its own IO coroutine through onAddHarvestScan.
            viewModel.saveTeamItem(item, addDrop, this@SubmitEventsHandler::onAddHarvestScan)
        }
    }

    override fun onAllTeamMemberCleared() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onAllTeamMemberCleared()
        }
    }

    override fun updateDataFromTreatmentPicker(
        harvestTreatmentLock: Boolean, harvestBinIdLock: Boolean, binIdHarvest: String
    ) {
        // Only the three picker fields of the nested harvestScanScreenState change. Every other
        // field of both state objects is copied as it is, and the update applies in one step.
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
            viewModel.getFilteredAllEmployeeList()
        }
    }

    override fun onHarvestScanScreenStateUpdate(copy: HarvestScanScreenState?, tag: Int) {
        // A null copy leaves the state as it was. The tag argument is not used here.
        copy?.let { data ->
            viewModel.screenState.update {
                it.copy(harvestScanScreenState = data)
            }
        }
    }

    override fun updateHistory3Items() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateHistory3Items()
        }
    }

    override fun cancelSync() {
        // Besides cancelling the job, this clears the loading flag and
        // isBackgroundApiInProgress, so the screen does not stay in its syncing state.
        viewModel.harvestSyncJob?.cancel()
        viewModel.updateLoading(false, 1033)
        viewModel.screenState.update {
            it.copy(
                isBackgroundApiInProgress = false
            )
        }
    }

    override fun onTreatmentBottomSheetOpened() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.openTreatmentBottomSheet()
        }
    }

    /**
     * The system parameter "Harvest_Maximum_Drops_Per_Bin" (maxDropCountPerBin falls back to 48).
     */
    override suspend fun getMaxDropCountPerBin() = withContext(Dispatchers.IO) {
        viewModel.maxDropCountPerBin()
    }

    override suspend fun getMaxHarvestEstimatedDropWeightKg(): String {
        return ""
    }

    /**
     * Runs the bracelet-module check on IO, so callers may suspend from the main thread.
     */
    override suspend fun getIsBraceletModule() = withContext(Dispatchers.IO) {
        viewModel.getIsBraceletModule()
    }

    override fun getGeoLocationEnabledStatus(): Flow<String?> {
        // Only role "1001" reads the geolocation parameter. Every other role gets a flow that
        // emits one empty string and completes.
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
        // mainUserId is read when this method is called, so the returned flow stays bound to that
        // user id.
        return viewModel.localDb.getSystemParameterItem(
            "Harvest_Time_Restriction_Duplicate_QR", viewModel.mainUserId
        )
    }

    override fun getAllCollectBinData(isLeftPanel: Boolean): Flow<List<CollectBinEntity>> {
        // The left and right panels read separate status-filtered queries of the same collect-bin
        // data.
        return if (isLeftPanel) {
            viewModel.localDb.getAllStatusWiseCollectBinEntityLeft(viewModel.mainUserId)
        } else {
            viewModel.localDb.getAllStatusWiseCollectBinEntityRight(viewModel.mainUserId)
        }
    }

    override fun saveNewCollectBinItem(qr: String) {
        // A QR must have exactly 5 characters. For example, "1234" fails here with
        // invalid_qr_code.
        if (qr.length != 5) {
            with(viewModel) {
                userMsg.update {
                    MsgType.Error(
                        context.getString(R.string.invalid_qr_code), ""
                    )
                }
            }
        } else {
            // A non-numeric QR becomes 0 and so fails the range check. For example, "1234a" gives
            // 0, and "10000" is just below the 10001 minimum; both get invalid_qr_code_range.
            // "10001" through "99999" are saved.
            if ((qr.toIntOrNull() ?: 0) >= 10001 && (qr.toIntOrNull() ?: 0) <= 99999) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // The suspend method reference lets saveNewCollectBin ask for the maximum
                    // estimated drop weight while it runs.
                    saveNewCollectBin(viewModel, ::getMaxHarvestEstimatedDropWeightKg, qr)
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
            viewModel.updateCollectItemWeight(it)
        }
    }

    override fun getPolygonWithThisLocation(
        latitude: Double?, longitude: Double?,
        binId: String, teamId: String, onDataExist: (List<TreatmentMapCoordinatesEntity>, String, String, String) -> Unit
    ) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The arguments are passed in a different order from this method's parameters: binId
            // and teamId first, then latitude and longitude.
            viewModel.getPolygonWithThisLocation(binId, teamId, latitude, longitude, onDataExist)
        }
    }

    override fun onDispatchNameSelected(
        s1: String, s2: String, s3: String, s4: String
    ) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The four names are passed in the same order they arrive, along with this handler for
            // callbacks.
            viewModel.saveDispatchNames(this@SubmitEventsHandler, s1, s2, s3, s4)
        }
    }

    override fun isDispatchDetailsUnsynced(): Flow<Boolean> {
        return viewModel.localDb.isAllBinNumberWithDispatchEntityUnSynced(viewModel.mainUserId)
    }

    override fun getDispatchDetails(): Flow<DispatchDetailObject> {
        return viewModel.fetchDispatchListData()
    }

    override fun getLatestHarvestScanScreenState(): HarvestScanScreenState {
        // Returns a snapshot at call time, not a stream. Use getLatestCameraState or the flows to
        // observe changes.
        return viewModel.screenState.value.harvestScanScreenState
    }

    override fun getLatestScreenState(): HomeState {
        return viewModel.screenState.value
    }

    override fun getLatestCameraState(): Flow<Boolean> {
        // The mapped flow emits on each screenState change, so the same Boolean can come again
        // when other fields change.
        return viewModel.screenState.map { it.isCameraOpen }
    }

    override fun cancelApiCallWorkManager() {
        // Does nothing when no work id has been recorded.
        viewModel.workUUID?.let { workUUID ->
            WorkManager.getInstance(viewModel.context).cancelWorkById(workUUID)
        }
    }

    override fun onLoaderBinScreenDataUpdated(data: LoaderBinsScreenState?) {
        data?.let {
            viewModel.screenState.update {
                it.copy(loaderBinsScreenState = data)
            }
        }
    }

    /** Collection actividad tab  here below*/
    override fun onLoaderCollectScreenDataUpdated(data: LoaderCollectScreenState?) {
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
                // Only the first selected team-lead entity is used. An empty selection gives "".
                return@map if (it.isEmpty()) "" else "${it[0].teamLead}"
            }
    }

    override fun getTeamLeaderListFlow(): Flow<List<TeamLeadListEntity>> {

        return viewModel.localDb.getAllTeamLeadListEntity(viewModel.mainUserId)

    }

    override fun onTeamLeaderItemSelected(data: TeamLeadListEntity) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTeamLeaderItemSelected(data)
        }
    }


    override fun getLocationFetchUpdate(): StateFlow<Boolean> {
        // A read-only view, so observers cannot change the flag. checkLocationPermission sets it
        // to true.
        return viewModel.isLocationFetchInProgress.asStateFlow()
    }

    override fun findWeightIfExists(str: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.findWeightIfExists(this@SubmitEventsHandler, str)
        }
    }

    override fun updateLocalStoredDeliveryDetails() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateLocalStoredDeliveryDetails()
        }
    }

    override fun updateDeliveryDetailsAsPerLocalStored() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateDeliveryDetailsAsPerLocalStored()
        }
    }

    override fun checkIfDispatchHaveSingleItem() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.checkIfDispatchHaveSingleItem()
        }
    }

    override fun updateHarvestTeamList() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateHarvestTeamList()
        }
    }

    override fun callLoaderStatTable() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.callLoaderStatTable()
        }
    }

    override fun getLoadingScanDataFilteredForSyncedZero(): Flow<List<LoadingScanEntity>> {
        return viewModel
            .localDb.getAllLoadingScanEntity(viewModel.mainUserId)
            .map {
                // Emits every unsynced scan in the list order, or an empty list when every scan
                // has isSynced other than 0.
                it.filter { it.isSynced == 0 }
            }
    }

    override fun getTodayBinList(): Job {
        return viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The Job is returned so callers can wait for today's bin list to finish syncing.
            viewModel.syncTodayBinList()
        }
    }

    override fun getTodayDropList(): Job {
        return viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.syncTodayDropList()
        }
    }

    override suspend fun clearAllLocalData() {
        // The work runs in viewModelScope and is joined, so this suspend call returns only after
        // both preferences and every table are cleared. If the caller is cancelled, it stops
        // waiting, but the clearing goes on.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The stored treatment and bin ids are reset before the database tables are cleared.
            prefSetTreatmentId(viewModel.context, "")
            prefSetBinId(viewModel.context, "")
            viewModel.directDb.clearAllTables()
        }.apply { join() }.apply { joinAll() }
    }

    override fun onAddLoadingScan() {
        // Runs on IO because the loading-scan action reads or writes local data.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.addLoadingScanAction()
        }
    }

    override fun onDeliveryInfo() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onDeliveryInfo(this@SubmitEventsHandler)
        }
    }

    override fun callLoaderBinListData() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.callLoaderBinListData()
        }
    }

    override fun locationUpload(isGranted: Boolean) {
    }

    @SuppressLint("SuspiciousIndentation")
    override fun checkLocationPermission(context: Context) {
        // Set before any location request, so observers of getLocationFetchUpdate see progress at
        // once.
        viewModel.isLocationFetchInProgress.update { true }

        // The requested update interval in milliseconds, also used as the minimum interval.
        val interval = 5000L
        // The catch covers only exceptions thrown while these calls are set up. Failures inside
        // the success listener or the launched coroutine are not caught here.
        try {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            // The last known location can be null, for example when no fix has been made yet. Then
            // the listener does nothing, and only the periodic updates bring a location.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                location?.let {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.updateTreatmentListForLocation(it, context)
                    }
                }
            }
            // Asks for high-accuracy fixes every 5000 ms, never more often than that. Delivery may
            // be batched up to 5000 + 9000 = 14000 ms late.
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY, interval
            ).setMinUpdateIntervalMillis(interval).setMaxUpdateDelayMillis(interval + 9 * 1000L)
                .build()
            // Every periodic location update is handed to this callback, together with the view
            // model and context.
            val locationCallback = LocationCallbackImpl(viewModel, context)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // The updates are registered from an IO coroutine, so checkLocationPermission
                // returns before they start.
                startLocationUpdates(fusedLocationClient, locationRequest, locationCallback)
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onLocationDenied() {
        // Clears the loading state before the error is shown, so the screen is not left waiting
        // for a location that will never come.
        viewModel.updateLoading(false, 1625)
        viewModel.userMsg.update {
            MsgType.Error(
                viewModel.context.getString(R.string.location_permission_denied), ""
            )
        }
    }
}
