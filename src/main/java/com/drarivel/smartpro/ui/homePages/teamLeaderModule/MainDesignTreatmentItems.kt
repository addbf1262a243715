/*
 * Renders one treatment entry of a lazy list by its index and routes each user action from
 * TreatmentItem either to the view model events or to shared dialog state. Data comes in from the
 * item in LeaderState.itemList and the group entity in LeaderLocalState. Edits such as group,
 * treatment, time, chem and KPI changes go out through event calls tagged with the item index.
 * Deletes instead write the parent index, child index and a dialog mode into the MutableIntState
 * holders, which the caller's confirmation dialog reads. When event is null, only the delete and
 * KPI popup actions still do anything.
 */
package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.viewmodel.LeaderLocalState
import com.drarivel.smartpro.viewmodel.LeaderState
import com.drarivel.smartpro.viewmodel.TeamLeaderModelEvents

/**
 * The state holders are shared with the caller, so every item writes into the same selection and
 * the last delete clicked overwrites earlier values.
 */
class MainDesignTreatmentItems(
    private val state: LeaderState,
    private val localS: LeaderLocalState,
    private val event: TeamLeaderModelEvents?,
    private val context: Context,
    private val tempParentId: MutableIntState,
    private val tempChildId: MutableIntState,
    private val showConfirmationDialog: MutableIntState,
    private val showKpiMemberDialog: MutableState<Boolean>,


    )  {


    @Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) {

        // itemIndex must be a valid position in state.itemList, or this lookup throws.
        val item           = state.itemList[itemIndex]
        val tGroup         = localS.treatmentGroupEntity

        // A parent delete stores child 0 for mode 1, while deleting member 3 of item 5 leaves
        // parent 5, child 3 and mode 2.
        TreatmentItem(
            data               = item ,
            treatmentGroupEntity = tGroup,

            onGroupSelected = { newTGroupSelected ->

                event?.onNewTGroupSelected(newTGroupSelected,  itemIndex)
            },


            treatmentItemSelected = { listFilteredSize, newTreatmentSelected ->

                    event?.onNewTreatmentSelected(itemIndex,listFilteredSize,newTreatmentSelected)

            },

            onEmptyListClicked = {

                    event?.let {
                        // This lookup only runs when event is non-null, so there is always a
                        // receiver for the message.
                        val error = context.getString(R.string.there_are_no_available_items)

                        it.onMsg(MsgType.Error(error, ""))
                    }
            },

            // Dialog mode 1: confirm deleting the whole item
            onDeleteParentClicked = {

                tempParentId.intValue = itemIndex
                tempChildId.intValue  = 0
                showConfirmationDialog.intValue = 1
            },

            // Dialog mode 2: confirm deleting a single member of the item
            onDeleteItemClicked = { childInd ->

                tempParentId.intValue = itemIndex
                tempChildId.intValue  = childInd
                showConfirmationDialog.intValue = 2

            }, onTimeSelected = {

                startTime,endTime,childInd ->

                event?.onTimeSelected(startTime,endTime, itemIndex,childInd)

            }, onChemDataSelected = { newChemItem, rowPositionSelected ->

                event?.onChemDataSelected(
                    newChemItem,
                    rowPositionSelected, itemIndex
                )

            },



            onKpiItemUpdated = { newKpiDataText,
                                         supportMemberPos,
                                         teamMemberPos
                ->

                event?.onKpiDataUpdated(
                    newKpiDataText,
                    supportMemberPos,
                    teamMemberPos , itemIndex
                )

            },




            onClearAllHourClicked = {

                event?.onClearAllHoursChildMember(itemIndex)


            },



            onKpiMemberPopupOpen = {
               newCurrentChildSelected ->

                showKpiMemberDialog.value = true
            }

        )

    }

}
