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

/** Logging in through the view model the login screen uses, with the backend at a MockWebServer. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val backend = UserBackend()
    private val viewModel = LoginViewModel(UserModel(backend.service(), backend.service()))
    private var result: Result<User>? = null

    @After
    fun tearDown() {
        backend.shutdown()
        Mobi.user = null
    }

    private fun user(success: Boolean, exists: Boolean = true, message: String? = null) = """{
        "geographic_data": {"province": "广东"}, "id": 3, "info_state": 0,
        "jwt": {"access": "A-TOKEN", "refresh": "R-TOKEN"}, "mobi_id": 42,
        "mobile": {"is_verified": true, "mobile": "13800000000", "area_code": "86"},
        "nickname": "rower", "physiological_data": {"dob": 0, "gender": 1, "height": 180.0, "weight": 75.0},
        "portrait": "", "success": $success, "user_exist": $exists, "silence_code": "",
        "message": ${message?.let { "\"$it\"" }}, "register_time_int": 0}"""

    private fun loginByPhone() {
        viewModel.login("13800000000", "123456", null, null, "86") { result = it }
        backend.until { result != null }
    }

    @Test
    fun aPhoneLoginStoresTheUserAndItsTokens() {
        backend.reply(user(success = true))
        loginByPhone()

        assertEquals(42, result!!.getOrThrow().mobiId)
        assertEquals(42, Mobi.user!!.mobiId)
        assertEquals("A-TOKEN", Mobi.token)
        assertEquals("R-TOKEN", Mobi.refreshToken)
        assertEquals("13800000000", preferences.phone)
        val (path, body) = backend.request()
        assertTrue(path.endsWith("user/login/"))
        assertEquals(1, body.getInt("login_type"))
        assertEquals("123456", body.getString("code"))
        assertEquals("86", body.getString("area_code"))
    }

    @Test
    fun anUnknownNumberIsRegisteredWithItsCodeThenLoggedIn() {
        backend.reply(user(success = false, exists = false))
        backend.reply(user(success = true))
        loginByPhone()

        assertTrue(result!!.isSuccess)
        backend.request()
        val (path, body) = backend.request()
        assertTrue(path.endsWith("user/register/"))
        assertEquals("13800000000", body.getString("mobile"))
        assertEquals("123456", body.getString("code"))
    }

    @Test
    fun theFirstKeyGivenDecidesTheLoginType() {
        backend.reply(user(success = true))
        backend.reply(user(success = true))
        viewModel.login(42) { result = it }
        backend.until { result != null }
        result = null
        viewModel.userModel.login(qrKey = 77, onResult = { result = it })
        backend.until { result != null }

        val byId = backend.request().second
        assertEquals(0, byId.getInt("login_type"))
        assertEquals(42, byId.getInt("mobi_id"))
        val byQrCode = backend.request().second
        assertEquals(9, byQrCode.getInt("login_type"))
        assertEquals(77, byQrCode.getInt("sceneid"))
    }

    @Test
    fun theCodeRequestTellsWhetherTheNumberIsNew() {
        backend.reply("""{"is_registed": 0, "success": true}""")
        viewModel.phoneVerifyGet("51234567", "+852".toInt())
        backend.until { viewModel.phoneVerifyGet.value != null }

        assertEquals(0, viewModel.phoneVerifyGet.value)
        val body = backend.request().second
        assertEquals("51234567", body.getString("phone_num"))
        assertEquals(852, body.getInt("area_code"))
    }

    @Test
    fun theAccountUserIdAndItsStaffFlagAreKept() {
        backend.reply("""{"id": "u-9", "is_staff": true}""")
        viewModel.getUserInfoId()
        backend.until { viewModel.userInfoLiveData.value == true }

        assertEquals("u-9", preferences.userId)
        assertTrue(preferences.isOfficial)
        assertTrue(backend.request().first.endsWith("/themis/user/info/"))
    }
}
