/*
 * Builds the loader's collect screen in Compose, with a bin-id input on top and two side-by-side
 * scrolling panels: the left lists bins still at the field and the right lists bins at the collect
 * point. Both lists come from event.getAllCollectBinData, with true for the left panel and false
 * for the right, and are collected as state. Each new snapshot restarts a background coroutine
 * that recomputes that panel's average minutes and, for the right panel, its total weight. Typed
 * text goes through onFieldChanged into the view model, and weight edits from right-panel rows go
 * back through onLoaderCollectItemWeightUpdated. Each row keeps its own timer that refreshes its
 * elapsed minutes once a minute while it stays composed.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.isNumberFlow
import com.drarivel.smartpro.helper.prefGetUserData
import com.drarivel.smartpro.ui.component.CustomHarvestInput
import com.drarivel.smartpro.ui.component.InputTheme
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.viewmodel.CameraEnum
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.drarivel.smartpro.viewmodel.LoaderCollectScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.drarivel.smartpro.ui.theme.bgColor1
import com.drarivel.smartpro.ui.theme.textColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.drarivel.smartpro.ui.theme.bgColor2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material3.Icon
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.drarivel.smartpro.helper.LatLong
import com.drarivel.smartpro.helper.getMinutesPassed
import com.drarivel.smartpro.room.CollectBinEntity
import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import com.drarivel.smartpro.ui.component.EnterWeightDialog
import com.drarivel.smartpro.ui.component.LocationMapDialog
import com.drarivel.smartpro.ui.theme.BgColor1
import com.drarivel.smartpro.ui.theme.BgColor2
import com.drarivel.smartpro.ui.theme.GreenColor
import com.drarivel.smartpro.ui.theme.OrangeColor
import com.drarivel.smartpro.ui.theme.TextColor
import com.drarivel.smartpro.ui.theme.WhiteColor
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Log tag for the screen's debug output.
 */
private const val TAG = "LoaderCollectScreen"

/**
 * Both parameters are nullable, so the screen can render with no view model: both lists then stay
 * null, counts show 0 and every event call is skipped through the safe calls.
 */
@Composable
fun LoaderCollectScreen(
    state: LoaderCollectScreenState? = null,
    event: HomeViewModelEvents? = null
) {
    // This runs on every recomposition of the screen, not only the first.
    Log.d(TAG, "LoaderBinScreen: ")
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current

    // collectAsState starts from emptyList(), so both panels render empty until their flow first
    // emits.
    val leftPanelList = event?.getAllCollectBinData(true)?.collectAsState(emptyList())
    val rightPanelList = event?.getAllCollectBinData(false)?.collectAsState(emptyList())

    // These three strings are remembered across recompositions and written from the IO coroutines
    // below. They start empty, so the stats rows show a blank value until the first computation
    // finishes.
    val leftPanelAvgTime: MutableState<String> = remember { mutableStateOf("") }
    val rightPanelAvgTime: MutableState<String> = remember { mutableStateOf("") }
    val rightPanelAvgWeight: MutableState<String> = remember { mutableStateOf("") }

    // Averages are whole minutes since each bin's last drop (left) or arrival (right), 0 with no
    // bins; the right panel's weight is the total of its bins' weights.
    // Keyed on the list value, so this restarts whenever the left list emits a new snapshot.
    LaunchedEffect(leftPanelList?.value) {
        // The child launch belongs to the effect's scope, so it is cancelled together with the
        // effect when the key changes or the screen leaves composition.
        launch(Dispatchers.IO) {
            val items = leftPanelList?.value ?: emptyList()
            // Integer division truncates: bins at 10, 20 and 35 minutes give 65 / 3 = 21. An empty
            // list gives 0 / 1 = 0 because the divisor is coerced to at least 1.
            leftPanelAvgTime.value = averageMinutesPassed(context, items)
        }
    }

    LaunchedEffect(rightPanelList?.value) {
        launch(Dispatchers.IO) {
            val items = rightPanelList?.value ?: emptyList()
            rightPanelAvgTime.value = averageMinutesPassed(context, items)
            // Weights that are not whole numbers add nothing: "12", "" and "7.5" sum to 12, since
            // "7.5".toIntOrNull() is null.
            rightPanelAvgWeight.value = items.sumOf { it.weight.toIntOrNull() ?: 0 }.toString()
        }
    }

    var fieldName by remember { mutableStateOf("") }
    // Keyed on a constant, so the saved user data is read once each time the screen enters
    // composition.
    LaunchedEffect(true) {
        val data = prefGetUserData(context)
        fieldName = data.collectName
    }

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty collect name, including the initial value before the read above completes,
        // hides the header instead of showing a bare label.
        if (fieldName.isNotEmpty()) {
            Text(
                text = "FIELD: $fieldName",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                color = selectedColor, fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }


        // This is a read-only delegate that is never reassigned, so the input border is always
        // drawn in White.
        val colorState by remember { mutableStateOf(Color.White) }

        // Every change, including the command strings, reaches onFieldChanged through onType.
        // onDone sends the current id to onQrSelected, or an empty string when state is null.
        CustomHarvestInput(
            hint = stringResource(R.string.bin_u),
            text = state?.collectBinId ?: "",
            doneText = stringResource(R.string.save_bin),
            theme = InputTheme.Theta,
            onType = {
                onFieldChanged(scope, event, state, keyboard, it)
            },
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 15.dp),
            fieldMod = Modifier
                .border(
                    width = 2.dp,
                    color = colorState,
                    shape = RoundedCornerShape(10.dp)
                ),
            onDone = { event?.onQrSelected(state?.collectBinId ?: "") })

        // Two equal-weight columns with a 10dp spacer between them split the width, and each
        // LazyColumn scrolls on its own.
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 15.dp)
            ) {
                // Each panel has the same order: a title, a stats row, a second title, then one
                // row per bin.
                item {
                    TitleDesign(stringResource(R.string.at_field))
                }

                item {
                    LeftStatsDesign(leftPanelList?.value?.size ?: 0, leftPanelAvgTime.value)
                }

                item {
                    TitleDesign(stringResource(R.string.remaining_in_field))
                }

                // Rows are built by index, and getOrNull returns null instead of throwing when the
                // index is past the end of the list value read there. ItemDesign then renders an
                // empty row for null data.
                items(leftPanelList?.value?.size ?: 0) { item ->
                    ItemDesign(1, leftPanelList?.value?.getOrNull(item), { event?.onLoaderCollectItemWeightUpdated(it) }, event)
                }
            }

            Spacer(modifier = Modifier.size(10.dp))

            // The right panel mirrors the left. Its rows use flag 2, which switches them to the
            // weight label, the weight dialog and the green check icon.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 15.dp)
            ) {
                item {
                    TitleDesign(stringResource(R.string.at_collect))
                }

                item {
                    RightStatsDesign(rightPanelList?.value?.size ?: 0, rightPanelAvgTime.value, rightPanelAvgWeight.value)
                }

                item {
                    TitleDesign(stringResource(R.string.minutes_to_arrival))
                }

                // Rows in both panels pass the same weight callback, but only flag-2 rows can open
                // the weight dialog that calls it.
                items(rightPanelList?.value?.size ?: 0) { item ->
                    ItemDesign(2, rightPanelList?.value?.getOrNull(item), { event?.onLoaderCollectItemWeightUpdated(it) }, event)
                }
            }
        }
    }
}

