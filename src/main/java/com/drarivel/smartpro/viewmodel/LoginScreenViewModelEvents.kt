/*
 * Callbacks the login screen uses to push edits, request login and report connectivity.
 */
package com.drarivel.smartpro.viewmodel

interface LoginScreenViewModelEvents {
    fun onLoginClicked()
    fun onDataUpdate(data: LoginScreenState?)

    fun isInternet(internet: Boolean)
}
