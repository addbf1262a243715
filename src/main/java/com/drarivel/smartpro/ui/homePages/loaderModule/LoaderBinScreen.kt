/*
 * Renders the loader bin entry screen in Compose from a LoaderBinsScreenState and a
 * HomeViewModelEvents. Both are optional, so the screen can also draw in a preview. Edits and taps
 * are not kept locally. They go back through event calls such as onLoaderBinScreenDataUpdated,
 * onOpenCamera and onAddLoadingScan, and the fields redraw from the state that comes back.
 * LaunchedEffect blocks start one-time loads and rebuild the summary table in tableList whenever
 * unsynced, statistic, live-scan or dispatch values change. A dispatch dropdown appears when
 * dispatch details hold entries; otherwise a button opens the dispatcher list dialog, which is
 * drawn over the screen.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import android.app.Activity
import android.media.MediaPlayer
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.NfcStatus
import com.drarivel.smartpro.helper.getNfcStatus
import com.drarivel.smartpro.helper.isNumberFlow
import com.drarivel.smartpro.helper.longToTime
import com.drarivel.smartpro.ui.component.DispatcherListDialog
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.ui.otherScreen.MyTableRow
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.greenTick
import com.drarivel.smartpro.ui.theme.textColor
import com.drarivel.smartpro.viewmodel.CameraEnum
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.drarivel.smartpro.viewmodel.LoaderBinsScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Log tag shared by the debug output of this screen.
 */
private const val TAG = "LoaderBinScreen"
/**
 * Both parameters default to null, so every use goes through safe calls. With a null event nothing
 * is sent back, and the dispatch and live-scan flows are never collected.
 */
