/*
 * Marks the team list item as deleted in preferences, then tells the events handler, if one is
 * given, that all members were cleared.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import android.content.Context
import com.drarivel.smartpro.helper.prefSetIsTeamListItemDeleted
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

suspend fun clearTeamList(context: Context, events: HomeViewModelEvents?){
    prefSetIsTeamListItemDeleted(context,true)
    events?.onAllTeamMemberCleared()
}
