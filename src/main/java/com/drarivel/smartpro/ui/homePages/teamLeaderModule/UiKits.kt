/*
 * Compose building blocks for the team leader screens: action labels, an add button, label/value
 * rows, a KPI summary card, a member picker and an editable treatment row. Most pieces hold no
 * state; they draw what the caller passes and report taps through callbacks. ChildTreatmentItem
 * keeps its own UI state: whether the plot dropdown is open, whether the KPI dialog is open, and
 * which time field is being picked. It reports edits through onDataUpdateItem12, either as a
 * chosen TreatmentInfoEntity or as new start/end strings with a null entity. In Item1 and
 * ChildTreatmentItem, a flag turns the same layout into a header row that shows resource captions
 * and, in ChildTreatmentItem, accepts no input.
 */
package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.TeamMemberAuthByUserIdEntity
import com.drarivel.smartpro.room.TreatmentInfoEntity
import com.drarivel.smartpro.ui.component.ListItemSelector
import com.drarivel.smartpro.ui.component.MyTimePicker
import com.drarivel.smartpro.ui.theme.BoxColor
import com.drarivel.smartpro.ui.theme.DisableGreyColor
import com.drarivel.smartpro.ui.theme.ItemColor11
import com.drarivel.smartpro.ui.theme.ItemColor12
import com.drarivel.smartpro.ui.theme.RedColor
import com.drarivel.smartpro.ui.theme.SelectedColor
import com.drarivel.smartpro.ui.theme.TextColor
import com.drarivel.smartpro.ui.theme.TextColor2
import com.drarivel.smartpro.ui.theme.WhiteColor
import com.drarivel.smartpro.viewmodel.TreatmentItem

/**
 * Log tag for the debug message written when the plot dropdown arrow in ChildTreatmentItem is
 * tapped.
 */
private const val TAG = "UiKits"

/**
 * Rounded action label for use inside a Row. When isMemberDisabled is true it is drawn grey with
 * white text and gets no click handler, so onClick is not called.
 */
