package com.drarivel.smartpro.ui.homePages.loaderModule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.drarivel.smartpro.R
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
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import kotlinx.coroutines.delay

// One collect-bin row: container id, weight/team label, arrival time with elapsed
// minutes, a status icon, and the weight and team-location dialogs it opens.
@Composable
private fun ItemDesign(
    flag: Int,
    data: CollectBinEntity?,
    onWeightUpdated: (CollectBinEntity) -> Unit = {},
    event: HomeViewModelEvents? = null
) {
    val context = LocalContext.current
    var time by remember { mutableStateOf("") }
    var passedBy by remember { mutableStateOf("") }
    // Restarts whenever the arrival time, creation time or flag changes. The endless loop below
    // stops only when this effect is cancelled, either by a key change or by the row leaving
    // composition.
    LaunchedEffect(data?.lastScanOrArrivalTime, data?.createdAt,flag) {
         // Keeps the first five characters, the "HH:mm" part, so "08:15:30" becomes "08:15". A
         // null time gives an empty label.
         time = data?.lastScanOrArrivalTime?.take(5) ?: ""
        // "24:00" is shown as the localized last-day label. From then on, that label is what
        // getMinutesPassed receives.
        if (time == "24:00") {
            time =context.getString(R.string.last_day)
        }
        // Recomputes the elapsed-minutes text once a minute, so it advances without any change to
        // the data.
        while (true) {
            passedBy = time.getMinutesPassed(context)
            delay(60000) // Wait for 1 minute
        }
    }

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
            var weightText = remember { mutableStateOf("") }
            // Rebuilds the label only when the flag, weight or team id changes.
            LaunchedEffect(flag,data?.weight, data?.teamId) {
                val wei = data?.weight ?: ""
                // Flag 1 rows show the team label. Other rows show the weight plus the kg suffix,
                // e.g. "12" becomes "12" followed by kg_s. An empty or "0" weight shows the
                // add-weight prompt instead.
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
                    // The same underlined label opens the weight dialog for flag values other than
                    // 1, and the team-location map for flag 1.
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

    if (showWeightPicker.value) {
        Dialog(
            onDismissRequest = { showWeightPicker.value = false },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            EnterWeightDialog(
                value = data?.weight ?: "",
                onConfirm = { newWeight ->
                    showWeightPicker.value = false
                    data?.let {
                        // The row never stores the new weight itself. It hands a copy to the
                        // caller, and with null data confirming only closes the dialog.
                        onWeightUpdated(it.copy(weight = newWeight))
                    }
                }
            )
        }
    }

    // ✅ Team location
    if (showTeamLocationPicker.value) {
        Dialog(
            onDismissRequest = { showTeamLocationPicker.value = false },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                decorFitsSystemWindows = false
            )
        ) {
            // These states live inside the dialog content, so they start empty each time the
            // dialog opens.
            var lista by remember { mutableStateOf<List<LatLong>>(emptyList()) }
            var otherData by remember {mutableStateOf<TreatmentMapCoordinatesEntity?>(null) }
            var fieldName by remember { mutableStateOf("") }
            var frtCultivarName by remember { mutableStateOf("") }
            var plotName by remember { mutableStateOf("") }

            // The map first renders with empty values. The effect below fills them in, which
            // causes a recomposition.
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
                onDismiss = { showTeamLocationPicker.value = false }
            )

            // Runs once per opening of the dialog, using the event passed in at that moment.
            LaunchedEffect(true) {
                if(event != null) {
                    when(event){
                        is HomeViewModelEvents.getTreatmentMapCoordinatesData -> {
                            // Event data takes priority over the bin's own position. Its field,
                            // fertilizer and plot names must be non-null, or the !! casts throw.
                            if(event.data != null) {
                                lista = event.data.coordinatesList
                                otherData = event.data
                                fieldName = event.data.fieldName!!
                                frtCultivarName = event.data.fertilizerName!!
                                plotName = event.data.plotName!!
                            }else if(data?.id != null){
                                if(data.latitude != null && data.longitude != null){
                                    // If a coordinate fails to parse as a double, the exception is
                                    // caught and the point list stays as it was.
                                    try {
                                        lista = listOf(LatLong(data?.latitude?.toDouble()!!, data?.longitude?.toDouble()!!))
                                    }catch (e: Exception){
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
