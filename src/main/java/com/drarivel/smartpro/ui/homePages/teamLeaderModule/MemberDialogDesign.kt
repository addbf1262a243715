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

private const val TAG = "MemberDialogDesign"

@Composable
fun MemberDialogDesign(
    memberItem: MemberState,
    flag: Boolean,
    onClose12: (() -> Unit)? = null,
    onClearAllClicked: (() -> Unit)? = null,
    onItemDeleted: ((Int?) -> Unit)? = null,
    onNewItemSelected: ((Int?, MembersAtHand) -> Unit)? = null
) {
    // Null means no time picker is open; otherwise it holds the row index being edited.
    var timePickerOnIndex: Int? by remember { mutableStateOf(null) }

    // Null means no row has its list picker expanded.
    var showListPicker: Int? by remember { mutableStateOf(null) }

    val scope = rememberCoroutineScope()

    val listState = rememberLazyListState()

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
        // When flag is true the list is editable with delete, time and add actions; otherwise rows
        // only toggle a selection.
        if (flag) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier
                        .background(backgroundColor, RoundedCornerShape(5.dp))
                        .clip(RoundedCornerShape(5.dp))
                        .clickable {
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
            LazyColumn(
                modifier = Modifier.weight(1f, true),
                state = listState
            ) {
                // Rows are keyed by empId, so each empId may appear only once in memberList.
                // Callbacks still receive the row index, not the empId.
                items(memberItem.memberList.size, key = { memberItem.memberList[it].empId }, contentType = { "mainItem" }) { index ->
                    val item = memberItem.memberList[index]
                    item.apply {
                        MemberRowItem(
                            firstName = firstName,
                            lastName = lastName,
                            profilePic = profilePic,
                            workingStatus = workingStatus,
                            opentimePicker = { timePickerOnIndex = index },
                            onItemDeleted = { onItemDeleted?.invoke(index) },
                            cst = customStartTime,
                            cet = customEndTime,
                            empid = empId,
                            name = "$firstName $lastName",
                            showListPicker = showListPicker == index,
                            onListPickerClicked = {
                                showListPicker = if (showListPicker == index) null else index
                            },
                            onTimeSlotSelected = { onNewItemSelected?.invoke(index, it) }
                        )
                    }

                }
                // Lazy item keys must be unique within one list, so the fixed keys 9999 and 10000
                // must never equal an empId in memberList, or composition throws.
                item(key = 9999, contentType = "newItem") {
                    AddNewMemberRow(memberItem = memberItem) { member ->
                        onNewItemSelected?.invoke(memberItem.memberList.size, member)
                        // The new member was reported at index memberList.size, which is where an
                        // appended row lands; with 3 members it gets index 3 and the list scrolls
                        // to item 3.
                        scope.launch {
                            listState.animateScrollToItem(memberItem.memberList.size)
                        }
                    }
                }
                item(key = 10000, contentType = "spacer") {
                    Spacer(Modifier.size(0.dp))
                }

            }
        } else {
            LazyColumn() {
                item(contentType = "header") {
                    Text("")
                }
                // This mode keys rows by teamUserEntityId instead of empId, so that value must be
                // unique per row.
                items(memberItem.memberList.size, key = { memberItem.memberList[it].teamUserEntityId }, contentType = { "item" }) { index ->
                    val item = memberItem.memberList[index]
                    item.apply {
                        // Selection is kept only inside this row and is not passed to any
                        // callback.
                        val selected = remember { mutableStateOf(false) }
                        MemberRowItem(
                            firstName = firstName,
                            lastName = lastName,
                            profilePic = profilePic,
                            workingStatus = workingStatus,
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
        Dialog(
            onDismissRequest = { timePickerOnIndex = null },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // The index is read again and looked up with getOrNull because the list can change
            // while the dialog is open. A missing member falls back to empty names and empId 0
            // instead of throwing.
            timePickerOnIndex?.let { index ->
                val member = memberItem.memberList.getOrNull(index)
                TimePickerDesign(
                    "${member?.firstName ?: ""} ${member?.lastName ?: ""}",
                    member?.customStartTime ?: "",
                    member?.customEndTime ?: "",
                    { st, et ->
                        onNewItemSelected?.invoke(
                            timePickerOnIndex,
                            MembersAtHand(
                                member?.empId ?: 0,
                                0,
                                member?.firstName ?: "",
                                member?.lastName ?: "",
                                st,
                                et
                            )
                        )
                    }
                ) {
                    // The trailing lambda is the close action; clearing the index removes the
                    // dialog.
                    timePickerOnIndex = null
                }
            }

        }
    }

}