@Composable
fun RowScope.BlueButton(text: String, isMemberDisabled: Boolean, onClick: () -> Unit) {
    // Modifier order matters here. The 5dp start padding comes before background, so it stays
    // outside the coloured fill. The 13dp/8dp padding comes after background and clickable, so
    // both the fill and the touch area cover the padded text.
    Box(
        Modifier
            .padding(start = 5.dp)
            .background(
                if (isMemberDisabled) DisableGreyColor else ItemColor11,
                shape = RoundedCornerShape(5.dp)
            )
            .then(if (isMemberDisabled) Modifier else Modifier.clickable { onClick() })
            .padding(horizontal = 13.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text,
            color = if (isMemberDisabled) WhiteColor else ItemColor12,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Centered circular plus button on a full-width row. onClick may be null, in which case a tap
 * still registers but does nothing.
 */
@Composable
fun AddIcon(onClick: (() -> Unit)? = null) {
    Box(Modifier
        .fillMaxWidth()
        .padding(vertical = 10.dp), contentAlignment = Alignment.Center) {
        // clip comes after border and before clickable, so the press indication is cut to the
        // circle rather than drawn as a square.
        Box(
            Modifier
                .border(1.5.dp, SelectedColor, CircleShape)
                .clip(CircleShape)
                .clickable {
                    onClick?.invoke()
                }
                .padding(5.dp), contentAlignment = Alignment.TopStart) {
            Icon(Icons.Default.Add, "", tint = SelectedColor)
        }
    }
}

/**
 * Two-part line with the label right-aligned in a fixed 100dp column, so the values of stacked
 * rows start at the same x position whatever the label length.
 */
@Composable
fun ObjectiveItem(s1: String, s2: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 15.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            s1,
            modifier = Modifier.width(100.dp),
            color = TextColor2,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.End
        )

        Spacer(Modifier.width(10.dp))

        Text(
            s2,
            color = TextColor2,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Three-column row whose weights 2:1:1 give the first column half the width and the other two a
 * quarter each. flag switches to the header look (ItemColor12, 13sp) instead of body text
 * (TextColor2, 15sp).
 */
@Composable
fun Item1(s1: String, s2: String, s3: String, flag: Boolean) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = s1,
            modifier = Modifier
                .weight(2f),
            color = if (flag) ItemColor12 else TextColor2,
            fontSize = if (flag) 13.sp else 15.sp,


            )

        Text(
            text = s2,
            modifier = Modifier
                .weight(1f),
            color = if (flag) ItemColor12 else TextColor2,
            fontSize = if (flag) 13.sp else 15.sp,


            )

        Text(
            s3,
            modifier = Modifier
                .weight(1f),
            color = if (flag) ItemColor12 else TextColor2,
            fontSize = if (flag) 13.sp else 15.sp,


            )
    }
}


/**
 * Group KPI card: a title, three label/value rows filled from s1, s2 and s3 in that order, and an
 * entry box for trees.
 */
@Composable
fun Item2(s1: String, s2: String, s3: String) {
    var value = ""
    Column(
        Modifier
            .padding(horizontal = 15.dp, vertical = 10.dp)
            .padding(bottom = 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.group_kpi),
            color = ItemColor12,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        // Each label sits in a fixed 130dp end-aligned column followed by a 10dp gap, so the three
        // values and the trees box line up on one vertical edge.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(R.string.plot_c),
                modifier = Modifier.width(130.dp),
                color = ItemColor12,
                fontSize = 13.sp,
                textAlign = TextAlign.End
            )
            Spacer(Modifier.size(10.dp))
            Text(
                s1,
                modifier = Modifier.weight(1f),
                color = ItemColor12,
                fontSize = 13.sp,
            )
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(R.string.fruit_c),
                modifier = Modifier.width(130.dp),
                color = ItemColor12,
                fontSize = 13.sp,
                textAlign = TextAlign.End
            )
            Spacer(Modifier.size(10.dp))
            Text(
                s2,
                modifier = Modifier.weight(1f),
                color = ItemColor12,
                fontSize = 13.sp,
            )
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(R.string.ha),
                modifier = Modifier.width(130.dp),
                color = ItemColor12,
                fontSize = 13.sp,
                textAlign = TextAlign.End
            )
            Spacer(Modifier.size(10.dp))
            Text(
                s3,
                modifier = Modifier.weight(1f),
                color = ItemColor12,
                fontSize = 13.sp,
            )
        }
        Spacer(Modifier.size(10.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                stringResource(R.string.trees),
                modifier = Modifier.width(130.dp),
                color = TextColor2,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End
            )
            Spacer(Modifier.size(10.dp))
            // The 50dp end padding is applied before background, so it stays outside the grey box
            // and narrows it from the right.
            Box(
                Modifier
                    .padding(end = 50.dp)
                    .background(BoxColor, RoundedCornerShape(5.dp))
                    .weight(1f)
                    .padding(horizontal = 10.dp, vertical = 3.dp),
                contentAlignment = Alignment.TopStart
            ) {

                // The arrow is tinted transparent, so it cannot be seen but still takes up its
                // size at the right end of the box.
                Icon(
                    Icons.Default.KeyboardArrowDown, "",
                    modifier = Modifier.align(Alignment.CenterEnd),
                    tint = Color.Transparent
                )

                // The keyboard option only chooses the numeric soft keyboard; it does not restrict
                // which characters the field holds.
                BasicTextField(
                    value = value,
                    onValueChange = { },
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxWidth(),
                    textStyle = TextStyle.Default.copy(color = TextColor, fontSize = 15.sp),
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
                )
            }
        }
    }
}

/**
 * Labelled member picker: s1 is the label text, list holds the members that can be chosen, and s2
 * is the member currently selected.
 */
@Composable
fun CustomSelector(
    s1: String,
    s2: TeamMemberAuthByUserIdEntity?,
    list: List<TeamMemberAuthByUserIdEntity>,
    onSelected: (Int) -> Unit
) {
    Row(
        Modifier
            .padding(horizontal = 40.dp)
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            s1,
            modifier = Modifier.width(80.dp),
            color = TextColor2,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )

        Spacer(Modifier.size(10.dp))

        // Display names are kept in remembered state and filled by the effect below, so on the
        // very first frame the selector receives an empty list.
        val listItem = remember {
            mutableStateOf<List<String>>(emptyList())
        }
        // Keyed on list, so the names are rebuilt only when an unequal list is passed in;
        // recomposing with an equal list does not restart the effect.
        LaunchedEffect(list) {
            // Each name is first and last name joined by one space, e.g. "Ana" and "Lee" give "Ana
            // Lee", kept in the order of list so positions match.
            listItem.value = list.map { it.empFirstName + " " + it.empLastName }

        }

        // The selected position is found by equality in list; a null s2, or one not contained in
        // list, gives -1. onSelected is passed through unchanged.
        ListItemSelector(
            modifier = Modifier.weight(1f),
            text = list.indexOf(s2),
            items = listItem.value,
            onItemSelected = onSelected
        )
    }
}


