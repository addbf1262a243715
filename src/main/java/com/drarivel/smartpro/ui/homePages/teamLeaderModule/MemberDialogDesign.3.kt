package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import android.app.TimePickerDialog
import android.widget.TimePicker
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Small state accessors for the time picker and the handlers that choose which time is being
// edited and react to a picked time.
private fun readSelectedTime(selectedTimeState: MutableState<String>): String =
    selectedTimeState.getValue()

private fun writeSelectedTime(selectedTimeState: MutableState<String>, s: String) {
    selectedTimeState.setValue(s)
}

private fun readDefaultTime(defaultTimeState: MutableState<String>): String =
    defaultTimeState.getValue()

private fun writeDefaultTime(defaultTimeState: MutableState<String>, s: String) {
    defaultTimeState.setValue(s)
}

private fun readPos(posState: MutableIntState): Int = posState.getIntValue()

private fun writePos(posState: MutableIntState, i: Int) {
    posState.setIntValue(i)
}

// ==================== TIME PICKER FUNCS ====================

private fun onTimePicked(
    onNewTimeSelected: (String, String) -> Unit, et: String, st: String,
    selectedTimeState: MutableState<String>, posState: MutableIntState,
    picker: TimePicker, selectedHour: Int, selectedMinute: Int
) {
    // Pads to two digits so 9:05 is stored as "09:05" rather than "9:5".
    val h = if (selectedHour < 10) "0$selectedHour" else selectedHour
    val m = if (selectedMinute < 10) "0$selectedMinute" else selectedMinute
    writeSelectedTime(selectedTimeState,"$h:$m")
    // posState says which end is being edited: 1 replaces start and keeps et, 2 replaces end and
    // keeps st. Any other value stores the time but calls nothing.
    if (readPos(posState) == 1) {
        onNewTimeSelected(readSelectedTime(selectedTimeState), et)
    } else if (readPos(posState) == 2) {
        onNewTimeSelected(st, readSelectedTime(selectedTimeState))
    }
}

private fun pickStartTime(
    st: String, timePickerDialog: TimePickerDialog,
    posState: MutableIntState, defaultTimeState: MutableState<String>
) {
    // Set before show() because onTimePicked reads posState to decide which time the picked value
    // replaces.
    writePos(posState, 1)
    writeDefaultTime(defaultTimeState, st)
    timePickerDialog.show()
}

private fun pickEndTime(
    et: String, timePickerDialog: TimePickerDialog,
    posState: MutableIntState, defaultTimeState: MutableState<String>
) {
    writePos(posState, 2)
    writeDefaultTime(defaultTimeState, et)
    timePickerDialog.show()
}
