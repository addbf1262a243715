package com.drarivel.smartpro.ui.homePages.harvestModule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drarivel.smartpro.room.EmployeeEntity
import com.drarivel.smartpro.ui.component.AnimateVisibilityVertically
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.redColor
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.whiteColor
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Picker row with two name fields, an error hint and the list of matching members.
@Composable
fun ItemPicker(
    event: HomeViewModelEvents? = null,
    isFirstOne: Boolean,
    s1: String,
    membersAtHandList: List<EmployeeEntity>,
    onClose: () -> Unit,
    onItemSelected: (EmployeeEntity) -> Unit,
    isPadded: Boolean = true,
    fName: String,
    lName: String,
    updateScroll: () -> Unit,
) {
    val activity = LocalContext.current
    val text1 = remember { mutableStateOf("") }
    val text2 = remember { mutableStateOf("") }
    val focusRequester1 = remember { FocusRequester() }
    val focusRequester2 = remember { FocusRequester() }

    // Keyed on a constant, so this runs only on first composition; later changes to fName or lName
    // do not reach the fields. Focus is requested before the texts are filled, and both fields are
    // empty on the first frame.
    LaunchedEffect(true) {
        if (isFirstOne) focusRequester1.requestFocus() else focusRequester2.requestFocus()
        text1.value = fName
        text2.value = lName
    }

    val showError = remember { mutableStateOf(false) }
    // Starts empty, so until the first load fills it the list shows only the header row.
    val myList = remember { mutableStateOf(listOf<EmployeeEntity>()) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = if (isPadded) 10.dp else 0.dp)
            .background(whiteColor, RoundedCornerShape(5.dp))
    )
    {
        //---------------------------------------------
        //Error
        AnimateVisibilityVertically(showError.value) {
            Text(
                text = "New Employee will be created with this name", fontSize = 12.sp,
                fontWeight = FontWeight.Medium, color = redColor, textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
            )
        }

        //---------------------------------------------
        //Name
        Row(verticalAlignment = Alignment.CenterVertically)
        {
            Text(
                text = s1, modifier = Modifier.width(30.dp),
                fontWeight = FontWeight.SemiBold, color = selectedColor, fontSize = 16.sp,
                textDecoration = TextDecoration.Underline
            )

            // The outer end padding sits outside the background, leaving a gap between boxes; the
            // later padding sits inside it around the text. Both fields use weight 1f and split
            // the width left after the 30dp label and the icon.
            BasicTextField(
                value = text1.value, onValueChange = { text1.value = it },
                modifier = Modifier
                    .padding(end = 10.dp)
                    .background(boxColor, RoundedCornerShape(5.dp))
                    .weight(1f)
                    .padding(start = 10.dp, end = 10.dp, top = 7.dp, bottom = 7.dp)
                    .focusRequester(focusRequester1),
                textStyle = TextStyle.Default.copy(
                    color = selectedColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold
                ),
                singleLine = true
            )
            BasicTextField(
                value = text2.value, onValueChange = { text2.value = it },
                modifier = Modifier
                    .padding(end = 10.dp)
                    .background(boxColor, RoundedCornerShape(5.dp))
                    .weight(1f)
                    .padding(start = 10.dp, end = 10.dp, top = 7.dp, bottom = 7.dp)
                    .focusRequester(focusRequester2),
                textStyle = TextStyle.Default.copy(
                    color = selectedColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold
                ),
                singleLine = true
            )

            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "",
                modifier = Modifier
                    .size(15.dp)
                    .clickable {
                        onClose()
                    },
                tint = selectedColor
            )
        }
        //---------------------------------------------
        //List
        LaunchedEffect(
            membersAtHandList, text1.value, text2.value
        )
        {
            // A child of the effect's scope, so it is cancelled along with the effect; the load
            // runs off the main thread.
            launch(Dispatchers.IO) {
                itemPickerLoad(membersAtHandList, updateScroll, text1, text2, myList)
            }
        }

        // The height is capped at 140dp, so longer result lists scroll inside this box instead of
        // pushing the layout down.
        LazyColumn(
            modifier = Modifier
                .padding(start = 30.dp, end = 30.dp)
                .heightIn(max = 140.dp)
                .border(1.dp, selectedColor, RoundedCornerShape(5.dp)),
        ) {
            // The header is always the first row, above the matches, even when myList is empty.
            item()
            {
                itemPickerHeader(onItemSelected, activity, event, text1, text2, showError)
            }

            // Rows are addressed by index into the list read at this composition.
            items(myList.value.size) { it ->
                itemPickerListItem(onItemSelected, myList.value, it)
            }
        }
    }
}
