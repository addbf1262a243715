/*
 * Holds the state of the home screens as one immutable value. It bundles six nested screen states
 * for the harvest and loader screens, the sync and local table counts, the delivery form's text
 * fields, the selected date, field and plot with their option lists, and many UI flags. Every
 * property has a default, so HomeState() yields a blank state: zero counts, empty strings and
 * lists, false flags and null selections. As a data class it is updated through copy with named
 * arguments, which keeps every other property as it was. Two states are equal only when every
 * property matches.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.model.BinStat
import com.drarivel.smartpro.model.EmpData
import com.drarivel.smartpro.model.FieldData
import com.drarivel.smartpro.model.LoadedBinsData
import com.drarivel.smartpro.model.NotLoadedBinsData
import com.drarivel.smartpro.model.PlotData
import com.drarivel.smartpro.model.TimeSheetDayTypesData
import com.drarivel.smartpro.room.DeliveryBinEntity
import com.drarivel.smartpro.room.TreatmentEntity
import com.drarivel.smartpro.ui.component.ScreenType
import com.drarivel.smartpro.ui.component.TitleButtonState

/**
 * Defaults mark "not set yet". A null selField, selPlot, screenType or titleButtonState means
 * nothing is chosen, and selDate, workdayDate and logTimer stay at 0L until a real time is stored.
 * The sync counts and delivery values are Strings, so an empty string means "no value", which is
 * not the same as "0". For example, state.copy(isLoading = true) gives a new state with only
 * isLoading changed, and the nested screen state objects are carried over unchanged. The generated
 * equals and hashCode cover every constructor property, so any changed field makes the states
 * unequal. rateDialog is the only var, so it can be reassigned on an existing instance without
 * calling copy.
 */
data class HomeState(

    val harvestScanScreenState: HarvestScanScreenState = HarvestScanScreenState(),
    val harvestTeamScreenState: HarvestTeamScreenState = HarvestTeamScreenState(),
    val harvestDropsScreenState: HarvestDropsScreenState = HarvestDropsScreenState(),
    val harvestBinsScreenState: HarvestBinsScreenState = HarvestBinsScreenState(),
    val loaderBinsScreenState: LoaderBinsScreenState = LoaderBinsScreenState(),
    val loaderCollectScreenState: LoaderCollectScreenState = LoaderCollectScreenState(),

    val parentErrorCount: Int = 0,
    val childErrorCount: Int = 0,
    val parentTotalCount: Int = 0,
    val childTotalCount: Int = 0,
    val isMoreDataInProgress:Boolean = false,
    // Sync counts
    val memberCustSchedCount: String = "",
    val teamMemberPerformByUserId: String = "",
    val machineryUsedCount: String = "",
    val teamByUserIdCount: String = "",
    val leaderStartEndTimeCount: String = "",
    val mainTreatmentsCount: String = "",
    val memberPopupCount: String = "",
    val loadingCount: String = "",
    // Sync count for harvest data
    val harvestDataCount: String = "",
    // Delivery
    val fieldHarvest: String = "",
    val plotHarvest: String = "",
    val trayId: String = "",
    val kg: String = "",
    val dateDelivery: String = "",
    val plateNo: String = "",
    val driverId: String = "",
    val departureTime: String = "",
    val arrivalTime: String = "",
    val isTruckDeparted: Boolean = false,
    val comments: String = "",
    val deliverySyncGood: String = "",
    val deviceSyncError: String = "",
    // Auto-sync notification dialog state
    val showAutoSyncDialog: Boolean = false,

    val selDate:Long =0L,
    val selField: FieldData? = null,
    val selPlot: PlotData? = null,
    val workdayDate:Long =0L,
    val fieldList: List<FieldData> = emptyList(),
    val plotList: List<PlotData> = emptyList(),
    val treatmentList: List<TreatmentEntity> = emptyList(),
    val deliveryEntityList: List<DeliveryBinEntity> = emptyList(),
    val timeList: List<TimeSheetDayTypesData> = emptyList(),
    val binStat: List<BinStat> = emptyList(),
    val loadedBins: List<LoadedBinsData> = emptyList(),
    val notLoadedBinsInField: List<NotLoadedBinsData> = emptyList(),
    val notLoadedBinsInCollect: List<NotLoadedBinsData> = emptyList(),
    val mainList: List<EmpData> = emptyList(),

    val isNewList:Boolean = false,
    val showNameForNewQr:Boolean = false,
    val isSaveEnabled:Boolean = false,
    val isTokenExpired:Boolean = false,

    val sysUserRoleId:String = "",
    val teamLeaderDataFetched: Boolean = false,  // Track if leader data has been fetched
    val isClearedTeam: Boolean = false,
    val isCameraOpen:Boolean = false, // camera open/close
    val isBackgroundApiInProgress: Boolean = false,  // Track if any background API is in progress

    // Current screen type
    val screenType: ScreenType? = null,

    // Title button state
    val titleButtonState: TitleButtonState? = null,

    // Set by the home view model: its start time, the local counts of the count worker and the
    // harvester's tables, and the flags around them
    val logTimer: Long = 0L,
    val employeeNumber: Int = 0,
    val harvestScanCount: Int = 0,
    val isOnline: Boolean = false,
    val trimCount: Int = 0,
    val clipCount: Int = 0,
    val reClipCount: Int = 0,
    val reWorkCount: Int = 0,
    val transloadCount: Int = 0,
    val leaderArrCount: Int = 0,
    val unSyncedCount: Int = 0,
    val logTableCount: Int = 0,
    val isInternetDialog: Boolean = false,
    var rateDialog: Boolean = false,
    val isLoader: Boolean = false,
    val dataSize: String = "",
    val deliveryStats: String = "",
    val totalExpect: String = "",
    val showHarvestCreateEmployeeScreen: Boolean = false,
    val harvestRegisterTodayAssignTodayTeamWorkError: String = "",
    val harvestAssignTeamCodeError: String = "",
    val isChunkErrorVisible: Boolean = false,
    val isSyncDone: Boolean = false,
    val isRefreshing: Boolean = false,
    val screenStepText: String = "",
    val dropDeviceNewCount: String = "",
    val isLoading: Boolean = false,
)
