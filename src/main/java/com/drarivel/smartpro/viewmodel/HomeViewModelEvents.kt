package com.drarivel.smartpro.viewmodel

import android.content.Context
import com.drarivel.smartpro.room.CollectBinEntity
import com.drarivel.smartpro.room.LoadingScanEntity
import com.drarivel.smartpro.room.TeamLeadListEntity
import com.drarivel.smartpro.room.TreatmentEntity
import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Every member is abstract, so each implementation must supply all of these commands and queries.
 */
interface HomeViewModelEvents {

    //region State Handling
    fun getLatestScreenState(): HomeState
    fun onAddHarvestScan(qrId: String)
    fun onAllTeamMemberCleared()
    fun onTreatmentBottomSheetOpened()
    fun updateDeliveryDetailsAsPerLocalStored()
    //endregion
    ////region State Flows

    fun getTodayDropList(): Job
    //endregion

    //region New Updated Command
    fun checkLocationPermission(context: Context)

    /**
     * These settings arrive as String flows, so callers must parse them before use.
     */
    fun getGeoLocationEnabledStatus(): Flow<String?>
    /**
     * Suspends, and returns the weight limit as a String rather than a number.
     */
    suspend fun getMaxHarvestEstimatedDropWeightKg(): String
    fun getHarvestTimeRestrictionDuplicateQRStatus(): Flow<String?>
    fun findWeightIfExists(str: String)
    fun onMsg(msg: MsgType)
    fun updateHarvestTeamList()
    fun refreshGetApiData()

    fun getTodayBinList(): Job


    //endregion

    fun getDispatchDetails(): Flow<DispatchDetailObject>

    fun updateLocalStoredDeliveryDetails()

    fun updateHistory3Items()

    //region To get all the Loader BIN Data List on Screen Initialized

    fun callLoaderBinListData()
    //endregion

    //region to open camera
    fun onOpenCamera(camera: CameraEnum, openCamera: Boolean)
    //endregion

    suspend fun getIsBraceletModule(): Boolean

    /**
     * Nothing is returned; the callback is the only way to learn more from this call.
     */
    fun onTeamItemDeleteIfNoDropsAdded(item: TeamItem?, onDataExist: () -> Unit)
    fun isTeamLeaderInHarvestUnSynced(): Flow<Boolean>

    fun getUserId(): Int

    fun updateHarvestScreenLocalData()

    //region GET API - CALL
    fun callLoaderStatTable()
    //endregion

    //region Dispatch Functions for getting Dispatch Information and sone details

    fun getTeamLeaderIdFlow(): Flow<String>

    fun getTeamLeaderListFlow(): Flow<List<TeamLeadListEntity>>

    fun isLoaderBinUnSynced(): Flow<Boolean>

    fun onDeliveryInfo()
    fun updateDataFromTreatmentPicker(harvestTreatmentLock: Boolean, harvestBinIdLock: Boolean, binIdHarvest: String)
    fun onTreatmentSelected(position: Int, data: TreatmentEntity)
    fun onDispatchNameSelected(
        dispatchId: String,
        dispatchName: String,
        it: String,
        dispatchExcessReason: String
    )
    //endregion

    //region Dropped Already Bins
    fun checkIfDispatchHaveSingleItem()

    fun getFilteredAllEmployeeList()
    //endregion

    //region Local Save Delivery Module
    fun getAllCollectBinData(isLeftPanel: Boolean): Flow<List<CollectBinEntity>>

    fun isDispatchDetailsUnsynced(): Flow<Boolean>

    fun isInternet(internet: Boolean)

    /**
     * Returns a Job so the sync can be awaited or cancelled; cancelSync is a separate entry point.
     */
    fun syncLocalChanges(saveLoaderModuleDeliveryData: Boolean): Job
    fun onQrSelected(str: String)


    //endregion


    //region Add New Collect Bin
    fun saveNewCollectBinItem(qr: String)
    //endregion


    fun getLocationFetchUpdate(): Flow<Boolean>

    fun locationUpload(isGranted: Boolean)

    fun onLocationDenied()
    fun onLoaderCollectItemWeightUpdated(it: CollectBinEntity)
    fun saveBinIdLocally(it: String)
    fun saveTreatmentLocally(it: String)

    fun saveChangesHomeScreen()
    fun getLoadingScanDataFilteredForSyncedZero(): Flow<List<LoadingScanEntity>>
    /**
     * Suspends and returns an Int, unlike the String-typed limits above.
     */
    suspend fun getMaxDropCountPerBin(): Int

    //region Harvest Screen addition functions
    fun onLoaderCollectScreenDataUpdated(data: LoaderCollectScreenState?)

    fun onTeamLeaderItemSelected(data: TeamLeadListEntity)

    fun onLoaderBinScreenDataUpdated(data: LoaderBinsScreenState?)

    /**
     * Latitude and longitude are nullable, so implementations must handle a missing position.
     * Results come back only through onDataExist.
     */
    fun getPolygonWithThisLocation(
        latitude: Double?,
        longitude: Double?,
        binId: String,
        teamId: String,
        onDataExist: (
            leaderTreatmentList: List<TreatmentMapCoordinatesEntity>,
            treatmentId: String,
            orchardId: String,
            variety: String
        ) -> Unit
    )

    fun onAddLoadingScan()

    fun cancelSync()

    /**
     * Function to get latest camera state
     */
    fun getLatestCameraState(): Flow<Boolean>

    /**
     * Function to get latest Harvest scan screen state
     */
    fun getLatestHarvestScanScreenState(): HarvestScanScreenState

    /**
     * Function to update Harvest scan screen state
     */
    fun onHarvestScanScreenStateUpdate(copy: HarvestScanScreenState?, tag: Int)

    /**
     * Function to handle single item for Team in Harvest Module
     */
    fun onTeamSingleItem(item: TeamItem, addDrop: Boolean)
    //endregion

    suspend fun clearAllLocalData()
    fun cancelApiCallWorkManager()
    /**
     * Takes a whole HomeState rather than single fields.
     */
    fun onDataUpdate(data: HomeState?)
}
