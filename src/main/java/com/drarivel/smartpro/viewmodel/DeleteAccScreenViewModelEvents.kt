package com.drarivel.smartpro.viewmodel

/**
 * Unlike the client-config events, onDataUpdate here takes a non-null state.
 */
interface DeleteAccScreenViewModelEvents {
    fun onDataUpdate(data: DeleteAccScreenState)

    fun onDeleteClicked()
}
