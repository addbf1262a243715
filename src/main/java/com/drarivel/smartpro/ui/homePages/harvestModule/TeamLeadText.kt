/*
 * Shows a team lead entry on one line as "lead - first last", with an ellipsis when it is too
 * long.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.drarivel.smartpro.room.TeamLeadListEntity

@Composable
fun TeamLeadText(entity: TeamLeadListEntity) {
    Text(
        text = "${entity.teamLead} - ${entity.empFirstName} ${entity.empLastName}",
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
