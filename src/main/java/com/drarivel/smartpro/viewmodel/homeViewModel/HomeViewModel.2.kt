package com.drarivel.smartpro.viewmodel.homeViewModel

import android.app.Application
import androidx.lifecycle.viewModelScope
import android.util.Log
import com.drarivel.smartpro.helper.logTimerCheck
import com.drarivel.smartpro.helper.logTimerStart
import com.drarivel.smartpro.helper.prefGetUserData
import com.drarivel.smartpro.helper.prefGetUserId
import com.drarivel.smartpro.helper.prefSetTreatmentId
import com.drarivel.smartpro.model.TreatmentListObject
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.viewmodel.BaseViewModel
import com.drarivel.smartpro.viewmodel.CameraEnum
import com.drarivel.smartpro.viewmodel.HomeState
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

private const val TAG = "HomeViewModel"

open class HomeViewModel @Throws(InterruptedException::class) constructor(application: Application) :
    BaseViewModel(application) {
    private var jobLoaderLocal: Job? = null
    private var harvestSyncJob: Job? = null
    private var autoSyncJob: Job? = null

    val screenState = MutableStateFlow(HomeState())
    val isLocationFetchInProgress = MutableStateFlow(false)
    val isLoadingFlag = MutableStateFlow(false)
    val isLoadCancellable = MutableStateFlow(false)
    val userMsg = MutableStateFlow<MsgType>(MsgType.Simple(""))

    var enum: CameraEnum? = null
    var isFirstTimeOpen = true
    var mainUserId = 0
    var isTeamLeader = false

    /**
     * Marks whether the current network is in good condition or not.
     * Default value is true so that it assumes that user has good internet connection
     * */
    var isInternet = true

    /*last loading success of local data*/
    var lastLoadingSuccess = false

    var tempLBinId = ""

    var deliveryIdSelected = ""

    var dispatchIdSelected = ""

    var tempDeliveryId = ""

    private var lastAutoSuggestedPlot: List<TreatmentListObject>

    private var workUUID: UUID?=null

    init {
        logTimerStart("9i5t09ti")

        /*set up the main id of user*/
        /**
         * 1001=Harvester
         * 1002=Loader
         * 7=Team Lead
         */

        mainUserId = context.prefGetUserId()
        logTimerCheck("9i5t09ti=USERID=$mainUserId")

        // The location is reset to empty on each creation.
        globalLatitude = ""
        globalLongitude = ""

        // Clears the stored treatment id each time this view model is built. It runs apart from
        // the launch below, with no order between them.
        viewModelScope.launch(Dispatchers.IO) {
            context.prefSetTreatmentId("")
        }

        viewModelScope.launch {
            // Records the creation time and the role id before the role-specific counts start.
            screenState.update {
                it.copy(
                    logTimer = System.currentTimeMillis(),
                    user = context.prefGetUserData().sysUserRoleId
                )
            }
            val id = withContext(Dispatchers.IO) { context.prefGetUserId().toString() }
            // Role codes are compared as strings. An id that matches none of them gets no local
            // data count, but still auto-syncs below.
            when (id) {
                "7" -> {
                    // This is set only after the preference read finishes, so it reads false until
                    // then.
                    isTeamLeader = true
                    leaderLocalDataCount()
                }

                "1001" -> {
                    /*harvester local data count*/
                    harvestLocalDataCount()
                }

                "1002" -> {
                    /*loader local data count*/
                    loaderLocalDataCount()
                }
            }
            /*always auto sync old data, except for team lead*/
            if (id != "7") autoSyncFunction()
        }

        // Must be assigned in init because the property has no initializer; it starts empty.
        lastAutoSuggestedPlot = listOf()
    }

    /**
     * Sets the flag of the pop up and full screen circular progress.
     * pos is only logged.
     * */
    fun updateLoading(flag: Boolean, pos: Int) {
        Log.d(TAG, "-->updateLoading()=called with: flag = $flag, pos = $pos")
        // Only flag reaches the state; pos goes to the log.
        isLoadingFlag.update { flag }
    }
}
