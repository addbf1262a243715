/*
 * Checks that login fails offline: it stores a name in the preferences, lets LoginScreenViewModel
 * pre-fill its form from them, marks the device as offline, submits credentials and expects the
 * no-connection error, with the flow left incomplete.
 */
package com.drarivel.smartpro.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.drarivel.smartpro.Backend
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.prefClearAllData
import com.drarivel.smartpro.helper.prefSetOtherData
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Login's offline branch (AppTest logs in through the screen). */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun offlineLoginShowsTheNoConnectionMessage() {
        runBlocking {
            prefClearAllData(app)
            // The stored name is what the form must show before the test goes on.
            prefSetOtherData(app, "typed earlier", "", Backend.CLIENT_KEY, "")
        }
        val vm = LoginScreenViewModel(app)
        val events = vm.submitEvents()
        Backend.awaitMain { vm.screenState.value.name == "typed earlier" } // the form is pre-filled
        // Setting the device offline before the click makes the login take the no-connection
        // branch.
        events.isInternet(false)
        events.onDataUpdate(vm.screenState.value.copy(name = "harvester", pwd = "harvest123"))
        events.onLoginClicked()
        Backend.awaitMain { vm.screenState.value.msg is MsgType.Error }
        assertEquals(app.getString(R.string.no_internet_connection), vm.screenState.value.msg.msg)
        // The login flow stays incomplete after the error.
        assertFalse(vm.screenState.value.flowComplete)
    }
}
