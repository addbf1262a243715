/*
 * Draws one tappable employee row for a lazy list. The index picks an entry from the list, and the
 * row shows its first and last name on one line. A tap hands the first name, last name and id as
 * text to the optional callback.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.drarivel.smartpro.room.EmployeeEntity

internal class ItemPickerItem(
    private val defList: List<EmployeeEntity>,
    private val onTextUpdated:((String ,String ,String) -> Unit)?
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // An index outside the list gives null rather than throwing. For an empty list and index
        // 0, the text becomes a single space and a tap does nothing.
        val item = defList.getOrNull(index)
        val rowModifier = Modifier.fillMaxWidth()
        // Keyed on the item and the callback, so the same click lambda is kept across
        // recompositions until either of them changes.
        val onItemClick = remember(
            item,
            onTextUpdated
        ) {
            {
                if(item != null)onTextUpdated?.invoke(
                    item.empFirstName,
                    item.empLastName,
                    item.empId.toString()
                )
            }
        }
        Row(
            modifier = rowModifier.clickable(onClick = onItemClick),
            verticalAlignment = Alignment.Top
        ) {
            // The two paddings stack to 10dp at the start, 20dp at the end and 7dp at the top and
            // bottom.
            Text(
                text = "${item?.empFirstName ?: ""} ${item?.empLastName ?: ""}",
                modifier = Modifier
                    .padding(end = 10.dp)
                    .padding(horizontal = 10.dp, vertical = 7.dp),
                maxLines = 1,
            )
            // The transparent tint keeps a 15dp slot at the row's end with no visible mark.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "",
                modifier = Modifier.size(15.dp),
                tint = Color.Transparent
            )
        }

    }
}
