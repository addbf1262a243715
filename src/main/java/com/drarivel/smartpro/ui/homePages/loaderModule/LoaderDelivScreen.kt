/*
 * Builds the Compose form for a loader's delivery record: plate number, driver, arrival and
 * departure times, a truck-departed flag and comments, all read from HomeState. Every edit takes
 * the same path: a copy of the current state with one field changed goes to onDataUpdate, and then
 * updateLocalStoredDeliveryDetails is called. On first composition the screen calls
 * updateDeliveryDetailsAsPerLocalStored and stamps today's date. The driver label is derived from
 * driverId and deliveryEntityList in an effect keyed on the id. Submitting calls onDeliveryInfo,
 * with a confirmation dialog in between when the truck is marked as departed.
 */
package com.drarivel.smartpro.ui.homePages.loaderModule

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.rememberTimePickerState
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composable
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.formatTime
import com.drarivel.smartpro.ui.component.DriverIdPicker
import com.drarivel.smartpro.ui.component.InputTheme
import com.drarivel.smartpro.ui.component.InputType
import com.drarivel.smartpro.ui.component.MyInput
import com.drarivel.smartpro.ui.component.UpdateDeliveryWarningDialog
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.textColor
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Log tag used only by the driver-label debug line in the effect below.
 */
private const val TAG = "LoaderBinScreen"

