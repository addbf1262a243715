package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.TreatmentGroupEntity
import com.drarivel.smartpro.ui.component.ListItemSelector
import com.drarivel.smartpro.ui.theme.itemColor11
import com.drarivel.smartpro.ui.theme.itemColor12
import com.drarivel.smartpro.ui.theme.redColor
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.viewmodel.LeaderItem

// Draws the coloured group header: a delete control, the group selector and the tab labels.
@Composable
fun ColouredBgDesign(
    type: LeaderItem,
    treatmentGroupEntity: List<TreatmentGroupEntity>,
    selected: Boolean,
    onTabSelected: (Boolean) -> Unit,
    onGroupSelected: ((TreatmentGroupEntity) -> Unit)? = null,
    onDeleteParentClicked: (() -> Unit)? = null
) {
    // The two padding calls add up: 15dp start, 25dp end and 10dp top and bottom.
    Column(
        modifier = Modifier
            .background(itemColor11)
            .padding(start = 15.dp, end = 25.dp)
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment =
                Alignment.CenterVertically
        ) {
            // Clip comes before clickable so the touch ripple stays circular, and padding after
            // clickable keeps the 4dp ring inside the tap area.
            Box(
                modifier = Modifier
                    .border(1.dp, redColor, CircleShape)
                    .clip(CircleShape)
                    .clickable(
                        onClick = {
                            onDeleteParentClicked?.invoke()
                        }
                    )
                    .padding(4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = "",
                    modifier = Modifier.size(12.dp),
                    tint = redColor
                )
            }
            Spacer(modifier = Modifier.size(15.dp))

            Text(text = "T Group", color = itemColor12, fontSize = 14.sp)
            Spacer(modifier = Modifier.size(10.dp))
            // Yields -1 when no group in the list has the selected group's id, so the selector can
            // receive a position outside the list.
            val ix = treatmentGroupEntity.indexOfFirst {
                it.treatmentGroupId == type.selGroup?.treatmentGroupId
            }
            // Weight gives the selector whatever row width the fixed-size delete control, label
            // and spacers leave.
            ListItemSelector(
                modifier = Modifier.weight(1f),
                selectedPos = ix,
                items = treatmentGroupEntity.map { it.treatmentGroupName },
                onItemClick = { posit ->
                    treatmentGroupEntity.getOrNull(posit)?.let {
                        onGroupSelected?.invoke(it)
                    }
                }
            )
        }
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.treatments),
                modifier = Modifier
                    .clickable {
                        // true means the treatments tab; the same flag drives both tab colours, so
                        // exactly one tab is highlighted when both are shown.
                        onTabSelected(true)
                    }
                    .padding(horizontal = 20.dp),
                color = if (selected) selectedColor else itemColor12,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Only CHEM and KPI get a second tab with a divider; every other type shows the
            // treatments tab alone.
            if (type.type == TreatmentType.CHEM || type.type == TreatmentType.KPI) {
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .width(1.dp)
                        .background(itemColor12)
                )
                // KPI uses a localized label, while CHEM shows the raw enum name.
                Text(
                    text = if (type.type == TreatmentType.KPI) stringResource(R.string.group_kpi) else type.type.name,
                    modifier =
                        Modifier
                            .clickable {
                                // false selects the second tab, matching the !selected colour test
                                // below.
                                onTabSelected(false)
                            }
                            .padding(horizontal = 20.dp),
                    color = if (!selected) selectedColor else itemColor12,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
