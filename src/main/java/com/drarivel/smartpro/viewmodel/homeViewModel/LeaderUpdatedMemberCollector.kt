/*
 * On each emitted list of member schedule rows, counts those updated but not ignored and hands the
 * count to LeaderUpdatedMemberCountUpdate on Dispatchers.Main.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TeamMemberCustSchedByUserIdEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class LeaderUpdatedMemberCollector (val viewModel: HomeViewModel) : FlowCollector<List<TeamMemberCustSchedByUserIdEntity>> {

    override suspend fun emit(value: List<TeamMemberCustSchedByUserIdEntity>) {
        // A row is counted only with isUpdated exactly 1 and isIgnored exactly 0, and any other
        // isIgnored value excludes it.
        val size = value.filter { it.isUpdated == 1 && it.isIgnored == 0 }.size
        withContext(Dispatchers.Main) {
            LeaderUpdatedMemberCountUpdate(viewModel,size)()
        }
    }
}
