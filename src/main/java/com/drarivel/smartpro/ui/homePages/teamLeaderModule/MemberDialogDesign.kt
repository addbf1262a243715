/*
 * Builds the team-member dialog as a Compose card with two modes chosen by flag. In the editable
 * mode each member is a row with name cells, a delete icon and start and end hours, followed by a
 * search-and-add picker. In the other mode each member is a read-only row that toggles a local
 * selection on tap. Rows change only local state, namely which row has its list picker or time
 * picker open, and report edits through onItemDeleted and onNewItemSelected. onNewItemSelected
 * takes a row index, or null for a new row, plus a MembersAtHand. The caller owns memberItem, and
 * changes appear only once it passes updated data back in.
 */
package com.drarivel.smartpro.ui.homePages.teamLeaderModule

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.whiteColor
import com.drarivel.smartpro.viewmodel.MemberState
import com.drarivel.smartpro.viewmodel.MembersAtHand
import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import android.app.TimePickerDialog
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.textColor
import android.widget.TimePicker
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.border
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.drarivel.smartpro.ui.component.AnimateVisibilityVertically
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.drarivel.smartpro.ui.theme.textColor2
import com.drarivel.smartpro.ui.theme.redColor

private const val TAG = "MemberDialogDesign"

/**
 * Renders the member card and, while a row has asked for it, a second Dialog with the time picker.
 * Every edit goes to the caller's callbacks; none of them is required, and a null callback turns
 * its action into a no-op.
 */
