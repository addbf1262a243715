/*
 * Renders a harvest scan screen from a HarvestScanScreenState and passes user actions to
 * HomeViewModelEvents, keeping only small UI state of its own: a warning holder, a border color, a
 * sound player and plot/fruit labels. HarvestScanScreen lays out a treatment picker, a harvester
 * input, recent scans, count tables and three location-plot dialogs, and mounts
 * MyNfcScannerDesign, which turns NFC tag reads into calls to handleNfcScan. The typed path and
 * the NFC path each hand their own warning holder to a handler. When that holder is set, a dialog
 * appears; if the user keeps the bin, the save sound plays and onAddHarvestScan is called. Changes
 * flow one way: callbacks call onHarvestScanScreenStateUpdate with a copied state, and the result
 * returns as the state parameter on the next composition.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import android.app.Activity
import android.media.MediaPlayer
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.NfcReader
import com.drarivel.smartpro.helper.NfcStatus
import com.drarivel.smartpro.helper.getNfcStatus
import com.drarivel.smartpro.ui.component.AnimateVisibilityVertically
import com.drarivel.smartpro.ui.component.CustomHarvestInput
import com.drarivel.smartpro.ui.component.InputTheme
import com.drarivel.smartpro.ui.component.LocationPlotFirstPickDialog
import com.drarivel.smartpro.ui.component.LocationPlotWhenAutoDetectedDialog
import com.drarivel.smartpro.ui.component.LocationPlotWhileLockedDialog
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.ui.component.TreatmentPicker
import com.drarivel.smartpro.ui.component.UnlockChangesPopup
import com.drarivel.smartpro.ui.otherScreen.MyTableRow
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.greenTick
import com.drarivel.smartpro.ui.theme.redColor
import com.drarivel.smartpro.ui.theme.textColor2
import com.drarivel.smartpro.viewmodel.HarvestScanScreenState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.drarivel.smartpro.viewmodel.ScanHistoryItem
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Log tag used by the lifecycle observer in MyNfcScannerDesign.
 */
private const val TAG = "ScanScreen"

/**
 * Both parameters default to null. Every read falls back through ?. and ?: to empty strings, empty
 * lists or false, so the screen still composes with neither supplied.
 */
