/*
 * Screen-to-view-model callbacks: push edited state, start the request, report connectivity.
 */
package com.drarivel.smartpro.viewmodel

interface ClientConfigViewModelEvents {
    fun onDataUpdate(data: ClientConfigState?)

    fun callConfigClientApi()

    fun isInternet(internet: Boolean)
}