@Composable
fun MemberDialogDesign(
    memberItem: MemberState,
    flag: Boolean,
    onClose12: (() -> Unit)? = null,
    onClearAllClicked: (() -> Unit)? = null,
    onItemDeleted: ((Int) -> Unit)? = null,
    onNewItemSelected: ((Int?, MembersAtHand) -> Unit)? = null
) {
    // Index into memberList of the row whose time dialog is open, or null when none is open. A
    // row's label cell or hours cell sets it, and the dialog's dismiss, close icon or OK clears
    // it.
    var timePickerOnIndex: Int? by remember { mutableStateOf(null) }

    // Index of the one row currently showing its ItemPicker, so at most one row has it open.
    // Tapping the same row again clears it, and tapping another row moves it: with 2 open, a tap
    // on row 2 gives null and a tap on row 0 gives 0.
    var showListPicker: Int? by remember { mutableStateOf(null) }

    // animateScrollToItem is a suspend function and click handlers are not coroutines, so the add
    // handler launches into this composition-bound scope.
    val scope = rememberCoroutineScope()

    // Shared by the editable LazyColumn and the add handler, so that handler can scroll the same
    // list it sits in.
    val listState = rememberLazyListState()

    // The card is capped at 500dp high. In the editable mode the weighted LazyColumn below takes
    // whatever height is left, so the title and clear button stay in view while the list scrolls.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .heightIn(max = 500.dp)
            .background(whiteColor, RoundedCornerShape(15.dp))
            .padding(horizontal = 20.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A Box lets the title be centred and the close icon pinned to the end on the same line,
        // without either pushing the other.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Text(
                text = stringResource(R.string.members),
                color = selectedColor,
                modifier = Modifier.align(alignment = Alignment.Center),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            Icon(
                imageVector = Icons.Default.Close,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(20.dp)
                    .clickable {
                        onClose12?.invoke()
                    },
                contentDescription = ""
            )
        }
        Spacer(Modifier.size(20.dp))
        // flag picks the editable layout, keyed by empId, or the read-only selectable layout,
        // keyed by teamUserEntityId.
        if (flag) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer pushes the clear-all button to the right end of the row.
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier
                        .background(backgroundColor, RoundedCornerShape(5.dp))
                        .clip(RoundedCornerShape(5.dp))
                        .clickable {
                            // Only reports the tap; clearing the fields is left to the caller.
                            onClearAllClicked?.invoke()
                        }
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.file_copy),
                        contentDescription = "",
                        tint = Color.White,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(Modifier.size(5.dp))
                    Text(
                        text = stringResource(R.string.clear_out_all_fields),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            Spacer(Modifier.size(20.dp))
            // weight(1f, true) fills the height left under the card's 500dp cap, so only this list
            // scrolls.
            LazyColumn(
                modifier = Modifier.weight(1f, true),
                state = listState
            ) {
                // LazyColumn keys must be unique, so empId must not repeat within memberList and
                // must not equal 9999 or 10000, the keys of the two fixed items below.
                items(memberItem.memberList.size, key = { memberItem.memberList[it].empId }, contentType = { "mainItem" }) { index ->
                    val item = memberItem.memberList[index]
                    // apply lets firstName, lastName and the custom times refer to this member.
                    // Each lambda captures index, so callbacks report the row's position in
                    // memberList as of this composition.
                    item.apply {
                        MemberRowItem(
                            firstName = firstName,
                            lastName = lastName,
                            opentimePicker = { timePickerOnIndex = index },
                            onItemDeleted = { onItemDeleted?.invoke(index) },
                            cst = customStartTime,
                            cet = customEndTime,
                            membersAtHandList = memberItem.availableList,
                            showListPicker = showListPicker == index,
                            onListPickerClicked = {
                                showListPicker = if (showListPicker == index) null else index
                            },
                            onTimeSlotSelected = { onNewItemSelected?.invoke(index, it) }
                        )
                    }

                }
                // The add picker is a fixed last item of the list. Its close and show-popup hooks
                // are empty here, so only a selection has an effect.
                item(key = 9999, contentType = "newItem") {
                    ItemPickerOther(memberItem.availableList, {}, {}) { member ->
                        // No index: the member is added as a new row (one typed in gets its own
                        // employee id), which lands after the others; with 3 members the list
                        // scrolls to item 3.
                        onNewItemSelected?.invoke(null, member)
                        scope.launch {
                            listState.animateScrollToItem(memberItem.memberList.size)
                        }
                    }
                }
                // A zero-size item with its own key, placed after the add picker as the list's
                // final element.
                item(key = 10000, contentType = "spacer") {
                    Spacer(Modifier.size(0.dp))
                }

            }
        } else {
            // The read-only list has no weight, no shared state and no clear or add controls; taps
            // only flip each row's own selection.
            LazyColumn() {
                item(contentType = "header") {
                    // An empty text item heads the list before the members.
                    Text("")
                }
                items(memberItem.memberList.size, key = { memberItem.memberList[it].teamUserEntityId }, contentType = { "item" }) { index ->
                    val item = memberItem.memberList[index]
                    item.apply {
                        // The selection lives in this item's remembered state, tied to the
                        // teamUserEntityId key. It is passed to no callback, so the caller never
                        // sees it.
                        val selected = remember { mutableStateOf(false) }
                        MemberRowItem(
                            firstName = firstName,
                            lastName = lastName,
                            openChecked = { selected.value = it },
                            selected = selected.value
                        )
                    }

                }
            }
        }
    }

    // Time picker for the member whose row requested it
    if (timePickerOnIndex != null) {
        // usePlatformDefaultWidth = false lets TimePickerDesign's own fillMaxWidth and padding set
        // the dialog width instead of the platform default.
        Dialog(
            onDismissRequest = { timePickerOnIndex = null },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // getOrNull guards an index that no longer fits the list. In that case the names and
            // times fall back to empty strings and the ids to 0.
            timePickerOnIndex?.let { index ->
                val member = memberItem.memberList.getOrNull(index)
                // Every pick reports both times for this row under the same index as a row edit,
                // with the member's ids and names unchanged. For Ann Lee at 09:00 to 17:00,
                // picking 10:30 as start sends (index, empId, qrCardId, "Ann", "Lee", "10:30",
                // "17:00").
                TimePickerDesign(
                    "${member?.firstName ?: ""} ${member?.lastName ?: ""}",
                    member?.customStartTime ?: "",
                    member?.customEndTime ?: "",
                    { st, et ->
                        onNewItemSelected?.invoke(
                            timePickerOnIndex,
                            MembersAtHand(
                                member?.empId ?: 0,
                                member?.qrCardId ?: 0,
                                member?.firstName ?: "",
                                member?.lastName ?: "",
                                st,
                                et
                            )
                        )
                    }
                ) {
                    // The trailing lambda is onDismiss, used by both the close icon and OK. Each
                    // pick has already been reported, so closing commits nothing further.
                    timePickerOnIndex = null
                }
            }

        }
    }

}

