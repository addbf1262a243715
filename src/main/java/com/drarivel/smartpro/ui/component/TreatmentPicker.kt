/*
 * Shows a treatment selector next to a bin id input. It also shows a bottom sheet for picking a
 * treatment and a dialog for unlocking a locked treatment. The shown treatment text is a local
 * copy that follows the caller's text. The lock flags and the bin id come from the caller, and
 * every change to them goes back through event, mainly updateDataFromTreatmentPicker and
 * saveBinIdLocally. A tap on a locked treatment opens the unlock dialog, and a tap on an unlocked
 * one asks the caller to open the sheet. The caller controls the sheet through openBottomSheet,
 * and filterTreatments refills the sheet's list off the main thread whenever its inputs change.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.isNumberFlow
import com.drarivel.smartpro.model.TreatmentListObject
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.greyEFColor
import com.drarivel.smartpro.ui.theme.textColor
import com.drarivel.smartpro.ui.theme.whiteColor
import com.drarivel.smartpro.viewmodel.CameraEnum
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "TreatmentPicker"

/**
 * A null lock flag counts as unlocked, because the code tests only for == true or falls back with
 * ?: false. When event is null, every view model update and camera request is skipped, and null
 * callbacks are skipped too.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TreatmentPicker(
    harvestTreatmentLock: Boolean? = null,
    binIdHarvest: String = "",
    harvestBinIdLock: Boolean? = null,
    event: HomeViewModelEvents? = null,
    treatments: List<TreatmentListObject> = listOf(),
    text: String = "",
    onSelected: ((String) -> Unit)? = null,
    onBottomSheetOpened: (() -> Unit)? = null,
    onBottomSheetClosed: (() -> Unit)? = null,
    openBottomSheet: Boolean = false
) {
    // Both filterTreatments and the sheet content receive this flag. It is a key of the filtering
    // effect, so any change to it runs the filter again.
    val isFirstTimePopUpOpen = remember {
        mutableStateOf(false)
    }
    // Starts as "" and is filled from text by the effect below. The clear icon can change it
    // locally, and the sheet content also receives it.
    val selectedText = remember {
        mutableStateOf("")
    }

    // While true, the unlock dialog at the end of this function is shown.
    val openPopUp = remember {
        mutableStateOf(false)
    }

    // The sheet content receives this scope for its own coroutines.
    val coroutine = rememberCoroutineScope()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Runs only when the caller's text changes, so a local change stays until text changes
            // again. For example, if text is "A", the row shows "A". Tapping clear shows "", and
            // if the caller keeps text as "A", the row keeps showing "".
            LaunchedEffect(key1 = text) {
                selectedText.value = text
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.treatment),
                    color = backgroundColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // The whole row is the tap target. A locked treatment routes the tap to the unlock
                // dialog. Otherwise the tap only calls onBottomSheetOpened, and the sheet appears
                // once the caller sets openBottomSheet to true.
                Row(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .clip(RoundedCornerShape(10.dp))
                        .clickable {
                            if (harvestTreatmentLock == true) {
                                openPopUp.value = true
                            } else {
                                onBottomSheetOpened?.invoke()
                            }
                        }
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = selectedText.value,
                        modifier = Modifier
                            .padding(vertical = 13.dp)
                            .weight(1f),
                        color = textColor,
                        fontSize = 15.sp,
                        maxLines = 1
                    )

                    Icon(
                        painter = if (harvestTreatmentLock == true) painterResource(
                            R.drawable.lock_close
                        ) else painterResource(
                            R.drawable.lock_open
                        ),
                        contentDescription = "",
                        // Only the open lock takes a tap, which locks the treatment; a tap on the
                        // closed one reaches the row, which asks to unlock.
                        modifier = Modifier.clickable(enabled = harvestTreatmentLock != true) {
                            // Sets the treatment lock to true and passes the bin id lock and the
                            // bin id through unchanged.
                            event?.updateDataFromTreatmentPicker(true, harvestBinIdLock ?: false, binIdHarvest)
                        },
                        tint = if (harvestTreatmentLock == true) textColor else backgroundColor,
                    )
                    // Shows the clear icon while some text is selected and the arrow while the
                    // text is empty, with an animated switch between the two.
                    AnimatedContent(
                        targetState = selectedText.value.isNotEmpty(),
                        label = ""
                    ) { targetState ->
                        if (targetState) {
                            Icon(
                                imageVector = Icons.Filled.Clear,
                                contentDescription = "",
                                modifier = Modifier
                                    .clickable {
                                        // On a locked treatment, clear does not clear anything and
                                        // opens the unlock dialog instead.
                                        if (harvestTreatmentLock == true) {
                                            openPopUp.value = true
                                        } else {
                                            // Tells the caller about the empty choice first, then
                                            // empties the local copy. The local copy stays "" even
                                            // if the caller's text is unchanged.
                                            onSelected?.invoke("")
                                            selectedText.value = ""
                                        }
                                    },
                                tint = if (harvestTreatmentLock == true) textColor else backgroundColor,
                            )
                        } else {
                            // The arrow has no click handler of its own, so a tap on it falls
                            // through to the row's handler.
                            Icon(
                                painter = painterResource(id = R.drawable.arrow_down),
                                contentDescription = "",
                                tint = if (harvestTreatmentLock == true) textColor else backgroundColor
                            )
                        }
                    }
                }
            }

            Spacer(Modifier.size(7.dp))

            // The bin id input shares the treatment row. A tap on its open lock locks the bin id as
            // it is. Unlocking the bin id clears it: the treatment lock is kept, the bin id lock
            // becomes false, the value becomes "", and "" is also saved locally.
            MyInput(
                type = InputType.QrCodeNumberOnlyWithLock(
                    hint = stringResource(R.string.bin_id_u),
                    text = binIdHarvest,
                    isLocked = harvestBinIdLock == true,
                    theme = InputTheme.Gamma,
                    onType = {
                        if (event != null) {
                            // Runs for every value, including the "OPEN_CAMERA" marker. The second
                            // argument is true only for that marker, so any typed value passes
                            // false.
                            event.onOpenCamera(
                                CameraEnum.BinIdHarvest,
                                it == "OPEN_CAMERA"
                            )
                        }

                        if (it != "OPEN_CAMERA" && isNumberFlow(it)) {
                            // A typed value reaches the view model only if isNumberFlow accepts
                            // it, and both lock flags are passed through unchanged.
                            event?.updateDataFromTreatmentPicker(
                                harvestTreatmentLock ?: false,
                                harvestBinIdLock ?: false,
                                it
                            )
                        }

                        if (it != "OPEN_CAMERA") {
                            // Every value except the marker is saved locally, including values
                            // that isNumberFlow rejected above.
                            event?.saveBinIdLocally(
                                it
                            )
                        }
                    },
                    onDone = {
                        event?.onQrSelected(
                            str = binIdHarvest
                        )
                    },
                    onLockChange = {
                        if (harvestBinIdLock == true) {
                            event?.updateDataFromTreatmentPicker(
                                harvestTreatmentLock ?: false,
                                false,
                                ""
                            )
                            event?.saveBinIdLocally(
                                ""
                            )
                        } else {
                            event?.updateDataFromTreatmentPicker(
                                harvestTreatmentLock ?: false,
                                true,
                                binIdHarvest
                            )
                        }
                    }
                ),
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 7.dp)
            )
        }

        // filterTreatments writes this list and the sheet displays it. It starts empty, so the
        // sheet has no rows until the first filtering run finishes.
        val filteredOptions = remember {
            mutableStateOf<List<TreatmentListObject>>(listOf())
        }
        // Holds the search query. The sheet content edits it, and the filtering effect watches it.
        val filterText = remember {
            mutableStateOf("")
        }

        // A change to the treatments list, the query or the first-open flag cancels the previous
        // run, together with its child IO coroutine, and starts a new one.
        LaunchedEffect(key1 = treatments, filterText.value, isFirstTimePopUpOpen.value) {
            launch(Dispatchers.IO) {
                // Full list on first open, otherwise match by treatment id, type, plot or fruit
                filterTreatments(treatments, filterText, isFirstTimePopUpOpen, filteredOptions)
            }
        }

        // Visibility is owned by the caller through openBottomSheet. Dismissing and picking a row
        // only call onBottomSheetClosed, so the sheet stays up until the caller
        // sets openBottomSheet to false.
        AnimatedVisibility(
            visible = openBottomSheet,
        ) {
            // Created inside AnimatedVisibility, so the state is new each time the sheet is shown.
            // skipPartiallyExpanded means the sheet goes straight to fully expanded, with no
            // half-open stop.
            val bottomPicker = rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            )

            // The sheet only reports the dismiss; it cannot hide itself.
            ModalBottomSheet(
                onDismissRequest = {
                    onBottomSheetClosed?.invoke()
                },
                sheetState = bottomPicker,
            ) {
                // The sheet: search field, the filtered treatments, and a placeholder when none match.
                with(
                    TreatmentPickerSheetContent(
                        isFirstTimePopUpOpen, selectedText, filterText, coroutine,
                        { onSelected?.invoke(it) }, { onBottomSheetClosed?.invoke() }, filteredOptions
                    )
                ) { Content() }
            }
        }
    }
    // Placed outside the Column, so the dialog's presence does not change the layout above.
    // Dismissing it by tapping outside only closes it and keeps the lock.
    if (openPopUp.value) {
        Dialog(
            onDismissRequest = {
                openPopUp.value = false
            },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // Choosing either answer closes the dialog first. On unlock, only the treatment lock
            // turns false, and the sheet is then requested so that the user can pick at once.
            UnlockChangesPopup(
                text = stringResource(R.string.do_you_want_to_unlock_to_make_changes_two),
                "300",
                flag = true,
                onClick = { isUnlock ->
                    openPopUp.value = false
                    if (isUnlock) {
                        // For example, with the bin id lock true and a bin id of "12", this sends
                        // (false, true, "12"), so only the treatment lock changes.
                        event?.updateDataFromTreatmentPicker(
                            false,
                            harvestBinIdLock ?: false,
                            binIdHarvest
                        )
                        onBottomSheetOpened?.invoke()
                    }
                }
            )
        }
    }
}