@Composable
fun HarvestScanScreen(
    state: HarvestScanScreenState? = null,
    event: HomeViewModelEvents? = null
) {
    // Holds the drop count shown in the limit warning; null means no dialog. It is passed to
    // handleSaveClick, and the dialog below resets it to null on dismiss or on either button.
    val showWarning = remember { mutableStateOf<Int?>(null) }
    val scope = rememberCoroutineScope()
    val isPreview = LocalInspectionMode.current
    val context = LocalContext.current
    // Created once and kept across recompositions. In inspection mode the player stays null, which
    // is why every start() below is written as media?.start().
    val media = remember { if (isPreview) null else MediaPlayer.create(context, R.raw.save_local) }
    // Keyed on the player instance, so release() runs when the screen leaves composition or the
    // instance changes.
    DisposableEffect(media) {
        onDispose { media?.release() }
    }
    // Labels for the selected treatment's plot and fruit. The row below shows only when both are
    // non-empty.
    val plotName = remember { mutableStateOf("") }
    val fruitName = remember { mutableStateOf("") }

    // Keyed on the treatment ID, or an empty string when state is null. A new treatment cancels
    // the running lookup and starts another on Dispatchers.IO.
    LaunchedEffect(state?.treatmentHarvest ?: "") {
        launch(Dispatchers.IO) {
            syncTreatmentNames(state, plotName, fruitName)
        }
    }

    // A constant key means this runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect( true) {
        // Only DISABLED sends a message. A device without NFC, or with NFC on, gets no prompt. The
        // error is sent with an empty second argument.
        when( getNfcStatus(context)) {
            NfcStatus.NOT_SUPPORTED, NfcStatus.ENABLED -> {
                // Do Nothing
            }

            NfcStatus.DISABLED -> {
                event?.onMsg(
                    MsgType.Error(
                        context.getString(R.string.nfc_is_not_enabled),
                        ""
                    ))
            }
        }
    }

    // Emits no layout apart from its warning dialog, so calling it before the Column leaves the
    // screen layout unchanged. It owns NFC reader setup and teardown.
    MyNfcScannerDesign(event, media, state)

    // Runs once per entry into composition and writes today's date into dateHarvest as two-digit
    // day, month and year separated by slashes, using SimpleDateFormat's default locale. The copy
    // is taken from the state seen at first composition; if state is null, the update receives
    // null.
    LaunchedEffect(true) {
        val currentDate = Date(System.currentTimeMillis())
        event?.onHarvestScanScreenStateUpdate(state?.copy(dateHarvest = SimpleDateFormat("dd/MM/yy").format(currentDate)), 85)
    }

    // The outer column scrolls vertically, so the tables and history below the input stay
    // reachable.
    Column(
        modifier =
            Modifier
                .background(Color.White)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top band on boxColor that holds the treatment picker and the plot/fruit labels.
        Column(
            modifier =
                Modifier
                    .background(boxColor)
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Inputs come from state with neutral fallbacks; the two lock flags are passed as
            // nullable. On bottom-sheet close, the copy is built from
            // getLatestHarvestScanScreenState() rather than the captured state. That way, fields
            // changed since this lambda was created are kept when openBottomSheetForTreatmentPick
            // is reset to false.
            TreatmentPicker(
                state?.harvestTreatmentLock,
                state?.binIdHarvest ?: "",
                state?.harvestBinIdLock,
                event,
                state?.treatmentEntityList ?: emptyList(),
                state?.treatmentHarvest ?: "",
                onSelected = { v->
                    scope.launch {
                        // Runs in the screen's coroutine scope, so the handling is cancelled if
                        // the screen leaves composition.
                        handleScanInput(v, event, state)
                    }
                },
                onBottomSheetOpened = {
                    event?.onTreatmentBottomSheetOpened()
                },
                onBottomSheetClosed = {
                    event?.onHarvestScanScreenStateUpdate(event.getLatestHarvestScanScreenState().copy(
                        openBottomSheetForTreatmentPick = false
                    ), 114)
                },
                openBottomSheet = state?.openBottomSheetForTreatmentPick ?: false
            )
            Spacer(modifier = Modifier.height(7.dp))
            // Expands only when both labels are non-empty. For example, plot "A" with an empty
            // fruit keeps the row hidden.
            AnimateVisibilityVertically(plotName.value.length > 0 && fruitName.value.length > 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each label takes half the row through weight(1f) and is cut to one line with
                    // an ellipsis.
                    Text(
                        text = stringResource(R.string.p, plotName.value),
                        modifier = Modifier
                            .weight(1f),
                        color = backgroundColor,
                        fontSize = 15.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.size(7.dp))
                    Text(
                        text = stringResource(R.string.fruit, fruitName.value),
                        modifier = Modifier
                            .weight(1f),
                        color = backgroundColor,
                        fontSize = 15.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
        // Lower section: harvester input, its warning dialog, recent scans and the two count
        // tables.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Border color of the harvester field. It starts white and is then set by
            // updateButtonColor.
            var colo = remember {
                mutableStateOf(
                    Color.White
                )
            }
            // Resolved here because stringResource can only be read during composition, not inside
            // the onType callback.
            val saveDrop = stringResource(R.string.save_drop)
            // Re-runs whenever the treatment or bin ID changes, cancelling any earlier color
            // update still running on Dispatchers.IO.
            LaunchedEffect(
                state?.treatmentHarvest, state?.binIdHarvest
            ) {
                launch(Dispatchers.IO) {
                    updateButtonColor(
                        state,
                        colo
                    )
                }
            }
            // The hint is a literal string, not a resource. Each submission launches
            // handleSaveClick with the typed value, the state from this composition, the save
            // sound and the warning holder.
            CustomHarvestInput(
                hint = "Harvester",
                text = state?.employeeInHarvest ?: "",
                doneText = saveDrop,
                theme = InputTheme.Theta,
                onType = { v ->
                    scope.launch {
                        handleSaveClick(event, v, state, media, showWarning)
                    }
                },
                modifier = Modifier.padding(top = 15.dp),
                fieldMod =
                    Modifier
                        .border(2.dp, colo.value, RoundedCornerShape(10.dp)),
            )
            // Shown while the save path has put a drop count into showWarning.
            if (showWarning.value != null) {
                Dialog(
                    onDismissRequest = {
                        showWarning.value = null
                    },
                    properties = DialogProperties(usePlatformDefaultWidth = false),
                ) {
                    // The count is formatted into the warning text; ?: 0 only satisfies the
                    // nullable type. On click the dialog closes first. With change false the user
                    // keeps the bin, so the sound plays and a scan is added for the current
                    // harvester; with true nothing more happens.
                    UnlockChangesPopup(
                        stringResource(
                            R.string.you_are_exceeding_drops_on_this_bin_change_bins,
                            showWarning.value ?: 0,
                        ),
                        tag = "300",
                        flag = true,
                        simpleTextButton = true,
                        onClick = { change ->
                            showWarning.value = null
                            if (!change) {
                                // The sound starts before the scan is sent, and the null-safe call
                                // covers the missing player in inspection mode.
                                media?.start()
                                event?.onAddHarvestScan(state?.employeeInHarvest ?: "")
                            }
                        },
                    )
                }
            }
            Spacer(modifier = Modifier.height(15.dp))
            // History rows follow list order. A null list draws no rows.
            state?.scanHistoryList?.let {
                it.forEach { item ->
                    RecentMemberDesign(item)
                }
            }

            // First table: a header row and three rows of unsynced, synced and total counts. Any
            // count missing from state shows as an empty cell.
            Column(
                modifier =
                    Modifier
                        .padding(top = 15.dp, bottom = 5.dp)
                        .border(
                            width =
                                0.5
                                    .dp,
                            color = backgroundColor,
                            shape = RoundedCornerShape(5.dp)
                        ).padding(0.5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The fifth argument marks row position and is named isFirstLast in the error
                // table: true for the top header row, null for middle rows, false for the bottom
                // row.
                MyTableRow(
                    stringResource(R.string.today_scanned), stringResource(R.string.un_sync), stringResource(R.string.sync_u), stringResource(
                        R.string.total
                    ),
                    true,
                    35.dp,
                )
                MyTableRow(
                    stringResource(R.string.drops_this_bin_u), state?.dropThisBinUnSync?.toString() ?: "",
                    state?.dropThisBinSync?.toString() ?: "", state?.dropThisBinTotal?.toString() ?: "", null, 35.dp
                )
                MyTableRow(
                    stringResource(R.string.bins_this_team_u), state?.binsThisTeamUnSync?.toString() ?: "",
                    state?.binsThisTeamSync?.toString() ?: "", state?.binsThisTeamTotal?.toString() ?: "", null, 35.dp
                )
                MyTableRow(
                    stringResource(R.string.drops_this_device_u), state?.dropThisDeviceUnSync?.toString() ?: "",
                    state?.dropThisDeviceSync?.toString() ?: "", state?.dropThisDeviceTotal?.toString() ?: "",
                    false, 35.dp
                )
            }
            // Error table where only the last column is filled; the unsynced and synced cells are
            // passed as empty strings.
            Column(
                modifier =
                    Modifier
                        .padding(top = 5.dp, bottom = 5.dp)
                        .border(
                            width = 0.5.dp,
                            color = backgroundColor,
                            shape = RoundedCornerShape(5.dp)
                        ).padding(0.5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MyTableRow(
                    stringResource(R.string.drops_errors_u), "", "", state?.dropsError?.toString() ?: "",
                    isFirstLast = true, height = 35.dp
                )
                MyTableRow(
                    stringResource(R.string.bin_errors), "", "", state?.binError?.toString() ?: "",
                    isFirstLast = false, height = 35.dp
                )
            }
        }
    }


    // Each location-plot dialog is visible only while its list in state is non-empty, so a state
    // update that empties the list is what closes it.
    if (!state?.locationPlotFirstPickDialogData.isNullOrEmpty()) {
        Dialog(
            onDismissRequest = {
                event?.onHarvestScanScreenStateUpdate(state?.copy(
                    locationPlotFirstPickDialogData = emptyList()), 275)
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            LocationPlotFirstPickDialog(
                data = state?.locationPlotFirstPickDialogData ?: emptyList(),
                onClick = { isYesClicked ->
                    if (isYesClicked != null) {
                        // onClick gives an index into the list, or null. With treatmentIds [12,
                        // 40], index 1 gives "40"; an index past the end falls back to 0 and gives
                        // "0".
                        val gg = (state?.locationPlotFirstPickDialogData?.getOrNull(isYesClicked)?.treatmentId ?: 0).toString()
                        // Sets the treatment and empties the list in one copy, so the same update
                        // applies the choice and closes the dialog.
                        event?.onHarvestScanScreenStateUpdate(state?.copy(treatmentHarvest = gg, locationPlotFirstPickDialogData = emptyList()), 289)
                        if(gg.isNotEmpty()) event?.saveTreatmentLocally(gg)
                    } else {
                        // A null answer means no offered plot was taken. The list is emptied and
                        // the treatment bottom sheet is opened for a manual pick.
                        event?.onHarvestScanScreenStateUpdate(state?.copy(openBottomSheetForTreatmentPick = true, locationPlotFirstPickDialogData = emptyList()), 297)
                    }
                },
            )
        }
    }

    // Same flow as the first-pick dialog for locationPlotWhenAutoDetectedDialogData. This dialog
    // also has its own onDismiss, which empties the list just as onDismissRequest does.
    if (!state?.locationPlotWhenAutoDetectedDialogData.isNullOrEmpty()) {
        Dialog(
            onDismissRequest = {
                event?.onHarvestScanScreenStateUpdate(state?.copy(
                    locationPlotWhenAutoDetectedDialogData = emptyList()), 306)
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            LocationPlotWhenAutoDetectedDialog(
                data = state?.locationPlotWhenAutoDetectedDialogData ?: emptyList(),
                onClick = { isYesClicked ->
                    if (isYesClicked != null) {
                        // Same index lookup as above: an out-of-range index yields "0".
                        val gg = (state?.locationPlotWhenAutoDetectedDialogData?.getOrNull(isYesClicked)?.treatmentId ?: 0).toString()
                        event?.onHarvestScanScreenStateUpdate(state?.copy(treatmentHarvest = gg, locationPlotWhenAutoDetectedDialogData = emptyList()), 321)
                        if(gg.isNotEmpty()) event?.saveTreatmentLocally(gg)
                    } else {
                        event?.onHarvestScanScreenStateUpdate(state?.copy(openBottomSheetForTreatmentPick = true, locationPlotWhenAutoDetectedDialogData = emptyList()), 329)
                    }
                },
                onDismiss = {
                    event?.onHarvestScanScreenStateUpdate(state?.copy(
                        locationPlotWhenAutoDetectedDialogData = emptyList()), 311)
                },
            )
        }
    }

    // Same flow again for locationPlotWhileLockedDialogData, including the extra onDismiss that
    // empties the list.
    if (!state?.locationPlotWhileLockedDialogData.isNullOrEmpty()) {
        Dialog(
            onDismissRequest = {
                event?.onHarvestScanScreenStateUpdate(state?.copy(
                    locationPlotWhileLockedDialogData = emptyList()), 338)
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            LocationPlotWhileLockedDialog(
                data = state?.locationPlotWhileLockedDialogData ?: emptyList(),
                onClick = { isYesClicked ->
                    if (isYesClicked != null) {
                        // Same index lookup: the picked entry's treatmentId, or "0" when the index
                        // is out of range.
                        val gg = (state?.locationPlotWhileLockedDialogData?.getOrNull(isYesClicked)?.treatmentId ?: 0).toString()
                        event?.onHarvestScanScreenStateUpdate(state?.copy(treatmentHarvest = gg, locationPlotWhileLockedDialogData = emptyList()), 353)
                        if(gg.isNotEmpty()) event?.saveTreatmentLocally(gg)
                    } else {
                        event?.onHarvestScanScreenStateUpdate(state?.copy(openBottomSheetForTreatmentPick = true, locationPlotWhileLockedDialogData = emptyList()), 361)
                    }
                },
                onDismiss = {
                    event?.onHarvestScanScreenStateUpdate(state?.copy(
                        locationPlotWhileLockedDialogData = emptyList()), 343)
                },
            )
        }
    }
}

/**
 * Binds an NfcReader to the host Activity's lifecycle and sends each accepted tag read to
 * handleNfcScan. It keeps its own warning holder and dialog, separate from the ones in
 * HarvestScanScreen.
 */
@Composable
fun MyNfcScannerDesign(
    event: HomeViewModelEvents? = null,
    mediaPlayerSave: MediaPlayer? = null,
    state: HarvestScanScreenState? = null
) {
    val scope = rememberCoroutineScope()

    val context = LocalContext.current
    // If the context is not an Activity, the composable returns at once: no reader is created, no
    // observer is added and no dialog is drawn.
    val activity = context as? Activity ?: return

    // Remembered so recompositions reuse one reader, and the DisposableEffect keyed on it does not
    // restart.
    val nfcReader = remember { NfcReader(activity) }
    val lifecycleOwner = LocalLifecycleOwner.current

    var showWarning = remember { mutableStateOf<Int?>(null) }

    // Time of the last accepted read, in milliseconds since the epoch. Starting at 0 means the
    // first read always passes the 800 ms check.
    var lastScanned by remember { mutableLongStateOf(0L) }

    // Keyed on the owner and the reader, so the observer is removed and added again only if one of
    // them changes.
    DisposableEffect(lifecycleOwner, nfcReader) {

        // Worked check: a read at 1000 ms sets lastScanned to 1000, a read at 1500 (gap 500) is
        // dropped, and a read at 1801 (gap 801) is accepted. Dropped reads do not move
        // lastScanned.
        val scanListener: (String) -> Unit = { scannedId ->
            val currentTime = System.currentTimeMillis()
            // Ignore repeated reads within 800 ms
            if (currentTime - lastScanned > 800) {
                lastScanned = currentTime
                // The read is handled in a coroutine on the main dispatcher, tied to this
                // composable's scope. With a null event, the read still counts for the 800 ms
                // window but does nothing else.
                scope.launch(Dispatchers.Main) {
                    event?.let {
                        handleNfcScan(
                            events = it,
                            input = scannedId,
                            mediaPlayer = mediaPlayerSave,
                            showWarning = showWarning
                        )
                    }
                }
            }
        }
        // On resume, the reader is enabled with the listener through enableNfcAfterDelay inside a
        // coroutine. On pause, it is disabled directly. All other events are ignored.
        val lifecycleObserver =
            LifecycleEventObserver { _, lifeCycleEvent ->
                when (lifeCycleEvent) {
                    Lifecycle.Event.ON_RESUME -> {
                        scope.launch {
                            enableNfcAfterDelay(nfcReader,  scanListener)
                        }
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        nfcReader.disable("174")
                        Log.d(TAG, "NFC Lifecycle: ON_PAUSE -> disableReaderMode")
                    }

                    else -> {}
                }
            }

        // A newly added lifecycle observer is replayed the events up to the owner's current state.
        // So if the Activity is already resumed, ON_RESUME arrives and the reader is enabled
        // without a separate call.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            // Teardown is handed to NfcDisposableEffect with the owner, the observer and the
            // reader.
            NfcDisposableEffect(lifecycleOwner, lifecycleObserver, nfcReader).dispose()
        }
    }

    // Shown while handleNfcScan has put a drop count into this composable's showWarning.
    if (showWarning.value != null) {
        Dialog(
            onDismissRequest = {
                showWarning.value = null
            },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            // Same choice as in HarvestScanScreen. False plays the save sound and adds a scan for
            // employeeInHarvest from the state passed in; true only closes the dialog.
            UnlockChangesPopup(
                stringResource(
                    R.string.you_are_exceeding_drops_on_this_bin_change_bins,
                    showWarning.value ?: 0,
                ),
                tag = "300",
                flag = true,
                simpleTextButton = true,
                onClick = { change ->
                    showWarning.value = null
                    if (!change) {
                        mediaPlayerSave?.start()
                        event?.onAddHarvestScan(state?.employeeInHarvest ?: "")
                    }
                },
            )
        }
    }
}


/**
 * One recent-scan row: ID, name, time, drop count and a status badge.
 */
@Composable
private fun RecentMemberDesign(
    data: ScanHistoryItem,
    flag: Boolean = true,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(boxColor)
                .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The fixed 60 dp width keeps the name column aligned across rows, whatever the ID's
        // length.
        Text(
            text = data.id,
            modifier = Modifier.width(60.dp),
            color = textColor2,
            fontSize = 20.sp,
        )
        Column(
            modifier = Modifier.padding(start = 10.dp).weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A blank or whitespace-only name is replaced by the n_a string; long names wrap to at
            // most two lines.
            Text(
                text = data.name.takeIf { it.isNotBlank() } ?: stringResource(R.string.n_a),
                color = textColor2,
                fontSize = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = data.time,
                    color = textColor2,
                    fontSize = 14.sp,
                )
                // The drop count is formatted into the drops_three string, placed opposite the
                // time at the row's bottom edge.
                Text(
                    text = stringResource(R.string.drops_three, data.dropCount),
                    color = textColor2,
                    fontSize = 18.sp,
                )
            }
        }
        // flag picks a green Done badge when true and a red Clear badge when false. It defaults to
        // true, and the history list above passes no value.
        Icon(
            imageVector = if (flag) Icons.Filled.Done else Icons.Filled.Clear,
            contentDescription = "",
            modifier =
                Modifier
                    .padding(start = 10.dp)
                    .background(if (flag) greenTick else redColor, CircleShape)
                    .padding(2.dp),
            tint = Color.White,
        )
    }
}