/**
 * Shows a member's name, the start and end times, and an OK button. Tapping a time opens one
 * Android TimePickerDialog preset to that time. Each pick hands onNewTimeSelected the new time
 * plus the other time unchanged. st and et come from the caller, so the boxes show a new time only
 * after the caller updates the member.
 */
@SuppressLint("SimpleDateFormat")
@Composable
private fun TimePickerDesign(name: String,st:String,et:String, onNewTimeSelected: (String,String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Holds the last picked time as "HH:mm"; only onTimePicked writes and reads it.
    val selectedTime = remember { mutableStateOf("") }
    // The time last handed to the dialog. It seeds the hour and minute when the dialog is built,
    // with an empty or unparsable value giving 0:00.
    val defaultTime = remember { mutableStateOf("") }
    // Which field the picker is currently editing (1 = start, 2 = end)
    val pos = remember {mutableIntStateOf(1)}
    // The dialog is rebuilt on each composition. Its callback reads pos when a time is picked, so
    // the pick goes to whichever box was tapped last. The final true selects the 24-hour view.
    val timePickerDialog = TimePickerDialog(
        context,
        { view, hourValue, minuteValue ->
            onTimePicked(onNewTimeSelected, et, st, selectedTime, pos, view, hourValue, minuteValue)
        }, defaultTime.value.split(":").getOrNull(0)?.toIntOrNull() ?: 0, defaultTime.value.split(":").getOrNull(1)?.toIntOrNull() ?: 0, true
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
        // Labels sit in one column and time boxes in the other. Matching 8dp vertical padding and
        // 15dp spacers on both sides keep each label level with its box.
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
                            // The message is set before pickStartTime shows the dialog, so the
                            // shared dialog says which time it edits.
                            timePickerDialog.setMessage("Choose Start Time")
                            // Sets pos to start, presets the dialog to st and shows it.
                            pickStartTime(st, timePickerDialog, pos, defaultTime)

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
                            timePickerDialog.setMessage("Choose End Time")
                            // Same as the start box, but with pos set to end and the dialog preset
                            // to et.
                            pickEndTime(et, timePickerDialog, pos, defaultTime)
                        }
                        .padding(vertical = 8.dp),
                    color = selectedColor,
                    fontSize = 16.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center
                )
            }
        }
        Spacer(modifier = Modifier.size(30.dp))
        // OK only closes, because each time was already sent the moment it was picked.
        Text(
            text = stringResource(R.string.ok_u),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(selectedColor, RoundedCornerShape(5.dp))
                .clickable {
                    onDismiss()
                }
                .padding(horizontal = 40.dp, vertical = 7.dp), color = whiteColor,
            fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
        )
    }
}

// Small state accessors for the time picker and the handlers that choose which time is being
// edited and react to a picked time.
private fun readSelectedTime(selectedTimeState: MutableState<String>): String =
    selectedTimeState.value

private fun writeSelectedTime(selectedTimeState: MutableState<String>, s: String) {
    selectedTimeState.value = s
}

private fun readDefaultTime(defaultTimeState: MutableState<String>): String =
    defaultTimeState.value

private fun writeDefaultTime(defaultTimeState: MutableState<String>, s: String) {
    defaultTimeState.value = s
}

