/*
 * Builds the save-changes payload from the current screen state snapshot and sends it.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.viewmodel.generateHashMapForSaveChangesApi

internal suspend fun HomeViewModel.saveChangesHomeScreen() {
    callApiSave(generateHashMapForSaveChangesApi(screenState.value))
}
