package com.drarivel.smartpro.ui.screen

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * These helpers read and write Compose state, so a write recomposes whatever read the value.
 */
fun readIsFirstLaunch(isFirstLaunchState: MutableState<Boolean>): Boolean {
    return isFirstLaunchState.value
}

fun writeIsFirstLaunch(isFirstLaunchState: MutableState<Boolean>, value: Boolean) {
    isFirstLaunchState.value = value
}

private fun readIsCameraDialogOpen(isCameraDialogOpenState: MutableState<Boolean>): Boolean {
    return isCameraDialogOpenState.value
}

private fun writeIsCameraDialogOpen(isCameraDialogOpenState: MutableState<Boolean>, value: Boolean) {
    isCameraDialogOpenState.value = value
}

fun readIsInternet(isInternetState: MutableState<Boolean>): Boolean {
    return isInternetState.value
}

fun writeIsInternet(isInternetState: MutableState<Boolean>, value: Boolean) {
    isInternetState.value = value
}

private fun readIsSync(isSyncState: MutableState<Boolean>): Boolean {
    return isSyncState.value
}

fun writeIsSync(isSyncState: MutableState<Boolean>, value: Boolean) {
    isSyncState.value = value
}

private fun readLastTime(lastTimeState: MutableLongState): Long {
    return lastTimeState.longValue
}

private fun writeLastTime(lastTimeState: MutableLongState, value: Long) {
    lastTimeState.longValue = value
}

/**
 * Double press to exit. A stored time of 0 means no earlier press, so the first press only records
 * the time and shows the hint. The cast throws ClassCastException unless context is an Activity.
 * finishAffinity closes this activity and the ones below it in the task that share its affinity.
 */
