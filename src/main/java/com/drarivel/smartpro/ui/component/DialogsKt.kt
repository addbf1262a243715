package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.room.EmployeeEntity
import com.drarivel.smartpro.ui.homePages.harvestModule.TrieNode
import com.drarivel.smartpro.ui.homePages.harvestModule.buildTrie
import com.drarivel.smartpro.ui.homePages.harvestModule.searchTrie
import com.drarivel.smartpro.ui.theme.BoxColor
import com.drarivel.smartpro.ui.theme.SelectedColor
import com.drarivel.smartpro.ui.theme.WhiteColor

@Composable
private fun ItemPicker(
        text1: String,
        text2: String,
        membersAtHandList: List<EmployeeEntity>,
        isPadded : Boolean = true,
        onTextUpdated: ((String,String, String)->Unit)? = null
    ){

    val showError = remember{ mutableStateOf(false) }
    // Padding comes before background, so the bottom gap stays unpainted outside the white box.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(
            bottom = if(isPadded) 10.dp else 0.dp
        )
        .background(WhiteColor, RoundedCornerShape(5.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnimateVisibilityVertically(
            showError.value,
        ) {
            Text(text = "No results to show!")
        }
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            val textStyle = TextStyle(
                color = SelectedColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Typing in either field passes the other field unchanged and an empty third value.
            BasicTextField(value = text1, onValueChange = {
                onTextUpdated?.invoke(it, text2,"")
            },
                modifier = Modifier
                    .padding(end = 10.dp)
                    .background(
                        color = BoxColor,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = SelectedColor,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .weight(1f)
                    .padding(horizontal = 10.dp, vertical = 7.dp),
                textStyle = textStyle,
                singleLine = true
            )
            BasicTextField(value = text2, onValueChange = {
                onTextUpdated?.invoke(text1, it,"")
            },
                modifier = Modifier
                    .background(
                        color = BoxColor,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = SelectedColor,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .weight(1f)
                    .padding(horizontal = 10.dp, vertical = 7.dp),
                textStyle = textStyle,
                singleLine = true
            )
        }
        // The trie is rebuilt only when a different member list instance is passed.
        val trie: TrieNode = remember(membersAtHandList) { buildTrie(membersAtHandList) }

        // Results are recomputed only when either typed text changes.
        val searchResults = remember(text2, text1) {
            searchTrie(trie, text1, text2)
        }

        // Nothing is suggested while both fields are blank.
        if(text1.isNotBlank() || text2.isNotBlank()){
            // Both checks read the top result, so suggestions hide only when one entry matches
            // both the first and last name.
            val check1 = searchResults.getOrNull(0)
            val check2 = searchResults.getOrNull(0)

            // Suggestions stay hidden once the top match equals the typed name
            if(!(check1?.empFirstName.equals(text1, ignoreCase = true) &&
                        check2?.empLastName.equals(text2, ignoreCase = true))) {
                // The height cap of 140dp keeps long result lists scrolling inside the picker.
                LazyColumn(modifier = Modifier
                    .heightIn(
                        max = 140.dp
                    )
                    .border(
                        width = 1.dp,
                        color = SelectedColor,
                        shape = RoundedCornerShape(5.dp)
                    )
                ) {
                    items(searchResults.size) { i ->
                        ItemPickerItem(item = searchResults[i], onTextUpdated)
                    }
                }
            }
        }
    }
}