@Composable
fun LoaderBinScreen(
    state: LoaderBinsScreenState? = null,
    event: HomeViewModelEvents? = null
) {
    // Sits in the composable body, so it logs on every recomposition, not only on first entry.
    Log.d(TAG, "LoaderBinScreen: ")

    // Collected with initial = null, so value is null until the flow first emits. The later checks
    // use isNullOrEmpty, so null here, or a null value, counts as "no dispatch entries".
    val dispatchDetails = event?.getDispatchDetails()?.collectAsState(initial = null)
    val context = LocalContext.current
    val isPreview = LocalInspectionMode.current
    // remember keeps a single MediaPlayer across recompositions. In inspection mode none is
    // created, so the later mediaPlayerSave?.start() does nothing in previews.
    val mediaPlayerSave = remember {
        if (isPreview) null else MediaPlayer.create(context, R.raw.save_local)
    }
    // Releases the native player when this composable leaves composition or its key changes.
    // Without it the player created above would stay allocated after the screen closes.
    DisposableEffect(mediaPlayerSave) {
        onDispose { mediaPlayerSave?.release() }
    }

    // Define state variables at the top level
    val tableList = remember { mutableStateOf<List<TableRowItem>>(emptyList()) }

    // Drives the dispatcher dialog at the bottom. The Create new button sets it, and dismissing or
    // picking an entry clears it.
    val showDispatchNameDialog = remember { mutableStateOf(false) }

    // Passed to loaderBinTableUpdate as a State holder, and its current value is also one of the
    // restart keys of the table effect below.
    val lifeData = event?.getLoadingScanDataFilteredForSyncedZero()?.collectAsState(initial = null)

    // Any change to one of these five keys cancels the running block and starts a new one, so only
    // the latest inputs finish. The work runs on Dispatchers.IO and receives the tableList holder,
    // whose items the table rows at the end of the screen read.
    LaunchedEffect(state?.deliveryUnSync, state?.binTabWeightInDeliveryUnSynced, state?.binTabStatData, lifeData?.value,state?.dispatchLoading) {
        withContext(Dispatchers.IO) { loaderBinTableUpdate(state, lifeData, context, tableList) }
    }

    // The lookup fires only when the bin id is exactly five characters long. For example, typing
    // "1234" does nothing, while "12345" calls findWeightIfExists. The length check also proves
    // state is non-null, which allows the plain state.binIdLoading access.
    LaunchedEffect(state?.binIdLoading) {
        if (state?.binIdLoading?.length == 5)
            event?.findWeightIfExists(state.binIdLoading)
    }

    // The constant key true means the block runs once each time the screen enters composition, not
    // on recompositions.
    LaunchedEffect(true) {
        event?.checkIfDispatchHaveSingleItem()
    }

    // Also keyed on true, so the loader statistics request runs once per entry, separately from
    // the dispatch check above.
    LaunchedEffect(true) {
        event?.callLoaderStatTable()
    }

    // Only a disabled NFC adapter produces an error message. A device without NFC support is
    // silently accepted.
    LaunchedEffect(true) {
        when (getNfcStatus(context)) {
            NfcStatus.ENABLED, NfcStatus.NOT_SUPPORTED -> Unit
            NfcStatus.DISABLED -> event?.onMsg(MsgType.Error(context.getString(R.string.nfc_is_not_enabled),""))
        }
    }

    // When the context is not an Activity, nothing below is drawn. The effects above are already
    // registered by this point, so they still run.
    if (LocalContext.current !is Activity) {
        return
    }



    // The whole form scrolls vertically, so the recent bins list and the table can grow past the
    // screen height.
    Column(
        Modifier
            .background(Color.White)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {

        // Picks the dropdown when dispatch entries exist and the Create new button otherwise. The
        // selection ("2" branches) is re-evaluated whenever the collected value changes.
        if (!dispatchDetails?.value?.dispatchList.isNullOrEmpty()) {
            Spacer(modifier = Modifier.size(15.dp))

            Row(Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        stringResource(R.string.dispatch_u),
                        color = backgroundColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // Remembered inside this branch, so the open or closed menu state is lost when
                    // the list becomes empty and the branch leaves composition.
                    val expanded = remember { mutableStateOf(false) }
                    ExposedDropdownMenuBox(
                        expanded = expanded.value,
                        onExpandedChange = {
                            expanded.value = !expanded.value
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The PrimaryNotEditable anchor makes this row the tap target that toggles
                        // the menu without turning the displayed text into an editable field.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                                .border(
                                    2.dp,
                                    backgroundColor,
                                    shape = RoundedCornerShape(10.dp),

                                    )
                                .background(
                                    boxColor,
                                    shape = RoundedCornerShape(10.dp),

                                    )
                                .border(1.dp, backgroundColor, RoundedCornerShape(10.dp))
                                .clip(RoundedCornerShape(10.dp))
                                .padding(horizontal = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Shows the dispatch held in state, or an empty string when none is
                            // selected yet.
                            Text(
                                state?.dispatchLoading ?: "",
                                Modifier
                                    .padding(vertical = 13.dp)
                                    .weight(1f),
                                color = textColor,
                                fontSize = 15.sp
                            )
                            Icon(
                                Icons.Default.KeyboardArrowDown,
                                "",
                                Modifier.size(25.dp),
                                tint = backgroundColor
                            )
                        }
                        // Width and height are capped, so a long dispatch list scrolls inside a
                        // 180 dp box instead of covering the screen.
                        ExposedDropdownMenu(
                            expanded = expanded.value,
                            onDismissRequest = { expanded.value = false },
                            Modifier
                                .width(200.dp)
                                .heightIn(max = 180.dp)
                                .background(Color.White, RoundedCornerShape(5.dp))
                        ) {
                            // LoaderBinScreenDropdownItems returns a function that is invoked with
                            // the menu's scope as receiver. It is given expanded so a selection
                            // can close the menu.
                            LoaderBinScreenDropdownItems(dispatchDetails, event, state, expanded).invoke(this)
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.size(15.dp))
        } else {
            // Shown only when no dispatch entries exist. Tapping it raises the dispatcher list
            // dialog drawn after this Column.
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp, bottom = 10.dp)
                    .width(150.dp)
                    .background(
                        backgroundColor,
                        shape = RoundedCornerShape(10.dp),

                        )
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { showDispatchNameDialog.value = true }
                    .padding(vertical = 12.dp), contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.create_new_u),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        Column(Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()) {
            Text(
                stringResource(R.string.bin_u),
                color = backgroundColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(2.dp))

            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

                Box(
                    modifier = Modifier
                        .weight(1.5f)
                        .border(
                            2.dp,
                            backgroundColor,
                            shape = RoundedCornerShape(10.dp),

                            )
                        .background(
                            boxColor,
                            shape = RoundedCornerShape(10.dp),

                            )
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The field is controlled: it displays state.binIdLoading, so typed text only
                    // appears after the view model publishes a state that contains it.
                    BasicTextField(
                        value = state?.binIdLoading ?: "",
                        onValueChange = { input ->
                            if (input.length <= 45 && input != "OPEN_CAMERA" && isNumberFlow(input)) {
                                event?.let {
                                    it.onLoaderBinScreenDataUpdated(
                                        state?.copy(
                                            binIdLoading = input
                                        )
                                    )
                                }
                            }
                        },
                        modifier = Modifier
                            .padding(vertical = 13.dp)
                            .fillMaxWidth(),
                        readOnly = false,
                        textStyle = TextStyle.Default.copy(
                            color = textColor, fontSize = 15.sp
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {

                        }),
                        singleLine = false,
                        maxLines = 1
                    )
                }
                Spacer(Modifier.size(10.dp))
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .background(
                            boxColor,
                            shape = RoundedCornerShape(10.dp),

                            ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The QR icon fills its cell and is the only tap target in it.
                    Icon(
                        painter = painterResource(id = R.drawable.qr_code),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .clickable {
                                // Hands the scan target CameraEnum.BinIdLoading to the view model,
                                // so a scanned code can be routed into the bin id field, which in
                                // turn can trigger the five-character weight lookup above.
                                event?.onOpenCamera(CameraEnum.BinIdLoading,true)
                            }
                            .padding(9.5.dp), tint = Color.Black,
                    )
                }
            }
        }
        Column(Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 15.dp)
            .fillMaxWidth()) {
            Text(
                stringResource(R.string.bin_weight),
                color = backgroundColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(2.dp))

            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .weight(1.5f)
                        .border(
                            2.dp,
                            backgroundColor,
                            shape = RoundedCornerShape(10.dp),

                            )
                        .background(
                            boxColor,
                            shape = RoundedCornerShape(10.dp),

                            )
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.TopStart) {
                    // Also controlled by state. Edits longer than 10 characters, or failing
                    // isNumberFlow, are ignored.
                    BasicTextField(
                        value = state?.binWeight ?: "",
                        onValueChange = { input ->
                            if (input.length <= 10 && isNumberFlow(input))
                                event?.onLoaderBinScreenDataUpdated(
                                    state?.copy(
                                        binWeight = input
                                    )
                                )
                        },
                        modifier = Modifier
                            .padding(vertical = 13.dp)
                            .fillMaxWidth(),
                        readOnly = false,
                        textStyle = TextStyle.Default.copy(
                            color = textColor, fontSize = 15.sp
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {

                        }),
                        singleLine = false,
                        maxLines = 1,
                        decorationBox = { innerTextField ->
                            innerTextField()
                        }
                    )
                }

                Spacer(Modifier.size(10.dp))
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .background(
                            boxColor,
                            shape = RoundedCornerShape(10.dp),

                            ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Without dispatch entries the button is only dimmed to 70% alpha. It stays
                    // clickable, and the click handler repeats the check.
                    val isEnabled = dispatchDetails?.value?.dispatchList.isNullOrEmpty().not()
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            backgroundColor.copy(alpha = if (isEnabled) 1f else 0.7f), shape = RoundedCornerShape(10.dp)
                        )
                        .clip(RoundedCornerShape(10.dp))
                        .clickable {
                            // A null list skips the block through the safe call, and an empty list
                            // fails isNotEmpty, so a scan is added only when at least one dispatch
                            // exists. The save sound starts before onAddLoadingScan is sent.
                            dispatchDetails?.value?.dispatchList?.isNotEmpty()?.let { isNotEmpty ->
                                if (isNotEmpty) {
                                    mediaPlayerSave?.start()
                                    event?.onAddLoadingScan()
                                }
                            }
                        }
                        .padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
                        Text(
                            stringResource(R.string.next_bin),
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }

                }
            }
        }

        // The heading is always shown, even when no recent records exist yet.
        Text(
            stringResource(R.string.last_bins),
            color = backgroundColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
        .padding(start = 20.dp, top = 15.dp)
        )

        // Each recent record becomes one ItemDesign row, with createdAt formatted by longToTime. A
        // null list draws no rows.
        state?.last5BinRecords?.forEach {
            ItemDesign(it.binId,  it.binWeight, longToTime(it.createdAt))
        }

        // The outer border with 0.5 dp inner padding frames the header and data rows as a single
        // table.
        Column(
            Modifier
        .padding(horizontal = 20.dp)
        .padding(top = 15.dp, bottom = 5.dp)
        .border(0.5.dp, backgroundColor, RoundedCornerShape(5.dp))
        .padding(0.5.dp)
        ) {
            // Table Header
            MyTableRow(
                stringResource(id = R.string.today_scanned),
                stringResource(id = R.string.un_sync),
                stringResource(id = R.string.sync_u),
                stringResource(id = R.string.total),
                null,
                height = 40.dp
            )

            // Table Rows
            tableList.value.forEach { item ->
                MyTableRow(
                    item.s1,
                    item.s2,
                    item.s3,
                    item.s4,
                    null,
                    height = 40.dp
                )
            }
        }
    }

    // Drawn outside the scrolling Column, so the dialog overlays the form. With
    // usePlatformDefaultWidth false, DispatcherListDialog sets its own width instead of the
    // platform's default dialog width.
    if (showDispatchNameDialog.value) {
        Dialog(
            onDismissRequest = {
                showDispatchNameDialog.value = false
            }, properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // A pick forwards id, date, code and count to onDispatchNameSelected and then closes
            // the dialog. Once the view model reports dispatch entries, the dropdown replaces the
            // Create new button.
            DispatcherListDialog(
                onClick = { id, date, code, count ->
                    event?.onDispatchNameSelected(id, date, code, count)
                    showDispatchNameDialog.value = false
                }
            )
        }
    }
}