private fun onBackPressed(context: Context, lastTimeState: MutableLongState) {
    val currentTime = System.currentTimeMillis()
    if (readLastTime(lastTimeState) == 0L) {
        writeLastTime(lastTimeState, System.currentTimeMillis())
        Toast.makeText(context, context.getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show()
    } else if (currentTime - readLastTime(lastTimeState) < 3000) { // If back is pressed again within 3 seconds
        (context as Activity).finishAffinity() // Exit the app
    } else {
        // The window is strict: with a stored 10000 a press at 12500 (gap 2500) exits, while a
        // press at 13000 (gap 3000) lands here and starts a new window.
        writeLastTime(lastTimeState, System.currentTimeMillis()) // Reset the timer
        Toast.makeText(context, context.getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show()
    }
}

private fun readName(nameState: MutableState<String>): String {
    return nameState.value
}

private fun writeName(nameState: MutableState<String>, value: String) {
    nameState.value = value
}

private fun readIsRefreshing(isRefreshingState: MutableState<Boolean>): Boolean {
    return isRefreshingState.value
}

private fun writeIsRefreshing(isRefreshingState: MutableState<Boolean>, value: Boolean) {
    isRefreshingState.value = value
}

private fun readIsCameraPermissionFlowCompleted(isCameraPermissionFlowCompletedState: MutableState<Boolean>): Boolean {
    return isCameraPermissionFlowCompletedState.value
}

private fun writeIsCameraPermissionFlowCompleted(isCameraPermissionFlowCompletedState: MutableState<Boolean>, value: Boolean) {
    isCameraPermissionFlowCompletedState.value = value
}

/**
 * Only a grant marks the flow completed. A denial leaves the flag unchanged and posts an error,
 * and nothing is shown when event is null.
 */
private fun onCameraPermissionResult(event: HomeViewModelEvents?, context: Context, isCameraPermissionFlowCompletedState: MutableState<Boolean>, isGranted: Boolean) {
    if (isGranted) {
        writeIsCameraPermissionFlowCompleted(isCameraPermissionFlowCompletedState, true)
    } else {
        event?.onMsg(MsgType.Error(context.getString(R.string.camera_permission_denied), context.getString(R.string.grant_access)))
    }
}

private fun readFlag(flagState: MutableState<Boolean>): Boolean {
    return flagState.value
}

private fun writeFlag(flagState: MutableState<Boolean>, value: Boolean) {
    flagState.value = value
}

private fun readIsLocationDialogOpen(isLocationDialogOpenState: MutableState<Boolean>): Boolean {
    return isLocationDialogOpenState.value
}

private fun writeIsLocationDialogOpen(isLocationDialogOpenState: MutableState<Boolean>, value: Boolean) {
    isLocationDialogOpenState.value = value
}

private fun readResumeFlag(resumeFlagState: MutableState<Boolean>): Boolean {
    return resumeFlagState.value
}

private fun writeResumeFlag(resumeFlagState: MutableState<Boolean>, value: Boolean) {
    resumeFlagState.value = value
}

/**
 * Adding the observer to a lifecycle that is already resumed replays the events up to the current
 * state, so ON_RESUME can arrive at once. Only ON_RESUME writes the flag, and only to true; it
 * stays true until it is written elsewhere.
 */
private fun observeResume(lifecycleOwner: LifecycleOwner, resumeFlagState: MutableState<Boolean>, effectScope: DisposableEffectScope): DisposableEffectResult {
    // Observe lifecycle events
    val observer = LifecycleEventObserver { _, event ->
        // Add a log to check if the lifecycle event is triggered correctly
        Log.d("HomeScreen", "MainDesign:FlaggerDisposableEffect: $event detected!")

        if (event == Lifecycle.Event.ON_RESUME) {
            writeResumeFlag(resumeFlagState, true) // Mark that the activity has resumed
            println("DisposableEffect: ON_RESUME detected!")
        }
    }

    // Attach observer to lifecycle
    lifecycleOwner.lifecycle.addObserver(observer)

    // Remove observer when not needed
    return object : DisposableEffectResult {
        // The same observer instance is removed, so the lifecycle stops holding the screen's state
        // once the effect leaves composition.
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

private fun readLastCalledTime(lastCalledTimeState: MutableLongState): Long {
    return lastCalledTimeState.longValue
}

private fun writeLastCalledTime(lastCalledTimeState: MutableLongState, value: Long) {
    lastCalledTimeState.longValue = value
}

/**
 * checkSyncEnabled - Check if sync is enabled
 * @return Boolean - True if sync is enabled, else false.
 * If any of the flag is true, then the sync is enabled.
 */
fun checkSyncEnabled(harvestCount: String?,
                             loadingCount: String?,
                             teamByUserIdCount: String?,
                             memberCustSchedCount: String?,
                             machineryUsedCount: String?,
                             teamMemberPerformByUserId: String?,
                             memberPopupCount: String?,
                             leaderStartEndTimeCount: String?,
                             mainTreatmentsCount: String?,
                             teamMemberCount: String?
                             ) : Boolean {

        // If any of the sync flag is enabled, then the sync is enabled
        val isSyncEnabled1 = harvestCount.isNullOrEmpty().not()  && harvestCount != "0"
        // Like the line above, each count enables sync unless it is null, empty or exactly "0". No
        // number is parsed, so values such as "00" or " 0" count as enabled.
        val isSyncEnabled2 = loadingCount.isNullOrEmpty().not()  && loadingCount != "0"
        val isSyncEnabled3 = teamByUserIdCount.isNullOrEmpty().not()  && teamByUserIdCount != "0"
        val isSyncEnabled4 = memberCustSchedCount.isNullOrEmpty().not()  && memberCustSchedCount != "0"
        val isSyncEnabled5 = machineryUsedCount.isNullOrEmpty().not()  && machineryUsedCount != "0"
        val isSyncEnabled6 = teamMemberPerformByUserId.isNullOrEmpty().not()  && teamMemberPerformByUserId != "0"
        val isSyncEnabled7 = memberPopupCount.isNullOrEmpty().not()  && memberPopupCount != "0"
        val isSyncEnabled8 = leaderStartEndTimeCount.isNullOrEmpty().not()  && leaderStartEndTimeCount != "0"
        val isSyncEnabled9 = mainTreatmentsCount.isNullOrEmpty().not()  && mainTreatmentsCount != "0"
        val isSyncEnabled10 = teamMemberCount.isNullOrEmpty().not()  && teamMemberCount != "0"

        // Log the sync flag check
        Log.d("HomeScreen", "checkSyncEnabled:FlagCheck: $isSyncEnabled1 $isSyncEnabled2 $isSyncEnabled3 $isSyncEnabled4 $isSyncEnabled5 $isSyncEnabled6 $isSyncEnabled7 $isSyncEnabled8 $isSyncEnabled9 $isSyncEnabled10")
        
        // If any of the sync flag is enabled, then the sync is enabled
        return isSyncEnabled1 || isSyncEnabled2 || isSyncEnabled3 || isSyncEnabled4 || isSyncEnabled5 || isSyncEnabled6 || isSyncEnabled7 || isSyncEnabled8 || isSyncEnabled9 || isSyncEnabled10
}

/**
 * checkForInternet - Check if the device is connected to the internet
 * @return Boolean - True if connected to the internet, else false.
 */
fun checkForInternet(): Boolean {
    // The lookup blocks while the name resolves. Only UnknownHostException becomes false, and any
    // other exception from getByName reaches the caller.
    return try {
        val address: InetAddress = InetAddress.getByName("www.google.com")
        !address.equals("")
    } catch (e: UnknownHostException) {
        false
    }
}
