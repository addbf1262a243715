package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.textColor
import com.drarivel.smartpro.ui.theme.whiteColor
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Lets the user pick start and end times, showing st and et and reporting results through
 * onNewTimeSelected(start, end).
 */
@SuppressLint("SimpleDateFormat")
@Composable
private fun TimePickerDesign(name: String,st:String,et:String, onNewTimeSelected: (String,String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    var selectedTime by remember { mutableStateOf("") }
    var defaultTime by remember { mutableStateOf("") }
    // Which field the picker is currently editing (1 = start, 2 = end)
    var pos by remember {mutableIntStateOf(1)}
    // The dialog is built during composition, so its first hour and minute come from defaultTime
    // at that point. A missing or non-numeric part becomes 0, and true selects 24-hour mode.
    val timePickerDialog = TimePickerDialog(
        context,
        { view, hourValue, minuteValue ->
            val am = SimpleDateFormat("HH:mm")
            val date = am.parse("$hourValue:$minuteValue")
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.set(Calendar.HOUR_OF_DAY, hourValue)
            selectedCalendar.set(Calendar.MINUTE, minuteValue)
            // Picking the start time never reports anything. It only sets pos: 2 if the pick is
            // before et, 3 if it is from et through 13:00, otherwise 4.
            if (pos==1){
                val sdf=SimpleDateFormat("HH:mm")
                // Formatting and reparsing with the same pattern puts the pick on the same base
                // day as st and et, so the comparisons below look only at time of day.
                val selectMorningTime=sdf.format(selectedCalendar.time)
                try {
                    val selectedDate = sdf.parse(selectMorningTime)
                    val morningTime = sdf.parse(et).time
                    val afternoonTime = sdf.parse("13.00").time
                    if (selectedDate.time < morningTime) {
                        pos=2
                    } else if (selectedDate.time in morningTime..afternoonTime) {
                        pos=3
                    } else {
                        pos=4
                    }
                } catch (e: ParseException) {
                    // On a parse failure the stack trace is printed, no callback fires and pos is
                    // unchanged.
                    e.printStackTrace()
                }
            }else if (pos==2){
                val sdf=SimpleDateFormat("HH:mm")
                val selectMorningTime=sdf.format(selectedCalendar.time)
                try {
                    val selectedDate = sdf.parse(selectMorningTime)
                    // st uses "." between hour and minute, so it is rewritten to ":" to match the
                    // "HH:mm" pattern.
                    val morningTime = st.replace(".",":")

                    // The end time is reported only if it is strictly later than the start. An
                    // equal or earlier pick is dropped and pos stays 2.
                    if (selectedDate.time>sdf.parse(morningTime).time) {
                        // Hour and minute are not zero-padded, so 9:05 gives "9.5" and the
                        // callback receives "9.5:00".
                        selectedTime="${date.hours}.${date.minutes}"
                        // The start is passed back unchanged. Both values get ":00" appended as
                        // seconds.
                        onNewTimeSelected("$st:00","${selectedTime}:00")
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }else{
                // For every other pos the pick is reported with no check against the start, and
                // pos is then set to 0.
                selectedTime="${date.hours}.${date.minutes}"
                onNewTimeSelected("$st:00","${selectedTime}:00")
                pos=0
            }


        }, defaultTime.split(":").getOrNull(0)?.toIntOrNull() ?: 0, defaultTime.split(":").getOrNull(1)?.toIntOrNull() ?: 0, true
    )
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .heightIn(max = 500.dp)
            .background(whiteColor, RoundedCornerShape(15.dp))
            .padding(horizontal = 20.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = name, modifier = Modifier.align(Alignment.Center),
                color = selectedColor,
                fontSize = 18.sp, fontWeight = FontWeight.SemiBold
            )
            Icon(
                imageVector = Icons.Default.Close, contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(20.dp)
                    .clickable {
                        onDismiss()
                    })
        }
        Spacer(modifier = Modifier.size(30.dp))
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(horizontalAlignment = Alignment.End) {
                Text(text = stringResource(R.string.start_s), modifier = Modifier.padding(vertical = 8.dp),
                    color = textColor,
                    fontSize = 16.sp, fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.size(15.dp))
                Text(text = stringResource(R.string.end_s), modifier = Modifier.padding(vertical = 8.dp),
                    color = textColor,
                    fontSize = 16.sp, fontWeight = FontWeight.SemiBold
                )
            }
            Spacer(modifier = Modifier.size(15.dp))
            Column {
                Text(
                    text = st,
                    modifier =
                    Modifier
                        .background(boxColor, RoundedCornerShape(5.dp))
                        .width(100.dp)
                        .clickable {
                            // defaultTime must be set before show so the picker's starting value
                            // is seeded from it.
                            defaultTime=st
                            pos=1
                            // The message is the only thing that tells the user which field is
                            // being edited.
                            timePickerDialog.setMessage("Choose Start Time")
                            timePickerDialog.show()

                        }
                        .padding(vertical = 8.dp),
                    color = selectedColor,
                    fontSize = 16.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.size(15.dp))
                Text(
                    text = et,
                    modifier =
                    Modifier
                        .background(boxColor, RoundedCornerShape(5.dp))
                        .width(100.dp)
                        .clickable {
                            defaultTime=et
                            pos=2
                            timePickerDialog.setMessage("Choose End Time")
                            timePickerDialog.show()
                        }
                        .padding(vertical = 8.dp),
                    color = selectedColor,
                    fontSize = 16.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center
                )
            }
        }
        Spacer(modifier = Modifier.size(30.dp))
        Text(
            text = stringResource(R.string.ok_u),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(selectedColor, RoundedCornerShape(5.dp))
                .clickable {
                    // OK only closes the dialog. Times are reported through onNewTimeSelected as
                    // soon as they are picked.
                    onDismiss()
                }
                .padding(horizontal = 40.dp, vertical = 7.dp), color = whiteColor,
            fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
        )
    }
}
