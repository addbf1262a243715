package com.drarivel.smartpro.ui.homePages.harvestModule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.EmployeeEntity
import com.drarivel.smartpro.ui.component.AnimateVisibilityVertically
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.whiteColor
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

// Entry row for an employee who is not picked from the list: two name fields, an error
// banner and a popup that offers matching members at hand or adds a new employee.
@Composable
fun ItemPickerOther(
    event: HomeViewModelEvents?=null,
    nextQrId: String,
    membersAtHandList: List<EmployeeEntity>,
    onClose: () -> Unit,
    onShowPopup: () -> Unit,
    onItemSelected: (EmployeeEntity) -> Unit,
    updateScroll:()-> Unit
) {

    val context= LocalContext.current
    var text1 by remember { mutableStateOf("") }
    var text2 by remember { mutableStateOf("") }

    // The popup opens as soon as either field holds text and closes when both are empty, so
    // clearing both fields anywhere also dismisses it.
    val showPopup = remember(text1, text2) {
        text1.isNotEmpty() || text2.isNotEmpty()
    }

    var showError by remember { mutableStateOf(false) }


        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    whiteColor,
                    RoundedCornerShape(5.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AnimateVisibilityVertically(visible = showError){
                Text(text =
                stringResource(R.string.please_enter_employee_name),
                    color = whiteColor,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Color.Red
                        )
                        .padding(
                            horizontal = 10.dp,
                            vertical = 7.dp
                        ), fontWeight = FontWeight.SemiBold
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,

            ) {

                // The id column is a fixed 30dp wide, which matches the popup's 30dp start padding
                // below.
                Text(
                    text = nextQrId,
                    modifier = Modifier
                        .width(30.dp),
                    color = selectedColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Every keystroke asks the caller to adjust scrolling, since the popup under this
                // row grows and shrinks as the text changes.
                BasicTextField(
                    value = text1,
                    onValueChange = {
                        text1 = it
                        updateScroll()
                    },
                    textStyle = androidx.compose.ui.text.TextStyle(
                        color = selectedColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .background(boxColor, RoundedCornerShape(5.dp))
                        .weight(1f)
                        .padding(horizontal = 10.dp, vertical = 7.dp),
                    singleLine = true,

                    )

                BasicTextField(
                    value = text2,
                    onValueChange = {
                        text2 = it
                        updateScroll()
                    },
                    textStyle = androidx.compose.ui.text.TextStyle(
                        color = selectedColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .background(boxColor, RoundedCornerShape(5.dp))
                        .weight(1f)
                        .padding(horizontal = 10.dp, vertical = 7.dp),
                    singleLine = true,
                    )

                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "",
                    modifier = Modifier
                        .size(15.dp)
                        .clickable {
                            // Both fields are cleared before onClose so the popup is already
                            // dismissed when the caller reacts.
                            text1 = ""
                            text2 = ""
                            onClose()
                        },
                    tint = selectedColor

                )
            }


            AnimateVisibilityVertically(visible = showPopup){

                // This call runs during composition, on every recomposition of the popup content
                // while it is shown, not once per opening, so the callback must tolerate repeated
                // calls.
                onShowPopup()

                Column(
                    modifier = Modifier
                        .padding(start = 30.dp, end = 30.dp)
                        .heightIn(max = 140.dp)
                        .border(
                            1.dp,
                            selectedColor,
                            RoundedCornerShape(5.dp)
                        )
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Starts empty, so the first frame of the popup shows no matches until the
                    // effect below has run.
                    var myList by remember {
                        mutableStateOf(emptyList<EmployeeEntity>())
                    }

                    // Only the first field is matched, case-insensitively; the second field is a
                    // key just so the list is recomputed when it changes. An empty first field
                    // matches every member, because contains("") is always true.
                    LaunchedEffect(membersAtHandList,text1,text2){
                        myList = membersAtHandList.filter{ field->
                            val matchingName=text1
                            field.employeeName
                                .lowercase()
                                .contains(matchingName.lowercase())
                        }
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The names are copied before the fields are cleared, because
                                // clearing them also hides the popup and would otherwise lose the
                                // typed values.
                                if (text1.isNotEmpty()) {
                                    val name = text1
                                    val secondName = text2
                                    text1 = ""
                                    text2 = ""
                                    // An empty second field is stored as "n/a"
                                    val second = secondName.ifEmpty { context.getString(R.string.n_a) }
                                    // With no event the new employee gets a userId of 0.
                                    val userId = event?.userId ?: 0
                                    // A first name is required; the second falls back to the
                                    // localized "n/a" text when left blank.
                                    onItemSelected(EmployeeEntity(0, 0, name, second, "", "", "", userId))
                                    // The banner is cleared only by a successful add; closing the
                                    // row or picking an existing member leaves it as it was.
                                    showError = false
                                } else {
                                    // Reached only when the first field is empty but the second is
                                    // not, since the popup is hidden when both are empty. For
                                    // example, a second name of "Lee" alone shows the banner
                                    // instead of adding anyone.
                                    showError = true
                                }
                            }
                            .background(
                                selectedColor,
                                RoundedCornerShape(5.dp)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        Text(
                            text = stringResource(R.string.add_new_employee),
                            modifier = Modifier
                                .padding(end = 10.dp)
                                .padding(horizontal = 10.dp, vertical = 7.dp),
                            color = whiteColor,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,

                            )

                        // The icon is drawn transparent and has no click handler; it only takes up
                        // the same 15dp as the close icon in the row above.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "",
                            modifier = Modifier
                                .size(15.dp),
                            tint = Color.Transparent

                        )
                    }
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 100.dp),
                    ) {
                        items(myList.size) { index ->
                            val employee = myList[index]
                            Text(
                                text = employee.employeeName,
                                color = selectedColor,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Picking an existing member clears both fields, which
                                        // also closes the popup, before handing the member back.
                                        text1 = ""
                                        text2 = ""
                                        onItemSelected(employee)
                                    }
                                    .padding(horizontal = 10.dp, vertical = 7.dp)
                            )
                        }
                    }
                }


            }

        }



}
