/*
 * Tracks which of three screens is current in a StateFlow that starts at One, and setupEvents
 * returns the handler that switches it.
 */
package com.drarivel.smartpro.testFolder

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

class ViewModTest: ViewModel() {

    val screenState = MutableStateFlow<ScreenName>(ScreenName.One)

    fun setupEvents(): ViewModInterface {

        return object : ViewModInterface {

            override fun onScreenChanged(screen: ScreenName) {


                // The old value is ignored and the returned value is dropped, so this just sets
                // the state to the given screen.
                screenState.updateAndGet { name ->
                    screen
                }
            }

        }
    }

    interface ViewModInterface {
        fun onScreenChanged(screen: ScreenName)
    }

    enum class ScreenName {
        One,

        Two,

        Three
    }
}