/**
 * Maps empty-looking values to "-": null, blank text, the literal string "null", and "00". For
 * example, "00" gives "-", "0" stays "0", "  " gives "-", and "12" stays "12".
 */
fun filterTableValue(txt: String?): String {
    return txt?.takeIf { it != "null" && it.isNotBlank() && it!="00"} ?: "-"
}

/**
 * One card in the recent bins list: the bin id in large text, the formatted weight, the time, and
 * a green tick.
 */
@Composable
private fun ItemDesign(text: String, weight: String, time: String) {
    Row(
        Modifier
        .padding(top = 5.dp)
        .padding(horizontal = 20.dp)
        .fillMaxWidth()
        .background(
            boxColor,
            shape = RoundedCornerShape(15.dp)
        )
        .padding(horizontal = 15.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // The fixed 120 dp width keeps the weight and time columns aligned across cards whatever
        // the id length.
        Text(
            text, Modifier.width(120.dp),
            color = textColor,
            fontSize = 27.sp,
            fontWeight = FontWeight.SemiBold
        )

        Text(
            if (weight.isNotEmpty()) stringResource(id = R.string.kg_two, weight) else "",
            Modifier.weight(1f),
            color = textColor, fontSize = 16.sp,
            textAlign = TextAlign.Center
        )

        Text(
            time,
            Modifier.weight(1f),
            color = textColor, fontSize = 16.sp,
            textAlign = TextAlign.Center
        )

        // The tick is drawn for every record, since no status is passed in.
        Box(
            Modifier
            .background(greenTick, shape = CircleShape)
            .padding(5.dp)
        ) {
            Icon(Icons.Default.Done, "", tint = Color.White)
        }
    }
}
