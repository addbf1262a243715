package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.drarivel.smartpro.viewmodel.EquipmentState
import com.drarivel.smartpro.viewmodel.LeaderLocalState
import com.drarivel.smartpro.viewmodel.LeaderState
import com.drarivel.smartpro.viewmodel.MemberState
import com.drarivel.smartpro.viewmodel.TeamLeaderModelEvents

/**
 * The top card of the list as an item's content: invoked with the LazyItemScope of the item
 * that shows it.
 */
class MainDesignLazyItem(
    private val state: LeaderState,
    private val memberItem: MemberState,
    private val equipmentState: EquipmentState,
    private val localS: LeaderLocalState,
    private val event: TeamLeaderModelEvents?

) {

    @Composable
    operator fun invoke(scope: LazyItemScope){
        TopDateTeamMemberEquipmentDesign(state,memberItem,equipmentState,localS,event)
    }


}
