/*
 * Provides reusable Compose inputs: a day navigator with a calendar dialog, an index-based
 * dropdown selector and a time picker dialog. Each input keeps only its own open or closed flag.
 * The chosen value stays with the caller, which receives it through a callback and must pass it
 * back in (selectedDate, text) before the display changes. The day navigator moves one day with
 * the single arrows and to a neighbouring Monday with the double arrows. getMonday counts the days
 * for those jumps, and addDay or removeDay receives that count.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.addDay
import com.drarivel.smartpro.helper.formatDateFromLong
import com.drarivel.smartpro.helper.formatTime
import com.drarivel.smartpro.helper.removeDay
import com.drarivel.smartpro.ui.theme.arrowColor
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.textColor
import java.time.LocalDate
import java.util.concurrent.TimeUnit

private const val TAG = "DateSelector"
/**
 * Holds no date of its own: each arrow tap or OK press only calls onDateSelected with a new
 * millisecond value, so the caller must store it and recompose with it. When a call omits
 * selectedDate, the default is read from the clock each time.
 */
@Composable
fun DateSelector(
    selectedDate: Long = System.currentTimeMillis(),
    onDateSelected: (Long) -> Unit = {}
) {
    // Decides only whether the calendar dialog is composed; it survives recomposition.
    var showDatePicker by remember { mutableStateOf(false) }
    // The initial value is used only when the state is first remembered, so later changes to
    // selectedDate do not reach the picker on their own.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDate
    )

    Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
        // Passes getMonday's count to removeDay: from a Wednesday that count is 2, the day count
        // back to that week's Monday, and from a Monday it is 7, the day count back to the
        // previous Monday.
        IconButton(
            onClick = { onDateSelected(removeDay(selectedDate, getMonday(selectedDate, true))) },
            content = {Icon(painter = painterResource(id = R.drawable.double_left), "", tint = arrowColor,) },
        )
        IconButton(
            onClick = { onDateSelected(removeDay(selectedDate, 1)) },
            content = { Icon(painter = painterResource(id = R.drawable.left), "", tint = arrowColor,) },
        )
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp)
                .clickable {
                    // Copies the current date into the remembered picker state before opening, so
                    // the dialog shows the date on screen rather than one left over from an
                    // earlier open or from the first composition.
                    datePickerState.selectedDateMillis = selectedDate
                    datePickerState.displayedMonthMillis = selectedDate
                    showDatePicker = true
                }
                .align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = formatDateFromLong(selectedDate, "dd MMM, yyyy"),
                color = arrowColor,
                fontSize = 15.sp,
            )
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "",
                tint = arrowColor,
            )
        }
        IconButton(
            onClick = { onDateSelected(addDay(selectedDate, 1)) },
            content = { Icon(painter = painterResource(id = R.drawable.right), "", tint = arrowColor,) },
        )
        // Passes getMonday's count to addDay: from a Wednesday the count is 5, the day count
        // forward to the next Monday, and from a Monday it is 7.
        IconButton(
            onClick = { onDateSelected(addDay(selectedDate, getMonday(selectedDate, false))) },
            content = { Icon(painter = painterResource(id = R.drawable.double_right), "", tint = arrowColor,) },
        )
    }
    // Dismissing closes the dialog without a callback. OK closes it and reports the picker's
    // selection, and skips the callback when no date is selected.
    if (showDatePicker) {
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDatePicker = false
                        datePickerState.selectedDateMillis?.let { onDateSelected(it) }
                    },
                    content = { Text("OK") }
                )
            },

            ) {
            DatePicker(
                state = datePickerState,
            )
        }
    }
}

// Days back to the previous Monday (flag) or forward to the next Monday (!flag); a Monday moves a full week.
fun getMonday(selectedDate: Long, flag: Boolean): Int {
    // The weekday comes from whole days since the epoch with no time zone applied, so it is the
    // weekday of the UTC date. ISO values run from 1 for Monday to 7 for Sunday.
    return when(LocalDate.ofEpochDay(TimeUnit.MILLISECONDS.toDays(selectedDate)).dayOfWeek.value) {
        1 -> 7
        2 -> if(flag) 1 else 6
        3 -> if(flag) 2 else 5
        4 -> if(flag) 3 else 4
        5 -> if(flag) 4 else 3
        6 -> if(flag) 5 else 2
        7 -> if(flag) 6 else 1
        else -> 0
    }
}

/**
 * text is an index into items, not a label; the caller supplies the current index and receives the
 * tapped index back.
 */
@Composable
fun ListItemSelector(modifier: Modifier, text: Int, items: List<String>, onItemSelected: (Int) -> Unit) {
    var showPicker by remember { mutableStateOf(false) }
    Box(modifier = modifier, contentAlignment = Alignment.BottomStart) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(boxColor, RoundedCornerShape(5.dp))
                    .clickable { showPicker = true }
                    .padding(horizontal = 10.dp, vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An index outside items shows an empty label instead of throwing.
                Text(text = items.getOrNull(text) ?: "", modifier = Modifier.weight(1f), color = textColor, fontSize = 15.sp)
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = "",
                    tint = arrowColor,
                )
            }
        }
        // Sits inside the Box, which anchors it, and its height is capped at 600 dp for long
        // lists.
        DropdownMenu(
            expanded = showPicker,
            onDismissRequest = { showPicker = false },
            modifier = Modifier.heightIn(max = 600.dp)
        ) {
            // Each entry closes the menu before reporting its position in items.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = { Text(item) },
                    onClick = {
                        showPicker = false
                        onItemSelected(index)
                    }
                )
            }
        }
    }
}

/**
 * Has no visibility state of its own, so the caller decides when to compose it and should remove
 * it when onDismiss fires. onDismiss receives null on a dismiss, or the formatTime result for the
 * chosen hour and minute on OK.
 */
@Composable
fun MyTimePicker(onDismiss: ((String?) -> Unit)? = null) {
    val timePicker = rememberTimePickerState()
    // DatePickerDialog serves here only as a dialog frame with an OK button, and its content is
    // the time picker.
    DatePickerDialog(onDismissRequest = { onDismiss?.invoke(null) }, confirmButton = {
        TextButton(
            onClick = {
                onDismiss?.invoke(formatTime(timePicker.hour, timePicker.minute))
            },
            content = { Text("OK") }
        )
    }) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            TimePicker(
                state = timePicker,
                modifier = Modifier.padding(top = 15.dp)
            )
        }
    }
}