/**
 * One editable treatment row, or, with flag true, the header row drawn above such rows. data
 * supplies plot, fruit, start, end and kpis, and plotList feeds the plot dropdown. Edits go back
 * through onDataUpdateItem12 in one of two forms: ("", "", chosen entity) from the dropdown, or
 * (start, end, null) from the time picker.
 */
@Composable
fun ChildTreatmentItem(
    type: TreatmentType,
    data: TreatmentItem?,
    plotList: List<TreatmentInfoEntity>,
    flag: Boolean,
    onDataUpdateItem12: (plot: String, fruit: String, data: TreatmentInfoEntity?) -> Unit,
    onEmptyListClicked: () -> Unit,
    onDeleteItemClicked: () -> Unit,
    onKpiItemUpdated: ((parentId: String, childId: Int) -> Unit)? = null,
    onKpiMemberClicked: () -> Unit
) {

    val context = LocalContext.current
    // True while the plot dropdown is open. The arrow sets it; dismissing the menu or choosing a
    // plot clears it.
    var showDialog by remember { mutableStateOf(false) }
    var showKpiDialog by remember { mutableStateOf(false) }

    // In header mode these three values are the column captions. Otherwise they come from data,
    // and a null data or a null field gives an empty string.
    val plot = if (flag) context.getString(R.string.plot_c) else data?.plot ?: ""
    val start = if (flag) context.getString(R.string.start_s) else data?.start ?: ""
    val end = if (flag) context.getString(R.string.end_s) else data?.end ?: ""
    // Which time field the picker edits. While it is nonzero, the picker at the bottom of this
    // function is shown.
    var showTimePicker by remember {
        mutableIntStateOf(0)// 0  = false,1 = start , 2 = end
    }

    Row(
        Modifier
            .padding(bottom = if (flag) 0.dp else 10.dp)
            .fillMaxWidth()
            .padding(horizontal = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The delete button is active only on a data row whose plot is not blank. Otherwise the
        // icon is transparent and no click handler is attached, but the box keeps its size so the
        // columns stay aligned.
        Box(
            modifier = Modifier
                .then(if (flag || plot.isBlank()) Modifier else Modifier
                    .border(1.dp, RedColor, CircleShape)
                    .clip(CircleShape)
                    .clickable {
                        onDeleteItemClicked()
                    })
                .padding(4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                Icons.Default.Delete, "", modifier = Modifier.size(12.dp),
                tint = if (flag || plot.isBlank()) Color.Transparent else RedColor
            )
        }
        Spacer(Modifier.size(5.dp))
        // The plot/fruit cell has weight 3 against 1 each for start and end. It therefore gets
        // three fifths of the width left after the fixed delete box, the spacers and the optional
        // K button.
        Box(
            modifier = Modifier
                .weight(3f),
            contentAlignment = Alignment.TopStart

        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (flag) WhiteColor else ItemColor11,
                        RoundedCornerShape(5.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically

            ) {

                // Plot and fruit each take half of the cell and are cut to one line with an
                // ellipsis.
                Text(
                    text = plot,
                    modifier = Modifier
                        .clickable { }
                        .weight(1f)
                        .padding(vertical = 7.dp),
                    color = if (flag) ItemColor12 else TextColor2,
                    fontSize = if (flag) 14.sp else 16.sp,
                    fontWeight = if (flag) FontWeight.Normal else FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1


                    )
                // In a data row the fruit comes from data; in the header row it is the fruit
                // caption.
                Text(
                    text = if (flag) stringResource(R.string.fruit_c) else data?.fruit ?: "", modifier = Modifier
                        .clickable { }
                        .weight(1f)
                        .padding(vertical = 7.dp),
                    color = if (flag) ItemColor12 else TextColor2,
                    fontSize = if (flag) 14.sp else 16.sp,
                    fontWeight = if (flag) FontWeight.Normal else FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )

                // In the header row the arrow is transparent, but its click handler is still
                // attached.
                Icon(
                    modifier = Modifier
                        .size(width = 20.dp, height = 30.dp)
                        .clickable {
                            Log.d(TAG, "CheckFlag>>>Item2:" + plotList.isNotEmpty())
                            // An empty plotList never opens the dropdown; the caller is told
                            // through onEmptyListClicked instead.
                            if (plotList.isNotEmpty()) showDialog = true else onEmptyListClicked()
                        }
                        .padding(end = 3.dp),
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = "",
                    tint = if (flag) Color.Transparent else TextColor2
                )
            }
            // Anchored to the bottom start of the plot/fruit cell, so it opens beneath that cell
            // with a fixed 300dp width.
            DropdownMenu(
                expanded = showDialog,
                onDismissRequest = { showDialog = false },

                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .width(300.dp)
            ) {
                plotList.forEach {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                showDialog = false
                                // The menu is closed first. The selection then passes empty plot
                                // and fruit strings together with the chosen entity, so the caller
                                // reads the new values from the entity.
                                onDataUpdateItem12("", "", it)
                            }
                            .padding(horizontal = 20.dp, vertical = 5.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = it.plotName,
                            modifier = Modifier
                                .weight(1f),
                            color = TextColor2,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center



                            )

                        Text(
                            text = it.fruitCultivarName,
                            modifier = Modifier
                                .weight(1f),
                            color = TextColor2,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center

                            )

                        // A trailing ".0" is dropped from the size's text form, so a value
                        // printing as "2.0" shows as "2" followed by the ha unit, while "2.5"
                        // stays as it is.
                        Text(
                            text = it.plotFruitSize.toString().removeSuffix(".0") + " " +
                                    stringResource(R.string.ha),
                            modifier = Modifier
                                .weight(.7f),
                            color = TextColor2,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

        }
        Spacer(Modifier.size(5.dp))
        // Tapping start, which works only on a data row with a non-blank plot, sets showTimePicker
        // to 1. The end cell below does the same with 2.
        Text(
            text = start,
            modifier = Modifier
                .weight(1f)
                .background(
                    if (flag) WhiteColor else ItemColor11,
                    RoundedCornerShape(5.dp)
                )
                .then(if (flag || plot.isBlank()) Modifier else Modifier.clickable {
                    showTimePicker = 1

                })
                .padding(vertical = 7.dp),
            color = TextColor2,
            fontSize = if (flag) 14.sp else 16.sp,
            fontWeight = if (flag) FontWeight.Normal else FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1


        )
        Spacer(Modifier.size(5.dp))
        Text(
            text = end,
            modifier = Modifier
                .weight(1f)
                .background(
                    if (flag) WhiteColor else ItemColor11,
                    RoundedCornerShape(5.dp)
                )
                .then(if (flag || plot.isBlank()) Modifier else Modifier.clickable {
                    showTimePicker = 2
                })
                .padding(vertical = 7.dp),
            color = TextColor2,
            fontSize = if (flag) 14.sp else 16.sp,
            fontWeight = if (flag) FontWeight.Normal else FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1


        )

        // The K button appears only for KPI treatments. While data has no kpis it is white and not
        // clickable; once kpis are present it turns SelectedColor and opens the KPI dialog.
        if (type == TreatmentType.KPI) {
            Text(
                stringResource(R.string.k),
                modifier = Modifier
                    .padding(start = 5.dp)
                    .background(
                        if (data?.kpis.isNullOrEmpty()) WhiteColor else SelectedColor,
                        RoundedCornerShape(5.dp)
                    )
                    .then(if (data?.kpis.isNullOrEmpty()) Modifier else Modifier.clickable { showKpiDialog = true })
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                color = WhiteColor,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    if (showKpiDialog) {
        // usePlatformDefaultWidth false lets KpiPopup set its own width instead of taking the
        // platform dialog width.
        Dialog(
            onDismissRequest = { showKpiDialog = false },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // onKpiItemUpdated is handed to KpiPopup as is and may be null.
            KpiPopup(data, onKpiItemUpdated)
        }
    }

    if (showTimePicker != 0) {
        MyTimePicker {
            // Only the field chosen by showTimePicker takes the picked time; the other keeps its
            // current value. E.g. with showTimePicker 2, start "08:00" and a picked "17:30", the
            // call is ("08:00", "17:30", null). A null result writes an empty string into the
            // chosen field.
            val s = if (showTimePicker == 1) (it ?: "") else start
            val e = if (showTimePicker == 2) (it ?: "") else end
            onDataUpdateItem12(s, e, null)
            // Resetting to 0 after every result removes the picker from the composition.
            showTimePicker = 0
        }
    }
}
