package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.TeamMemberAuthByUserIdEntity
import com.drarivel.smartpro.room.TreatmentInfoEntity
import com.drarivel.smartpro.ui.theme.itemColor12
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.whiteColor
import com.drarivel.smartpro.viewmodel.LeaderItem

@Composable
fun WhiteBgDesign(
    data: LeaderItem,
    selected: Boolean = false,
    treatmentItemSelected: ((Int?, TreatmentInfoEntity) -> Unit)? = null,
    onEmptyListClicked: () -> Unit,
    onDeleteItemClicked: (Int) -> Unit,
    onTimeSelected: (String, String, Int) -> Unit,
    onChemDataSelected: ((TeamMemberAuthByUserIdEntity?, Int) -> Unit)? = null,
    onKpiItemUpdated: ((String?, Int, Int) -> Unit)? = null,
    onClearAllHourClicked: () -> Unit,
    onKpiMemberPopupOpen: ((position: Int) -> Unit)? = null
) {
    // Unselected KPI and CHEM items show a read-only summary. Selected items and any TREATMENT
    // item show the editable hour layout below.
    if (!selected && data.type != TreatmentType.TREATMENT) {
        if(data.type == TreatmentType.KPI) {
            Item2("Ply-Y1", "Kordia", "2 ")
            Item2("Ply-Y2", "Harod", "4 ")
        }else if(data.type == TreatmentType.CHEM) {
            Spacer(modifier = Modifier.size(5.dp))
            Item1(
                stringResource(R.string.product),
                stringResource(R.string.dosis),
                stringResource(R.string.solution), true
            )
            // Each product gets its dose and solution row followed by its objective.
            data.chemData.productDosisList.forEach {
                Item1(it.splName, buildDose(it), buildSolution(it), false)
                Spacer(modifier = Modifier.size(5.dp))
                ObjectiveItem(
                    stringResource(R.string.objective),
                    it.chFormObjective
                )
                Spacer(modifier = Modifier.size(5.dp))
            }
            Spacer(modifier = Modifier.size(30.dp))
           ObjectiveItem(
                stringResource(R.string.instructions),
                stringResource(R.string.these_are_the_instructions_of_the_application_for_this_treatment)
            )
            Spacer(modifier = Modifier.size(30.dp))
            // prepList and assistantList are the same lists handed to each selector, so the
            // selector's index points into the list it showed. getOrNull passes null instead of
            // throwing when the index is outside the list.
            val prepList = remember(data.chemData.prepList) { data.chemData.prepList }
            val assistantList = remember(data.chemData.assistantList) { data.chemData.assistantList }
           CustomSelector(stringResource(R.string.preparer),
                data.chemData.selPreparer, prepList, onSelected = {
                    onChemDataSelected?.invoke(prepList.getOrNull(it),1)
            });
            CustomSelector(stringResource(R.string.assistant_1),
                data.chemData.selAssistant1, assistantList, onSelected = {
                    onChemDataSelected?.invoke(assistantList.getOrNull(it),2)
                });
            CustomSelector(stringResource(R.string.assistant_2),
                data.chemData.selAssistant1, assistantList, onSelected = {
                    onChemDataSelected?.invoke(assistantList.getOrNull(it),3)
                });

        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 15.dp),
            horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier
                    .background(selectedColor, RoundedCornerShape(5.dp))
                    .padding(horizontal = 8.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.split_hours_by_surface),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            // Only this chip is clickable; the split-hours chip beside it is a label.
            Row(
                modifier = Modifier
                    .background(selectedColor, RoundedCornerShape(5.dp))
                    .clickable { onClearAllHourClicked() }
                    .padding(horizontal = 8.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "",
                    modifier = Modifier
                        .size(13.dp)
                        .border(1.dp, whiteColor, CircleShape)
                        .padding(3.dp),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.size(5.dp))
                Text(
                    text = stringResource(R.string.clear_out_all_hours),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        // Nothing to edit: there are no plots, and there are either no treatments or only one
        // whose treatmentId is 0. The header buttons above still show; return skips the column
        // header and all rows.
        if (data.plotList.isEmpty() && (data.treatmentList.isEmpty() || (data.treatmentList.size == 1 && data.treatmentList.firstOrNull()?.treatmentId == 0))) {
            Text(
                text = stringResource(R.string.no_treatment_data_available),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
                    .padding(bottom = 10.dp),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                color = itemColor12,
                overflow = TextOverflow.Ellipsis
            )
            return
        }
        // Column header row: no item, no plots, header flag true, and no-op callbacks.
        ChildTreatmentItem(
            data.type,
            null,
            listOf(),
            true,
            { _, _, _ ->

            },
            {
            },
            {
            },
            null
        ) {

        }

        // index counts every entry in treatmentList, including the blank-plot ones skipped here,
        // so callbacks always get the position in treatmentList, not the row's position on screen.
        data.treatmentList.forEachIndexed { index, item ->
            if (item.plot.isNotBlank())
                ChildTreatmentItem(
                    data.type,
                    item,
                    data.plotList,
                    false,
                    { s1, s2, model ->
                        if (model != null) {
                            // A non-null model means a treatment was picked; otherwise the two
                            // strings are a time choice for this row.
                            treatmentItemSelected?.invoke(index, model)
                        } else
                            onTimeSelected.invoke(s1, s2, index)
                    },
                    onEmptyListClicked,
                    { onDeleteItemClicked(index) },
                    {
                        // The row's index is appended so the caller knows which treatment the KPI
                        // value belongs to.
                        kpiData:String,pos:Int->
                        onKpiItemUpdated?.invoke(kpiData,pos,index)
                    },
                    {
                        onKpiMemberPopupOpen?.invoke(index)
                    }
                )
        }
        // With plots available, a trailing blank row is added. Picking a treatment there reports a
        // null index because no treatmentList entry exists for it yet. Its time picks and delete
        // do nothing.
        if (data.plotList.isNotEmpty()) {
            ChildTreatmentItem(
                data.type,
                null,
                data.plotList,
                false,
                { _, _, model ->
                    if (model != null) {
                        treatmentItemSelected?.invoke(null, model)
                    }
                },
                onEmptyListClicked,
                {

                },
                null
            ) {

            }
        }
    }

}