/**
 * The opt-in covers the experimental Material 3 DatePickerDialog, TimeInput and
 * rememberTimePickerState, and the lint suppression covers the SimpleDateFormat built without a
 * Locale for the delivery date. Both parameters default to null. With a null event every callback
 * does nothing, and with a null state every field shows as empty and the checkbox as unchecked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("SimpleDateFormat")
@Composable
fun LoaderDelivScreen(
    state: HomeState? = null,
    event: HomeViewModelEvents? = null
) {
    val scope = rememberCoroutineScope()
    // Set only by the update button when the truck is marked departed. It controls the warning
    // Dialog composed after the main Column.
    var showWarningDialog by remember { mutableStateOf(false) }
    // Label shown by DriverIdPicker. It is kept in local state and rebuilt only by the effect
    // below, not read straight from HomeState.
    var driverName by remember { mutableStateOf("") }

    // Keyed on driverId alone, so the label is recomputed when the id changes but not when only
    // deliveryEntityList changes. An empty or null id clears the label.
    LaunchedEffect(state?.driverId){
        if (state?.driverId.isNullOrEmpty()) driverName = ""
        else {
            // The stored id is a String and entity ids are compared as Ints. A non-numeric id
            // turns into null through toIntOrNull and so cannot equal a numeric entity id.
            val index = state?.deliveryEntityList?.find { it.driverId == state.driverId?.toIntOrNull() }
            // With driverId "12" and a matching entity, the label becomes "12 - " followed by that
            // entity's driverName. With no match it falls back to the bare "12".
            driverName = if (index != null) state?.driverId + " - " + index.driverName else state?.driverId ?: ""
            Log.d(TAG, "LoaderDelivScreen:TedtFlow>>${state?.driverId}>>${driverName}>>${index}>>${state?.deliveryEntityList}")
        }
    }

    // Keyed on a constant, so this runs once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(true){
        event?.updateDeliveryDetailsAsPerLocalStored()
    }

    // Root column that scrolls vertically, so the form stays reachable on short screens or when
    // the keyboard takes up space.
    Column(
        modifier = Modifier
            .background(boxColor)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 15.dp)
    ) {

        // Runs once, when the screen first enters composition. It stamps dateDelivery with today
        // as two-digit day/month/year. The copy is taken from the state captured at that moment,
        // so the other fields are written back as they were then.
        LaunchedEffect(true) {
            val date = Date(System.currentTimeMillis())
            event?.onDataUpdate(state?.copy(dateDelivery = SimpleDateFormat("dd/MM/yy").format(date)))
        }

        // On each keystroke, onDataUpdate receives a whole state copy with the new plate, and then
        // the local save is requested. The same two-call order is used by every editable field
        // below.
        MyInput(
            type = InputType.Default(
                hint = stringResource(id = R.string.plate_no),
                text = state?.plateNo ?: "",
                theme = InputTheme.Gamma,
                onType = {
                    event?.onDataUpdate(state?.copy(plateNo = it))
                    event?.updateLocalStoredDeliveryDetails()
                }
            ),
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(end = 50.dp)
        )

        // Picker entries drop driverId 0 and keep only the first entity for each id. For example,
        // ids [0, 5, 5, 7] become [5, 7]. A selection writes the value into driverId, which
        // retriggers the label effect above.
        DriverIdPicker(
            deliveries = state?.deliveryEntityList?.filter { it.driverId != 0 }?.distinctBy { it.driverId } ?: emptyList(),
            text = driverName,
            onSelected = { value ->
                event?.onDataUpdate(state?.copy(driverId = value))
                event?.updateLocalStoredDeliveryDetails()
            }
        )

        // Places the two time fields and the departed checkbox side by side. Each side has weight
        // 1f and they are split by a 15dp spacer, with the checkbox bottom-aligned to the
        // departure field.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Only null versus non-null matters: 1 opens the arrival dialog and null closes
                // it.
                var showDatePickerArrival by remember { mutableStateOf<Int?>(null) }
                Column(modifier = Modifier.padding(vertical = 8.dp)) {
                    Text(
                        text = stringResource(id = R.string.arrival_time_u),
                        color = backgroundColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // Background and clip come before clickable so the ripple stays inside the
                    // rounded corners. Padding comes after clickable, so the whole padded box
                    // responds to taps.
                    Text(
                        text = state?.arrivalTime ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Color.White,
                                RoundedCornerShape(10.dp)
                            )
                            .clip(RoundedCornerShape(10.dp))
                            .clickable {
                                showDatePickerArrival = 1
                            }
                            .padding(horizontal = 15.dp, vertical = 10.dp),
                        color = textColor,
                        fontSize = 16.sp
                    )
                    // Remembered outside the if block, so the dialog reopens with the last picked
                    // hour and minute. It is not filled in from the current arrivalTime.
                    val arrivalTimeState = rememberTimePickerState()
                    if (showDatePickerArrival != null) {

                        // The date dialog serves only as a frame for a TimeInput. Confirm saves
                        // the picked hour and minute through formatTime. The dismiss button saves
                        // the current device time as 24-hour "HH:mm", for example 9:05 as "09:05".
                        // Tapping outside only closes the dialog and leaves arrivalTime unchanged.
                        DatePickerDialog(
                            onDismissRequest = {
                                showDatePickerArrival = null
                            },
                            confirmButton = {
                                TextButton(onClick = {
                                    event?.onDataUpdate(
                                        state?.copy(
                                            arrivalTime = formatTime(arrivalTimeState.hour, arrivalTimeState.minute)
                                        )
                                    )
                                    showDatePickerArrival = null
                                    event?.updateLocalStoredDeliveryDetails()
                                }) { Text(stringResource(R.string.save_c)) }
                            },
                            dismissButton = {
                                TextButton(onClick = {
                                    val currentHour = SimpleDateFormat("HH", Locale.getDefault()).format(Date())
                                    val currentMinute = SimpleDateFormat("mm", Locale.getDefault()).format(Date())
                                    event?.onDataUpdate(
                                        state?.copy(
                                            arrivalTime = "$currentHour:$currentMinute"
                                        )
                                    )
                                    showDatePickerArrival = null
                                    event?.updateLocalStoredDeliveryDetails()
                                }) { Text(stringResource(R.string.now_s)) }
                            }
                        ) {
                            // The hour and minute entered here are read only when Save is pressed.
                            // Closing the dialog any other way leaves them in the remembered state
                            // without writing arrivalTime.
                            TimeInput(
                                state = arrivalTimeState,
                                modifier = Modifier
                                    .padding(top = 15.dp)
                                    .align(Alignment.CenterHorizontally)
                            )
                        }
                    }
                }

                // Mirrors the arrival block, but writes departureTime: Save formats the picked
                // time, the now button stores the device's current "HH:mm", and an outside tap
                // only closes the dialog.
                var showDatePickerDeparture by remember { mutableStateOf<Int?>(null) }
                Column(modifier = Modifier.padding(vertical = 8.dp)) {
                    Text(
                        text = stringResource(id = R.string.departure_time_u),
                        color = backgroundColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = state?.departureTime ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Color.White,
                                RoundedCornerShape(10.dp)
                            )
                            .clip(RoundedCornerShape(10.dp))
                            .clickable {
                                showDatePickerDeparture = 1
                            }
                            .padding(horizontal = 15.dp, vertical = 10.dp),
                        color = textColor,
                        fontSize = 16.sp
                    )
                    // Also remembered outside the if block, so the last departure pick survives
                    // closing and reopening the dialog. It is independent of the arrival picker
                    // state.
                    val departureTimeState = rememberTimePickerState()
                    if (showDatePickerDeparture != null) {

                        // Same frame-for-TimeInput pattern as the arrival dialog. Both buttons
                        // close it and then request the local save.
                        DatePickerDialog(
                            onDismissRequest = {
                                showDatePickerDeparture = null
                            },
                            confirmButton = {
                                TextButton(onClick = {
                                    event?.onDataUpdate(
                                        state?.copy(
                                            departureTime = formatTime(departureTimeState.hour, departureTimeState.minute)
                                        )
                                    )
                                    showDatePickerDeparture = null
                                    event?.updateLocalStoredDeliveryDetails()
                                }) { Text(stringResource(R.string.save_c)) }
                            },
                            dismissButton = {
                                TextButton(onClick = {
                                    val currentHour = SimpleDateFormat("HH", Locale.getDefault()).format(Date())
                                    val currentMinute = SimpleDateFormat("mm", Locale.getDefault()).format(Date())
                                    event?.onDataUpdate(
                                        state?.copy(
                                            departureTime = "$currentHour:$currentMinute"
                                        )
                                    )
                                    showDatePickerDeparture = null
                                    event?.updateLocalStoredDeliveryDetails()
                                }) { Text(stringResource(R.string.now_s)) }
                            }
                        ) {
                            // Unlike the arrival input, this one also has 20dp horizontal padding
                            // inside the dialog.
                            TimeInput(
                                state = departureTimeState,
                                modifier = Modifier
                                    .padding(horizontal = 20.dp)
                                    .padding(top = 15.dp)
                                    .align(Alignment.CenterHorizontally)
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.size(15.dp))

            Row(
                modifier = Modifier
                    .padding(bottom = 5.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The checked value passed in is ignored. The stored flag is inverted instead,
                // with null read as false, so false becomes true and true becomes false. The
                // result is then saved locally.
                Checkbox(
                    checked = state?.isTruckDeparted ?: false,
                    onCheckedChange = {
                        event?.onDataUpdate(
                            state?.copy(
                                isTruckDeparted = !(state?.isTruckDeparted ?: false),
                            )
                        )
                        event?.updateLocalStoredDeliveryDetails()
                    }
                )

                // Tapping the label performs the same inversion and save as the checkbox, so
                // either one toggles the flag.
                Text(
                    text = stringResource(id = R.string.truck_departed_u),
                    modifier = Modifier.clickable {
                        event?.onDataUpdate(
                            state?.copy(
                                isTruckDeparted = !(state?.isTruckDeparted ?: false),
                            )
                        )
                        event?.updateLocalStoredDeliveryDetails()
                    },
                    color = backgroundColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

        }
        // Free-text comments follow the same update-then-save path as the plate number, running on
        // every keystroke.
        MyInput(
            type = InputType.Default(
                hint = stringResource(id = R.string.comments_u),
                text = state?.comments ?: "",
                theme = InputTheme.Gamma,
                onType = {
                    event?.onDataUpdate(state?.copy(comments = it))
                    event?.updateLocalStoredDeliveryDetails()
                }
            ),
            modifier = Modifier.padding(vertical = 8.dp)
        )

        Spacer(modifier = Modifier.height(15.dp))

        // Submit button. Its clickable area includes the inner padding, and the ripple is clipped
        // to the rounded background.
        Box(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp, bottom = 20.dp)
                .background(
                    backgroundColor, RoundedCornerShape(10.dp)
                )
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // Only an explicit true asks for confirmation. A false or null flag, or a null
                    // state, calls onDeliveryInfo right away.
                    if (state?.isTruckDeparted == true) {
                        showWarningDialog = true
                    } else {
                        event?.onDeliveryInfo()
                    }
                }
                .padding(horizontal = 35.dp, vertical = 10.dp)
        ) {
            Text(
                text = stringResource(id = R.string.update_delivery_info),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

    // Warning Dialog
    if (showWarningDialog) {
        // onDismissRequest is empty, so back presses and outside taps do not close the dialog, and
        // only the warning dialog's callback hides it. Turning off the platform default width lets
        // the content set its own width.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // A confirmed result calls onDeliveryInfo before the dialog is hidden. A declined
            // result just hides it without submitting.
            UpdateDeliveryWarningDialog(
                onClick = { confirmed ->
                    if (confirmed) {
                        event?.onDeliveryInfo()
                    }
                    showWarningDialog = false
                }
            )
        }
    }
}
