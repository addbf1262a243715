/*
 * Callbacks the new-key screen uses to push form edits and request sending.
 */
package com.drarivel.smartpro.viewmodel

interface NewKeyViewModelEvents {
    fun onDataUpdate(data: NewKeyState?)
    fun onSendClicked()
}
