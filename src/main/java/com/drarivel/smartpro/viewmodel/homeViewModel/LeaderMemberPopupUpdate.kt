/*
 * Writes two popup counts, converted to strings, into the view model's screen state in one update,
 * so both fields change together. LeaderMemberPopupCollector calls it on Dispatchers.Main.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TeamByUserIdEntity
import kotlinx.coroutines.flow.update

class LeaderMemberPopupUpdate (val viewModel: HomeViewModel, val size: Int, val allMemberPopupUserData: List<TeamByUserIdEntity>) {

    suspend operator fun invoke() {
        // teamByUserIdCount takes the caller's size, while memberPopupCount is this list's size.
        viewModel.screenState.update { currentState ->
            currentState.copy(
                teamByUserIdCount = size.toString(),
                memberPopupCount = allMemberPopupUserData.size.toString()
            )
        }
    }
}
