/*
 * A Compose dropdown for choosing a driver ID from a list of delivery bin entities. The caller
 * owns the selected value: it passes the current text in and gets choices back through onSelected,
 * while the component only tracks whether the menu is open. Tapping the field opens the menu,
 * picking a row reports that row's driverId as a string and closes the menu, and the clear icon
 * reports an empty string. The menu shows a header row, then one row per delivery in list order.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.DeliveryBinEntity
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.textColor

private const val TAG = "TreatmentPicker"

/**
 * The shown text never changes here, so a chosen ID appears only after the caller feeds it back as
 * text. When onSelected is null, picking a row still closes the menu but reports nothing.
 */
@ExperimentalMaterial3Api
@Composable
fun DriverIdPicker(
    deliveries: List<DeliveryBinEntity> = listOf(),
    text: String = "",
    onSelected: ((name: String) -> Unit)? = null,
) {

    // The open flag is held with remember, not rememberSaveable, so it goes back to closed
    // whenever this composition is recreated.
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        Text(stringResource(R.string.driver_id_u),
            color = backgroundColor, fontSize = 15.sp, fontWeight = FontWeight.Bold,
        )

        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = Modifier.fillMaxWidth()) {

            Row(
                Modifier.fillMaxWidth().menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .padding(horizontal = 12.dp)
                ,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // A tap on the text always sets expanded to true, unlike the box's toggle, so it
                // never closes an open menu.
                Text(
                    text = text,
                    modifier = Modifier
                        .clickable { expanded = true }
                        .padding(vertical = 13.dp) // Custom padding
                        .weight(1f),
                    color = textColor,
                    fontSize = 15.sp
                )

                // The icon follows whether text is empty: an empty text shows the down arrow,
                // while a text such as "12" shows the clear icon.
                AnimatedContent(targetState = text.isNotEmpty(), label = "") { hasText ->
                    when (hasText) {
                        true -> {
                            Icon(
                                Icons.Filled.Clear, "",
                                modifier = Modifier.clickable {
                                    // Clearing reports an empty string rather than null and leaves
                                    // expanded as it is.
                                    onSelected?.invoke("")
                                },
                                tint = backgroundColor
                            )
                        }
                        else -> {
                            Icon(
                                painter = painterResource(R.drawable.arrow_down),
                                contentDescription = "",
                                tint = backgroundColor
                            )
                        }
                    }
                }
            }

            // A tap outside or back closes the menu. Its height is capped at 180dp, so longer lists
            // scroll inside the menu.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 180.dp)
                    .background(Color.White, RoundedCornerShape(5.dp))

            ) {
                // This header row has an empty click action, so tapping it does nothing and the
                // menu stays open.
                ItemDesign2(stringResource(R.string.id_u),
                    stringResource(R.string.driver_name_c), true, false) {}

                // Each delivery gives its own row, so two deliveries with the same driverId show
                // up as two rows. A driverId of 7 appears and is reported as "7".
                deliveries.forEach { ward ->
                    ItemDesign2(
                        ward.driverId.toString(),
                        ward.driverName,
                        false,
                        false
                    ) {
                        onSelected?.invoke(ward.driverId.toString())
                        // The menu is closed after the choice is reported.
                        expanded = false
                    }
                }
            }
        }
    }
}