// Whole minutes since each bin's time (its last drop or its arrival), averaged; 0 with no bins.
private fun averageMinutesPassed(context: Context, items: List<CollectBinEntity>) =
    (items.sumOf { it.lastScanOrArrivalTime.take(5).getMinutesPassed(context).toIntOrNull() ?: 0 }
            / items.size.coerceAtLeast(1)).toString()

// The bin field's input: a typed number becomes the bin id, "SAVE_CLICKED" saves the entered id
// (saveNewCollectBinItem checks its length and range) and "OPEN_CAMERA" opens the camera for it.
private fun onFieldChanged(
    scope: CoroutineScope,
    event: HomeViewModelEvents?,
    state: LoaderCollectScreenState?,
    keyboard: SoftwareKeyboardController?,
    text: String
) {
    // This is called on every text change and passes true only for the OPEN_CAMERA command. Any
    // other input, including a typed digit, passes false for the CollectBinId camera.
    event?.onOpenCamera(CameraEnum.CollectBinId, text == "OPEN_CAMERA")
    // Command strings are excluded first. Other text is stored as the bin id only if isNumberFlow
    // accepts it; otherwise the keystroke leaves the state unchanged. With a null state, copy
    // yields null, and that null is what gets passed on.
    if (text !in listOf("SAVE_CLICKED", "OPEN_CAMERA") && isNumberFlow(text)) {
        event?.onLoaderCollectScreenDataUpdated(state?.copy(collectBinId = text))
    }
    if (text == "SAVE_CLICKED") {
        // The keyboard is hidden before saving. The id saved is the one already held in state, not
        // the command text.
        keyboard?.hide()
        event?.saveNewCollectBinItem(state?.collectBinId ?: "")
    }
}

/**
 * The left summary row uses weights 0.7 and 1.2, which gives the count column about 37% of the
 * width (0.7 / 1.9) and gives the average-minutes column the rest.
 */
