/*
 * Saves the current equipment and screen state locally for the main user, setting the loading flag
 * directly and dismissing it afterwards.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.saveEquipmentDataLocally
import kotlinx.coroutines.flow.update

suspend fun TeamLeaderViewModel.saveEquipmentData(){
    isLoadingState.update { true }
    saveEquipmentDataLocally(
        localDb = localDb,
        state = screenState.value,
        equipData = equipmentState.value,
        userId = mainUserId
    )
    dismissLoading()
}