private fun readPos(posState: MutableIntState): Int = posState.intValue

private fun writePos(posState: MutableIntState, i: Int) {
    posState.intValue = i
}

// ==================== TIME PICKER FUNCS ====================

private fun onTimePicked(
    onNewTimeSelected: (String, String) -> Unit, et: String, st: String,
    selectedTimeState: MutableState<String>, posState: MutableIntState,
    picker: TimePicker, selectedHour: Int, selectedMinute: Int
) {
    // Pads single digits to two places, so 9:05 becomes "09:05" and 14:30 stays "14:30". h and m
    // are either a String or an Int, which the template renders alike.
    val h = if (selectedHour < 10) "0$selectedHour" else selectedHour
    val m = if (selectedMinute < 10) "0$selectedMinute" else selectedMinute
    writeSelectedTime(selectedTimeState,"$h:$m")
    // pos 1 replaces the start and keeps et; pos 2 keeps st and replaces the end. Any other value
    // sends nothing. With st "08:00", et "16:00" and pos 2, picking 17:30 sends ("08:00",
    // "17:30").
    if (readPos(posState) == 1) {
        onNewTimeSelected(readSelectedTime(selectedTimeState), et)
    } else if (readPos(posState) == 2) {
        onNewTimeSelected(st, readSelectedTime(selectedTimeState))
    }
}

/**
 * Routes the next pick to the start time. It presets the dialog by splitting st on ":", so "07:45"
 * gives hour 7 and minute 45, and an empty or malformed part gives 0. pos is written before show
 * so the callback sees the right field.
 */
private fun pickStartTime(
    st: String, timePickerDialog: TimePickerDialog,
    posState: MutableIntState, defaultTimeState: MutableState<String>
) {
    writePos(posState, 1)
    writeDefaultTime(defaultTimeState, st)
    timePickerDialog.updateTime(st.split(":").getOrNull(0)?.toIntOrNull() ?: 0, st.split(":").getOrNull(1)?.toIntOrNull() ?: 0)
    timePickerDialog.show()
}

/**
 * Mirror of pickStartTime for the end time: it writes pos 2, keeps et as the default and presets
 * the dialog from et with the same 0 fallbacks.
 */
private fun pickEndTime(
    et: String, timePickerDialog: TimePickerDialog,
    posState: MutableIntState, defaultTimeState: MutableState<String>
) {
    writePos(posState, 2)
    writeDefaultTime(defaultTimeState, et)
    timePickerDialog.updateTime(et.split(":").getOrNull(0)?.toIntOrNull() ?: 0, et.split(":").getOrNull(1)?.toIntOrNull() ?: 0)
    timePickerDialog.show()
}

