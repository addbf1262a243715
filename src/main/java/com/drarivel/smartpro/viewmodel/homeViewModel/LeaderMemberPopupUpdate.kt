package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TeamByUserIdEntity
import kotlinx.coroutines.flow.update

class LeaderMemberPopupUpdate (val viewModel: HomeViewModel, val size: Int, val allMemberPopupUserData: List<TeamByUserIdEntity>) {

    suspend operator fun invoke() {
        // editedTeamCount takes the caller's size, while allMemberPopupCount is this list's size.
        viewModel.screenState.update { currentState ->
            currentState.copy(
                editedTeamCount = size.toString(),
                allMemberPopupCount = allMemberPopupUserData.size.toString()
            )
        }
    }
}
