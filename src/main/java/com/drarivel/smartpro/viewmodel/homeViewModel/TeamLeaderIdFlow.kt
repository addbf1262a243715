/*
 * Exposes a flow of selected team leads as a flow of name strings, passing each upstream list to
 * TeamLeaderIdMapCollector, which emits one string per list.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TeamLeadSelectedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TeamLeaderIdFlow(
    private val upstream: Flow<List<TeamLeadSelectedEntity>>
) : Flow<String> {

    override suspend fun collect(
        collector: FlowCollector<String>
    ) {
        upstream.collect(
            TeamLeaderIdMapCollector(collector)
        )
    }
}
