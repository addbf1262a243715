package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.drarivel.smartpro.room.TeamMemberAuthByUserIdEntity
import com.drarivel.smartpro.room.TreatmentGroupEntity
import com.drarivel.smartpro.room.TreatmentInfoEntity
import com.drarivel.smartpro.viewmodel.LeaderItem

/**
 * One rounded, shadowed treatment card: a coloured header on top and a white body below.
 * The selection toggle only takes effect for KPI and CHEM items.
 */
@Composable
fun TreatmentItem(
    data: LeaderItem, treatmentGroupEntity: List<TreatmentGroupEntity>,
    onGroupSelected: ((TreatmentGroupEntity) -> Unit)? = null,
    treatmentItemSelected: ((Int, TreatmentInfoEntity) -> Unit)? = null,
    onEmptyListClicked: () -> Unit,
    onDeleteParentClicked: () -> Unit, onDeleteItemClicked: (Int) -> Unit,
    onTimeSelected: (time: String, totalTime: String, position: Int) -> Unit,
    onChemDataSelected: ((member: TeamMemberAuthByUserIdEntity, position: Int) -> Unit)? = null,
    onKpiItemUpdated: ((
        any: String,
        position: Int,
        subPosition: Int
    ) -> Unit)? = null,

    onClearAllHourClicked: () -> Unit,
    onKpiMemberPopupOpen: ((position: Int) -> Unit)? = null,
) {
    // Selection lives only in this card and survives recomposition but not removal from
    // composition. It starts false and is not keyed to data, so a new data value keeps the old
    // flag.
    var selected by remember { mutableStateOf(false) }


    // Modifier order matters here. Padding comes first so the 15.dp bottom gap sits outside the
    // shadow and background. Clip comes last so child content is cut to the same 10.dp corners.
    Box(
        modifier = Modifier
            .padding(bottom = 15.dp)
            .fillMaxWidth()
            .shadow(
                elevation = 5.dp,
                shape = RoundedCornerShape(10.dp),
            )
            .background(Color.White, shape = RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.TopStart
    ) {

        Column {

            // Header and body read the same selected value, so they always agree.
            ColouredBgDesign(data, treatmentGroupEntity, selected, { isChecked ->
                if (data.type == TreatmentType.KPI ||
                    data.type == TreatmentType.CHEM) {
                    // For any type other than KPI or CHEM the toggle is ignored, so selected stays
                    // false and the body below always gets false.
                    selected = isChecked
                }
            }, onGroupSelected, onDeleteParentClicked)

            // ------------------------------------------------------ CONTAINER ------------------------------------------------------

            WhiteBgDesign(data, selected, treatmentItemSelected, onEmptyListClicked, onDeleteItemClicked, onTimeSelected, onChemDataSelected, onKpiItemUpdated, onClearAllHourClicked, onKpiMemberPopupOpen)

        }

    }

}
