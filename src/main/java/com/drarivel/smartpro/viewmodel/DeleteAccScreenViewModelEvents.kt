/*
 * Screen callbacks for pushing delete-account state and reporting the delete tap.
 */
package com.drarivel.smartpro.viewmodel

interface DeleteAccScreenViewModelEvents {
    fun onDataUpdate(data: DeleteAccScreenState?)

    fun onDeleteClicked()
}
