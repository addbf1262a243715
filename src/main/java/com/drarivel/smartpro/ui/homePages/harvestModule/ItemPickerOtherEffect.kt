/*
 * Runs itemPickerSearch in a new coroutine of the caller's scope.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.room.EmployeeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Loads the picker's members and texts on the IO dispatcher.
suspend fun itemPickerOtherEffect(scope: CoroutineScope, membersAtHand: List<EmployeeEntity>, text1: MutableState<String>, text2: MutableState<String>, myList: MutableState<List<EmployeeEntity>>) {
    // launch returns at once, so this suspend function ends before the search does, and the search
    // is cancelled with scope, not with the caller.
    scope.launch(Dispatchers.IO) {
        // The second argument is an empty lambda, so that callback does nothing here.
        itemPickerSearch(membersAtHand, {}, text1, text2, myList)
    }
}