@Composable
fun LeftStatsDesign(count: Int, leftPanelAvgTime: String) {
    // The bottom padding comes before the background, so it leaves a 10dp gap below the coloured
    // band; the later vertical padding sits inside the band.
    Row(
        Modifier.padding(bottom = 10.dp)
            .background(bgColor1)
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(.7f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.qty_bins), color = selectedColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center


                )
            Spacer(Modifier.size(2.dp))
            Text(
                count.toString(), color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

        Column(
            modifier = Modifier.weight(1.2f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.avg_min_in_field),
                color = selectedColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.size(2.dp))
            // R.string.min is a format string filled with the average, which is still empty before
            // the first computation finishes.
            Text(
                stringResource(R.string.min, leftPanelAvgTime),
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

//Shows the right-hand statistics panel: a row of three
//labelled columns with the bin count, average time to arrival and total weight.
@Composable
fun RightStatsDesign(
    count: Int,
    rightPanelAvgTime: String,
    rightPanelAvgWeight: String
) {
    // The weights 0.8, 1.2 and 1.2 give the count column 25% of the width (0.8 / 3.2) and give
    // each of the other two columns 37.5%.
    Row(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .background(bgColor2)
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            Modifier.weight(0.8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.qty_bins),
                color = selectedColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(2.dp))

            Text(
                text = count.toString(),
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        Column(
            Modifier.weight(1.2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.avg_to_arrival),
                color = selectedColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(2.dp))
            Text(
                text = stringResource(R.string.min, rightPanelAvgTime),
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        Column(
            Modifier.weight(1.2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.total_weight),
                color = selectedColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(2.dp))
            // The string template adds nothing here; the shown text is kg_with_data formatted with
            // the summed weight string.
            Text(
                text = "${stringResource(R.string.kg_with_data, rightPanelAvgWeight)}",
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

// One collect-bin row: container id, weight/team label, arrival time with elapsed
// minutes, a status icon, and the weight and team-location dialogs it opens.
@Composable
private fun ItemDesign(
    flag: Int,
    data: CollectBinEntity?,
    onWeightUpdated: (CollectBinEntity) -> Unit = {},
    event: HomeViewModelEvents? = null
) {
    // This context resolves the label strings inside the effects below, which run outside
    // composition, where stringResource cannot be used.
    val context = LocalContext.current
    var time by remember { mutableStateOf("") }
    var passedBy by remember { mutableStateOf("") }
    // The effect restarts when the bin's time, its createdAt or the panel flag changes. createdAt
    // is only a restart key and is not read inside.
    LaunchedEffect(data?.lastScanOrArrivalTime, data?.createdAt,flag) {
         // take(5) keeps the leading five characters, so "11:45:30" becomes "11:45". A null time
         // or null data gives an empty string.
         time = data?.lastScanOrArrivalTime?.take(5) ?: ""
        // The value 24:00 is replaced by the last_day string, and that text is what
        // getMinutesPassed receives from then on.
        if (time == "24:00") {
            time =context.getString(R.string.last_day)
        }
        // The loop runs until the effect is cancelled by a key change or by the row leaving
        // composition. It recomputes elapsed minutes immediately and then once per minute, so the
        // shown value can lag the clock by up to a minute.
        while (true) {
            passedBy = time.getMinutesPassed(context)
            delay(60000) // Wait for 1 minute
        }
    }

    // Both dialog flags are remembered per row, so each row opens and closes its own dialogs
    // independently.
    val showWeightPicker = remember { mutableStateOf(false) }
    val showTeamLocationPicker = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .background(if (flag == 1) BgColor1 else BgColor2)
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {

        Column(
            modifier = Modifier.weight(1.2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = data?.majorContainerId ?.toString() ?: "",
                color = TextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(2.dp))
            // The label is recomputed when the flag, weight or teamId changes. Left rows show the
            // team label. Right rows show the weight followed by the kg_s suffix, so "15" becomes
            // "15" plus that suffix. An empty or "0" weight shows the add_weight prompt instead.
            var weightText = remember { mutableStateOf("") }
            LaunchedEffect(flag,data?.weight, data?.teamId) {
                val wei = data?.weight ?: ""
                weightText.value = if (flag == 1) {
                    context.getString(R.string.team_three, data?.teamId ?: "")
                } else if (wei.isNotEmpty() && wei != "0") {
                    val kgText = context.getString(R.string.kg_s)
                    "${wei}${kgText}"
                } else {
                    context.getString(R.string.add_weight)
                }
            }
            Text(
                text = weightText.value,
                modifier = Modifier.clickable {
                    if (flag != 1) {
                        showWeightPicker.value = true
                    } else {
                        showTeamLocationPicker.value = true
                    }
                },
                color = TextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                textDecoration = TextDecoration.Underline
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This shows the trimmed arrival or drop time, or the last_day text, with the elapsed
            // minutes from the timer beneath it.
            Text(
                text = time,
                color = TextColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Text(
                text = "$passedBy min",
                color = TextColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }

        // The status icon is an orange hourglass for field-side rows and a green check for rows at
        // the collect point.
        Icon(
            imageVector = if (flag == 1) Icons.Default.HourglassEmpty else Icons.Filled.Done,
            contentDescription = "",
            modifier = Modifier
                .padding(end = 10.dp)
                .size(30.dp)
                .background(
                    if (flag == 1) OrangeColor else GreenColor,
                    CircleShape
                )
                .padding(4.dp),
            tint = WhiteColor
        )
    }

    // usePlatformDefaultWidth = false lets EnterWeightDialog size itself instead of taking the
    // platform's default dialog width.
    if (showWeightPicker.value) {
        Dialog(
            onDismissRequest = { showWeightPicker.value = false },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            // The dialog closes before the update is sent, and with null data it only closes. The
            // new weight goes out on a copy of the entity, so data itself is not modified.
            EnterWeightDialog(
                currentWeight = data?.weight ?: "",
                onClick = { newWeight ->
                    showWeightPicker.value = false
                    data?.let {
                        onWeightUpdated(it.copy(weight = newWeight))
                    }
                }
            )
        }
    }

    // ✅ Team location
    if (showTeamLocationPicker.value) {
        // decorFitsSystemWindows = false lets the map dialog's content extend under the system
        // bars.
        Dialog(
            onDismissRequest = { showTeamLocationPicker.value = false },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                decorFitsSystemWindows = false
            )
        ) {
            // These states live inside the dialog's content, so they are discarded on close and
            // start empty each time the dialog opens. LocationMapDialog first draws with empty
            // values and redraws when the callback below fills them.
            var lista by remember { mutableStateOf<List<LatLong>>(emptyList()) }
            var otherData by remember {mutableStateOf<TreatmentMapCoordinatesEntity?>(null) }
            var fieldName by remember { mutableStateOf("") }
            var frtCultivarName by remember { mutableStateOf("") }
            var plotName by remember { mutableStateOf("") }

            LocationMapDialog(
                plotName,
                time,
                passedBy,
                frtCultivarName,
                fieldName,
                data,
                otherData,
                lista,
                data?.latitude?:null,
                data?.longitude?:null,
                onClick = { showTeamLocationPicker.value = false }
            )

            // This runs once per dialog opening. With no event, no lookup happens and the map
            // keeps its empty inputs.
            LaunchedEffect(true) {
                if(event != null) {
                    // The ids are sent as strings, and a null container id or team id becomes an
                    // empty string.
                    event.getPolygonWithThisLocation(
                        data?.latitude, data?.longitude,
                        (data?.majorContainerId ?: "").toString(), (data?.teamId ?: "").toString()
                    ) { coordinatesList, field, cultivar, plot ->
                            // The plot's polygon takes priority over the bin's own position.
                            if(coordinatesList.isNotEmpty()) {
                                lista = coordinatesList.map { LatLong(it.latitude, it.longitude) }
                                // The first polygon entity supplies the extra details passed as
                                // otherData.
                                otherData = coordinatesList.first()
                                fieldName = field
                                frtCultivarName = cultivar
                                plotName = plot
                            }else if(data?.id != null){
                                if(data.latitude != null && data.longitude != null){
                                    try {
                                        lista = listOf(LatLong(data?.latitude?.toDouble()!!, data?.longitude?.toDouble()!!))
                                    }catch (e: Exception){
                                        e.printStackTrace()
                                    }
                                }
                            }
                    }
                }
            }
        }
    }
}

// Description block that stacks two centered texts around a thin divider.
@Composable
private fun DescriptionDesign(str1:String,str2:String,color: Color){
    // The thin Box is a 110dp by 1dp line in textColor, with 2dp of space above and below it.
    Column(
        modifier = Modifier.background(color).fillMaxWidth().padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = str1,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Box(modifier = Modifier.padding(vertical = 2.dp).width(110.dp).height(1.dp).background(textColor))
        Text(
            text = str2,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The previews render in light and night mode and pass no event. Clicking a row's label can still
 * open the team dialog, but no location lookup runs.
 */
@Preview(name = "light mode", showBackground = true)
@Preview(name = "dark dark",  showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ItemPreview() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Both samples use flag 1, so they show the team label and the orange hourglass. The
            // right column is left empty.
            ItemDesign(1, CollectBinEntity(0, 10025, 11, "11:45", "", 72.9995, 12.66959, 2, true, "", 45355415L, 1))
            ItemDesign(1, CollectBinEntity(0, 10, 11, "08:40", "", 72.9995, 12.66959, 2, true, "", 45355415L, 1))
        }
        Column(modifier = Modifier.weight(1f)) {

        }
    }

}


@Composable
internal fun TitleDesign(str:String){
    // This is the shared header style for the four panel titles: full width, centred, bold, in
    // selectedColor at 15sp.
    Text(
        text = str,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        color = selectedColor,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center

    )
}