// Item picker: two search fields, the add-new row and the filtered list shown in a popup.
@Composable
fun ItemPickerOther(
    membersAtHandList: List<MembersAtHand>,
    onClose: () -> Unit,
    onShowPopup: () -> Unit,
    onItemSelected: (MembersAtHand) -> Unit,
) {
    val context = LocalContext.current
    var text1 by remember { mutableStateOf("") }
    var text2 by remember { mutableStateOf("") }
    // Recomputed only when a field changes. The popup is shown while either field has text, so
    // clearing both hides it.
    val showPopup = remember(text1,text2){
        !(text1.isEmpty() && text2.isEmpty())
    }
    // Set when the add row is tapped with an empty first field, and cleared only by a successful
    // add, not by typing.
    var showError by remember {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                whiteColor,
                shape = RoundedCornerShape(5.dp)
            )
    ) {
        AnimateVisibilityVertically(
            showError
        ){

            foundError()
        }

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty 30dp cell matches the label column of the member rows, so the search fields
            // line up with the name cells.
            Text(
                modifier = Modifier.width(30.dp),
                text = ""         ,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
                color = selectedColor,
                textDecoration = TextDecoration.Underline,
            )
            BasicTextField(
                value = text1,
                singleLine = true,
                onValueChange = { newText ->text1 = newText },
                modifier = Modifier
                    .padding( end = 10.dp).background(boxColor, shape = RoundedCornerShape(5.dp))
                    .weight(1f).padding(horizontal = 10.dp, vertical = 7.dp),
                textStyle = TextStyle.Default.copy(
                    color =selectedColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold

                ))
            BasicTextField(
                value = text2,
                singleLine = true,
                onValueChange = { newText -> text2 = newText },
                modifier = Modifier
                    .padding( end = 10.dp).background(boxColor, shape = RoundedCornerShape(5.dp))
                    .weight(1f).padding(horizontal = 10.dp, vertical = 7.dp),
                textStyle = TextStyle.Default.copy(
                    color =selectedColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold

                ))

            // Clearing both fields also hides the popup, since showPopup depends on them, before
            // onClose runs.
            Icon(
                Icons.Default.Close,
                contentDescription = "",
                tint = selectedColor,

                modifier = Modifier
                    .size(15.dp)
                    .clickable {

                        text1 = ""
                        text2 = ""
                        onClose()
                    },

                )
        }

        AnimateVisibilityVertically(
            showPopup
        ){
            onShowPopup()
            Column(modifier = Modifier
                .padding(start = 30.dp, end = 30.dp)
                .heightIn(max = 140.dp)
                .border(
                    width = 1.dp,
                    color = selectedColor,
                    shape = RoundedCornerShape(5.dp)
                )
            ) {
                // Case-insensitive, and an empty field never matches on its own. With text1 "an"
                // and text2 "", both "Ann Lee" and "Dan Roe" match.
                val list1  = remember(membersAtHandList, text1, text2) {
                    membersAtHandList.filter { membersAtHand ->
                        (text1.isNotEmpty() && (membersAtHand.empFirstName.contains(text1, ignoreCase = true) || membersAtHand.empLastName.contains(text1, ignoreCase = true))) ||
                            (text2.isNotEmpty() && (membersAtHand.empFirstName.contains(text2, ignoreCase = true) || membersAtHand.empLastName.contains(text2, ignoreCase = true)))
                    }
                }
                // The add-new row sits above the matches and turns the typed names into a new
                // member instead of picking one from the list.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = {

                            if(text1.isNotEmpty()){
                                // The texts are copied before the fields are cleared, because
                                // clearing also collapses the popup. A blank last name becomes the
                                // n_a string.
                                val aa1 = text1
                                var aa2 = text2
                                text1 = ""
                                text2 = ""
                                if(aa2.isEmpty()){
                                    aa2 = context.getString(R.string.n_a)
                                }
                                // The new entry does not come from membersAtHandList. It has zero
                                // for empId and qrCardId, and empty start and end times.
                                onItemSelected(
                                    MembersAtHand(
                                        empId = 0, qrCardId = 0, empFirstName = aa1, empLastName = aa2, startTime = "", endTime = ""
                                    )
                                )
                                showError = false
                            }else{
                                showError = true
                            }
                        })
                        .background(
                            selectedColor,
                            shape = RoundedCornerShape(5.dp)
                        ),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier
                            .padding(end = 10.dp).padding(horizontal = 10.dp, vertical = 7.dp),
                        text = stringResource(R.string.add_new_employee),
                        color = whiteColor,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1
                    )

                    // A transparent icon the size of the close icon, taking up room in the row
                    // without showing.
                    Icon(
                        Icons.Default.Close,
                        contentDescription = "",
                        tint = Color.Transparent,

                        modifier = Modifier
                            .size(15.dp)
                    )
                }
                // Matches are listed without keys, and the box above caps them at 140dp so longer
                // results scroll inside the popup.
                LazyColumn{
                    items(list1.size) { index ->
                        ItemPickerOtherEntry(list1,index,onItemSelected,text1,text2)
                    }
                }

            }
        }
    }
}

