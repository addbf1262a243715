/*
 * Holds a list-of-strings screen state that starts empty, and hands out an event object whose
 * onList call leaves that state unchanged.
 */
package com.drarivel.smartpro.testFolder

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ViewMod1: ViewModel() {
    val screenState = MutableStateFlow<List<String>>(listOf())

    fun setupEvents(): ViewModInterface {
        return object : ViewModInterface {
            override fun onList() {
            }
        }
    }

    interface ViewModInterface {
        fun onList()
    }
}
