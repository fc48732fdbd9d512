/*
 * Drives the login view model and its user model against a local backend with canned replies, then
 * reads back what the backend received or what was kept in preferences. One test makes two logins,
 * by mobi id and then by QR scene key, and checks each request's login_type and key field. The
 * other checks that the account info reply's id and staff flag land in preferences.
 */
package com.garvefen.user.ui.login

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.User
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.user.UserBackend
import com.garvefen.user.UserModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login rules the screens rest on: which login type a key gives, and the account id kept. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val backend = UserBackend()
    private val viewModel = LoginViewModel(UserModel(backend.service(), backend.service()))
    private var result: Result<User>? = null

    @After
    fun tearDown() {
        backend.shutdown()
        // Mobi.user is shared state, so it is cleared between tests.
        Mobi.user = null
    }

    private val user = """{
        "geographic_data": {"province": "广东"}, "id": 3, "info_state": 0,
        "jwt": {"access": "A-TOKEN", "refresh": "R-TOKEN"}, "mobi_id": 42,
        "mobile": {"is_verified": true, "mobile": "13800000000", "area_code": "86"},
        "nickname": "rower", "physiological_data": {"dob": 0, "gender": 1, "height": 180.0, "weight": 75.0},
        "portrait": "", "success": true, "user_exist": true, "silence_code": "", "register_time_int": 0}"""

    @Test
    fun theFirstKeyGivenDecidesTheLoginType() {
        backend.reply("user/login", user)
        viewModel.login(42) { result = it }
        backend.until { result != null }
        // Reset so the next wait ends only on the QR login's own result, not the one already
        // stored.
        result = null
        viewModel.userModel.login(qrKey = 77, onResult = { result = it })
        backend.until { result != null }

        // The requests come back in the order they were sent: the id login, then the QR login.
        val (byId, byQrCode) = backend.requests("user/login")
        assertEquals(0, byId["login_type"].asInt)
        assertEquals(42, byId["mobi_id"].asInt)
        assertEquals(9, byQrCode["login_type"].asInt)
        assertEquals(77, byQrCode["sceneid"].asInt)
    }

    @Test
    fun theAccountUserIdAndItsStaffFlagAreKept() {
        backend.reply("themis/user/info", """{"id": "u-9", "is_staff": true}""")
        viewModel.getUserInfoId()
        backend.until { viewModel.userInfoLiveData.value == true }

        assertEquals("u-9", preferences.userId)
        assertTrue(preferences.isOfficial)
    }
}