@Composable
fun ItemPicker(
    title: String,
    membersAtHandList: List<MembersAtHand>,
    onClose: () -> Unit,
    onItemSelected: (MembersAtHand) -> Unit,
    isPadded: Boolean = true
) {
    val text = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }

    // Request focus when the picker is shown for the first time
    LaunchedEffect(key1 = true) {
        focusRequester.requestFocus()
    }

    // isPadded only adds 10dp below the picker; the look is otherwise the same.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = if (isPadded) 10.dp else 0.dp)
        .background(whiteColor, RoundedCornerShape(5.dp))) {

        Row(verticalAlignment = Alignment.CenterVertically) {

            Text(
                text = title,
                color = selectedColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.width(30.dp)
            )

            // Bound to the focusRequester, so the keyboard target is this field as soon as the
            // picker appears.
            BasicTextField(
                value = text.value,
                onValueChange = {
                    text.value = it
                },
                modifier = Modifier
                    .padding(end = 10.dp)
                    .background(boxColor, RoundedCornerShape(5.dp))
                    .weight(1f)
                    .padding(horizontal = 10.dp, vertical = 7.dp)
                    .focusRequester(focusRequester),
                singleLine = true,
                textStyle = TextStyle.Default.copy(
                    color = selectedColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )

            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "",
                tint = selectedColor,
                modifier = Modifier
                    .size(15.dp)
                    .clickable {
                        // In MemberRowItem this is onListPickerClicked, which toggles the row's
                        // picker closed.
                        onClose()
                    }
            )

        }

        Column(
            modifier = Modifier
                .padding(horizontal = 30.dp, vertical = 0.dp)
                .heightIn(max = 140.dp)
                .border(1.dp, color = selectedColor, RoundedCornerShape(5.dp))
        ) {
            // Members whose first or last name contains the search text
            val memoFilteredOptions = remember(membersAtHandList, text.value) {
                // Recomputed only when the list or the text changes, not on every recomposition.
                membersAtHandList.filter {
                    it.empFirstName.contains(text.value, ignoreCase = true)
                            || it.empLastName.contains(text.value, ignoreCase = true)
                }
            }

            LazyColumn() {
                items(memoFilteredOptions.size) { index ->
                    Text(
                        text = "${memoFilteredOptions[index].empFirstName} ${memoFilteredOptions[index].empLastName}",
                        color = selectedColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    onItemSelected(memoFilteredOptions[index])
                                }
                            )
                            .padding(10.dp),
                    )
                }
            }

        }
    }
}

