/*
 * Turns each list of selected team leads into one name string for the downstream collector. The
 * first lead whose createdAt falls on today's date, as longToDateOnly formats it, gives "first
 * last". If no lead matches, the result is a single space. The search runs on Dispatchers.IO, and
 * the emit happens back in the caller's context.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.helper.longToDateOnly
import com.drarivel.smartpro.room.TeamLeadSelectedEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class TeamLeaderIdMapCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<List<TeamLeadSelectedEntity>> {

    override suspend fun emit(
        teamLeads: List<TeamLeadSelectedEntity>
    ) {
        val value = withContext(Dispatchers.IO) {
            val data = teamLeads.find {
                it.createdAt.longToDateOnly() ==
                        System.currentTimeMillis().longToDateOnly()
            }
            "${data?.empFirstName ?: ""} ${data?.empLastName ?: ""}"
        }
        collector.emit(value)
    }
}
