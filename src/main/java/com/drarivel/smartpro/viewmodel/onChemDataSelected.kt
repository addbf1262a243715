/*
 * Sets one chemical role on one entry of the screen's item list by editing a copy, then publishes
 * the copy as a new list while loading is shown.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TeamMemberAuthByUserIdEntity
import kotlinx.coroutines.flow.update

suspend fun onChemDataSelected(model: TeamLeaderViewModel, pos: Int, mainItem: Int, newChemItem: TeamMemberAuthByUserIdEntity?) {
    model.updateLoading(true, 543)
    // mainItem must be a valid index of itemList, or the assignment throws.
    val temp = ArrayList(model.screenState.value.itemList)
    // pos 1 sets selPreparer, 2 sets selAssistant1 and 3 sets selAssistant2. Any other value
    // leaves the copy unchanged, but it is still published. For example, pos 2 with mainItem 0
    // updates only selAssistant1 of item 0.
    if (pos == 1) {
        temp[mainItem] = temp[mainItem].copy(
            chemData = temp[mainItem].chemData.copy(
                selPreparer = newChemItem
            )
        )
    } else if (pos == 2) {
        temp[mainItem] = temp[mainItem].copy(
            chemData = temp[mainItem].chemData.copy(
                selAssistant1 = newChemItem
            )
        )
    } else if (pos == 3) {
        temp[mainItem] = temp[mainItem].copy(
            chemData = temp[mainItem].chemData.copy(
                selAssistant2 = newChemItem
            )
        )
    }
    model.screenState.update {
        it.copy(itemList = temp.toList())
    }
    model.updateLoading(false, 550)
}