// One row of four cells; the last three switch colour with the selected flag.
@Composable
private fun Item7(
    label: String,
    value: String,
    subValue: String,
    trailing: String,
    selected: Boolean
) {
    // One font size shared by all four cells, so they keep equal line heights.
    val fSize = 14.sp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The label cell always uses textColor2; only the three value cells react to selected.
        Text(
            modifier = Modifier.width(30.dp),
            text = label,
            color = textColor2,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            modifier = Modifier.weight(1f),
            text = value,
            color = if (selected) textColor2 else selectedColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
        Text(
            modifier = Modifier.width(60.dp),
            text = subValue,
            color = if (selected) textColor2 else selectedColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        Text(
            modifier = Modifier.width(60.dp),
            text = trailing,
            color = if (selected) textColor2 else selectedColor,
            fontSize = fSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

// One row of the member dialog: a short label cell, two name cells and a close icon.
// Clicks report 0 for the label, 1 for either name cell and 2 for the close icon.
@Composable
fun Item6(
    isEdited: Boolean,
    s1: String,
    fName: String,
    lName: String,
    onItemClicked: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is underlined only when isEdited is true, and MemberRowItem always passes
        // false.
        Text(
            modifier = Modifier
                .width(30.dp)
                .clickable {
                    onItemClicked(0)
                },
            text = s1,
            color = selectedColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textDecoration = if (isEdited) TextDecoration.Underline else TextDecoration.None
        )
        // Both name cells report 1, so a tap on either opens the same list picker.
        Text(
            modifier = Modifier
                .padding(end = 10.dp)
                .background(boxColor, shape = RoundedCornerShape(5.dp))
                .weight(1f)
                .clickable {
                    onItemClicked(1)
                }
                .padding(horizontal = 10.dp, vertical = 7.dp),
            text = fName,
            color = selectedColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
        Text(
            modifier = Modifier
                .padding(end = 10.dp)
                .background(boxColor, shape = RoundedCornerShape(5.dp))
                .weight(1f)
                .clickable {
                    onItemClicked(1)
                }
                .padding(horizontal = 10.dp, vertical = 7.dp),
            text = lName,
            color = selectedColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
        Icon(
            modifier = Modifier
                .size(15.dp)
                .clickable {
                    onItemClicked(2)
                },
            imageVector = Icons.Default.Close,
            contentDescription = "",
            tint = selectedColor
        )
    }
}

// One member of the dialog. An editable row is Item6, or the list picker (ItemPicker) over the
// members at hand while showListPicker is set: the label opens the time picker, the names the
// list picker and the close icon deletes; the hours follow in Item7 and open the time picker too.
// A row of a closed date (openChecked given) is Item7 alone and toggles its selection on a tap.
@Composable
private fun MemberRowItem(
    firstName: String,
    lastName: String,
    opentimePicker: () -> Unit = {},
    onItemDeleted: () -> Unit = {},
    cst: String = "",
    cet: String = "",
    membersAtHandList: List<MembersAtHand> = emptyList(),
    showListPicker: Boolean = false,
    onListPickerClicked: () -> Unit = {},
    onTimeSlotSelected: (MembersAtHand) -> Unit = {},
    openChecked: ((Boolean) -> Unit)? = null,
    selected: Boolean = false
) {
    // A non-null openChecked marks the read-only layout. The return keeps the editable rows and
    // hours row from also being drawn.
    if (openChecked != null) {
        // The row does not store its selection; it passes the inverse of selected up and relies on
        // the caller to feed the new value back.
        Box(modifier = Modifier.clickable { openChecked(!selected) }) {
            Item7("", "$firstName $lastName", cst, cet, selected)
        }
        return
    }
    // While open, the list picker replaces the name row. A pick first closes the picker through
    // the toggle and then reports the member for this row.
    if (showListPicker) {
        ItemPicker("", membersAtHandList, onListPickerClicked, { member ->
            onListPickerClicked()
            onTimeSlotSelected(member)
        })
    } else {
        // isEdited is false and the label is empty, so the label cell shows nothing but still
        // opens the time picker.
        Item6(false, "", firstName, lastName) { action ->
            when (action) {
                0 -> opentimePicker()
                1 -> onListPickerClicked()
                2 -> onItemDeleted()
            }
        }
    }
    // The hours row has an empty name and is never shown as selected; tapping it opens the time
    // picker, as the label does.
    Box(modifier = Modifier.clickable { opentimePicker() }) {
        Item7("", "", cst, cet, false)
    }
}

// One match of ItemPickerOther's search; a tap hands the member to onItemSelected.
@Composable
private fun ItemPickerOtherEntry(
    list: List<MembersAtHand>,
    index: Int,
    onItemSelected: (MembersAtHand) -> Unit,
    text1: String,
    text2: String
) {
    // list[index] is read again on tap, so the member handed over is whichever one sits at that
    // position in the list passed at composition.
    Text(
        text = "${list[index].empFirstName} ${list[index].empLastName}",
        color = selectedColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemSelected(list[index]) }
            .padding(10.dp),
    )
}

// ItemPickerOther's error: a new employee needs a first name.
@Composable
private fun foundError() {
    // Shown above the fields by ItemPickerOther while showError is set.
    Text(
        stringResource(R.string.enter_first_name_to_add_new_employee),
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 7.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        color = redColor,
    )
}
