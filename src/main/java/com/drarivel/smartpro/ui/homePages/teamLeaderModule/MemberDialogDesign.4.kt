package com.drarivel.smartpro.ui.homePages.teamLeaderModule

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.AnimateVisibilityVertically
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.whiteColor
import com.drarivel.smartpro.viewmodel.MembersAtHand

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
    // Both fields start empty, so the popup starts hidden. It shows once either field has text and
    // hides again when both are cleared, including by the close icon.
    val showPopup = remember(text1,text2){
        !(text1.isEmpty() && text2.isEmpty())
    }
    // Only the add-new row sets this. It becomes true on an add attempt with an empty first field
    // and false after a successful add.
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
            // This blank 30dp cell lines the fields up with the popup below, which is inset 30dp
            // from the start.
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

            Icon(
                Icons.Default.Close,
                contentDescription = "",
                tint = selectedColor,

                modifier = Modifier
                    .size(15.dp)
                    .clickable {

                        // Clearing both fields also makes showPopup false, so the popup collapses
                        // along with calling onClose.
                        text1 = ""
                        text2 = ""
                        onClose()
                    },

                )
        }

        AnimateVisibilityVertically(
            showPopup
        ){
            // This runs on every composition of the visible popup content, so it can fire again as
            // the texts change, not only once per opening.
            onShowPopup()
            Column(modifier = Modifier
                .padding(start = 30.dp, end = 30.dp)
                .heightIn(max = 140.dp)
                .border(
                    width = 1.dp,
                    color = selectedColor,
                    shape = RoundedCornerShape(5.dp)
                )
                .verticalScroll(rememberScrollState())
            ) {
                // An entry matches when either non-empty field is a case-insensitive substring of
                // its first or last name. For example, text1 "ea" matches a first name "Bean". An
                // empty field matches nothing, so the list is empty when both fields are empty.
                val list1  = remember(membersAtHandList, text1, text2) {
                    membersAtHandList.filter { membersAtHand ->
                        (text1.isNotEmpty() && (membersAtHand.empFirstName.contains(text1, ignoreCase = true) || membersAtHand.empLastName.contains(text1, ignoreCase = true))) ||
                            (text2.isNotEmpty() && (membersAtHand.empFirstName.contains(text2, ignoreCase = true) || membersAtHand.empLastName.contains(text2, ignoreCase = true)))
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = {

                            if(text1.isNotEmpty()){
                                // Copy the texts before clearing them, because reading text1 or
                                // text2 after the reset gives "".
                                val aa1 = text1
                                var aa2 = text2
                                text1 = ""
                                text2 = ""
                                // A last name is optional. A blank one is replaced with the
                                // localized n_a string, while a first name is required.
                                if(aa2.isEmpty()){
                                    aa2 = context.getString(R.string.n_a)
                                }
                                // The new entry does not come from membersAtHandList. It has zero
                                // for obj and empID, and empty empStatus and atHand.
                                onItemSelected(
                                    MembersAtHand(
                                        obj = 0, empID = 0, empFirstName = aa1, empLastName = aa2, empStatus = "", atHand = ""
                                    )
                                )
                                showError = false
                            }else{
                                // Text in the second field alone is not enough. Nothing is added
                                // and the error is shown.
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

                    // This icon is transparent, so it takes 15dp of space but draws nothing.
                    Icon(
                        Icons.Default.Close,
                        contentDescription = "",
                        tint = Color.Transparent,

                        modifier = Modifier
                            .size(15.dp)
                    )
                }
                LazyColumn{
                    items(list1.size) { index ->
                        ItemPickerOtherEntry(list1,index,onItemSelected,text1,text2)
                    }
                }

            }
        }
    }
}
