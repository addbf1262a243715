package com.drarivel.smartpro.viewmodel

import android.app.Application
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import com.drarivel.smartpro.Backend
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.prefClearAllData
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.helper.prefGetUserData
import com.drarivel.smartpro.helper.prefSetOtherData
import com.drarivel.smartpro.stub.BackendStub
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountViewModelsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun configured() {
        runBlocking {
            prefClearAllData(app)
            prefSetOtherData(app, "", "", Backend.CLIENT_KEY, "")
        }
    }

    private fun login(name: String, pwd: String, online: Boolean = true): LoginScreenState {
        runBlocking { prefSetOtherData(app, "typed earlier", "", Backend.CLIENT_KEY, "") }
        val vm = LoginScreenViewModel(app)
        val events = vm.submitEvents()
        Backend.awaitMain { vm.screenState.value.name == "typed earlier" } // the form is pre-filled
        events.isInternet(online)
        events.onDataUpdate(vm.screenState.value.copy(name = name, pwd = pwd))
        events.onLoginClicked()
        Backend.awaitMain { vm.screenState.value.flowComplete || vm.screenState.value.msg is MsgType.Error }
        return vm.screenState.value
    }

    @Test
    fun loginWithTheRightPasswordStoresTheUserAndCompletes() {
        val state = login("harvester", "harvest123")
        assertTrue(state.flowComplete)
        val user = runBlocking { prefGetUserData(app) }
        assertEquals("1001", user.sysUserRoleId)
        assertTrue(user.accessToken.isNotEmpty())
        assertEquals("5002", user.managerId)
        assertEquals("harvest123", runBlocking { prefGetOtherData(app, stringPreferencesKey("password")) })
    }

    @Test
    fun loginWithAWrongPasswordShowsTheServersMessageAndStoresNothing() {
        val state = login("harvester", "nope")
        assertTrue(state.msg is MsgType.Error)
        assertFalse(state.flowComplete)
        assertEquals("", runBlocking { prefGetUserData(app) }.accessToken)
    }

    @Test
    fun offlineLoginShowsTheNoConnectionMessage() {
        val state = login("harvester", "harvest123", online = false)
        assertEquals(app.getString(R.string.no_internet_connection), state.msg.msg)
        assertFalse(state.flowComplete)
    }

    @Test
    fun clientKeyConfigurationStoresTheKey() {
        runBlocking { prefSetOtherData(app, "ana", "pw", "OLD-KEY", "") }
        val vm = ClientConfigViewModel(app)
        val events = vm.submitEvents()
        Backend.awaitMain { vm.screenState.value.clientKey == "OLD-KEY" }
        events.onDataUpdate(vm.screenState.value.copy(clientKey = Backend.CLIENT_KEY))
        events.callConfigClientApi()
        Backend.awaitMain { vm.screenState.value.flowComplete || vm.screenState.value.msg is MsgType.Error }
        assertTrue(vm.screenState.value.flowComplete)
        assertEquals(Backend.CLIENT_KEY, runBlocking { prefGetOtherData(app, stringPreferencesKey("clientKey")) })
        assertEquals("ana", runBlocking { prefGetOtherData(app, stringPreferencesKey("name")) })
    }

    @Test
    fun aNewKeyRequestReachesTheBackendAndSucceeds() {
        val vm = NewKeyViewModel(app)
        val events = vm.submitEvents()
        events.onDataUpdate(NewKeyState(name = "Ana", company = "Agricola Sur", email = "ana@example.org", phone = "555"))
        events.onSendClicked()
        Backend.awaitMain { vm.screenState.value.flowComplete || vm.screenState.value.msg is MsgType.Error }
        assertTrue(vm.screenState.value.flowComplete)
        assertEquals("Agricola Sur", stub.received("new-client-key-request").last()["company_name"])
    }

    @Test
    fun deleteAccountClearsUserDataAndKeepsOtherData() {
        login("harvester2", "harvest456")
        val vm = DeleteAccountScreenViewModel(app)
        vm.submitEvents().onDeleteClicked()
        Backend.awaitMain { vm.screenState.value.flowComplete || vm.screenState.value.msg is MsgType.Error }
        assertTrue(vm.screenState.value.flowComplete)
        assertEquals("", runBlocking { prefGetUserData(app) }.accessToken)
        assertEquals(Backend.CLIENT_KEY, runBlocking { prefGetOtherData(app, stringPreferencesKey("clientKey")) })
        assertTrue(login("harvester2", "harvest456").msg is MsgType.Error)
    }

    companion object {
        private lateinit var stub: BackendStub

        @BeforeClass @JvmStatic fun startBackend() { stub = Backend.start() }

        @AfterClass @JvmStatic fun stopBackend() { stub.stop() }
    }
}
