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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.whiteColor
import com.drarivel.smartpro.viewmodel.MembersAtHand

/**
 * Shows a search field over a filtered member list. Picking a row only calls onItemSelected and
 * never closes the picker, so the caller decides whether to hide it.
 */
@Composable
fun ItemPicker(
    title: String,
    membersAtHandList: List<MembersAtHand>,
    onClose: () -> Unit,
    onItemSelected: (MembersAtHand) -> Unit,
    isPadded: Boolean = true
) {
    // The search text lives only while the picker is composed and starts empty, so each time it
    // opens it shows the full list.
    val text = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }

    // Request focus when the picker is shown for the first time
    LaunchedEffect(key1 = true) {
        // The effect runs after the first composition, when the focusRequester modifier is already
        // attached. The true key keeps it from re-running on recomposition.
        focusRequester.requestFocus()
    }

    // Padding comes before background, so the bottom gap stays outside the white rounded box.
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

            // The first padding keeps a 10dp gap outside the grey box, and the padding after
            // weight insets the text inside it.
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
                        onClose()
                    }
            )

        }

        // The list is capped at 140dp high. Longer results scroll instead of pushing the dialog
        // taller.
        Column(
            modifier = Modifier
                .padding(horizontal = 30.dp, vertical = 0.dp)
                .heightIn(max = 140.dp)
                .border(1.dp, color = selectedColor, RoundedCornerShape(5.dp))
                .verticalScroll(rememberScrollState())
        ) {
            // Members whose first or last name contains the search text
            val memoFilteredOptions = remember(membersAtHandList, text.value) {
                // An empty search text is contained in every name, so nothing is filtered out. The
                // result is rebuilt whenever the list or the text changes.
                membersAtHandList.filter {
                    it.empFirstName.contains(text.value, ignoreCase = true)
                            || it.empLastName.contains(text.value, ignoreCase = true)
                }
            }

            LazyColumn() {
                // Each index points into the current filtered list, not into membersAtHandList.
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
