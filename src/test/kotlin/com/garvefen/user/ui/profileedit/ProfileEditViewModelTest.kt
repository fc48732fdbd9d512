package com.garvefen.user.ui.profileedit

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.Gender
import com.garvefen.user.UserBackend
import com.garvefen.user.UserModel
import com.garvefen.user.data.request.UserMsgRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saving an edited profile: the update the server gets, then the refreshed user. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditViewModelTest {
    private val backend = UserBackend()
    private val viewModel = ProfileEditViewModel(
        backend.service(), backend.service(), backend.service(), UserModel(backend.service(), backend.service()), backend.service()
    )

    @After
    fun tearDown() {
        backend.shutdown()
        Mobi.user = null
    }

    private fun user(nickname: String, gender: Int) = """{
        "geographic_data": {"province": "广东"}, "id": 3, "info_state": 0,
        "jwt": {"access": "A", "refresh": "R"}, "mobi_id": 42,
        "mobile": {"is_verified": true, "mobile": "13800000000", "area_code": "86"},
        "nickname": "$nickname", "physiological_data": {"dob": 0, "gender": $gender, "height": 170.0, "weight": 60.0},
        "portrait": "p.png", "success": true, "user_exist": true, "silence_code": "", "register_time_int": 0}"""

    @Test
    fun aSavedProfileIsSentThenTheUserIsLoadedAgain() {
        backend.reply(user("old", 1))
        backend.reply(user("new", 0))
        viewModel.getUserMessage(UserMsgRequest(171.0, 631152000, "new", 2, 61.5, "p.png", 1, "广东"))
        backend.until { viewModel.updateSuccess.get() != null }

        assertTrue(viewModel.updateSuccess.get()!!)
        assertEquals("new", Mobi.user!!.nickname)
        assertEquals(Gender.FEMALE, Mobi.user!!.gender)
        val (path, update) = backend.request()
        assertTrue(path.endsWith("user/user_update/"))
        assertEquals("new", update.getString("nickname"))
        assertEquals("p.png", update.getString("portrait"))
        assertEquals("广东", update.getJSONObject("geographic_data").getString("province"))
        // Only gender 1 is sent as male.
        assertEquals(false, update.getJSONObject("physiological_data").getBoolean("gender"))
        assertEquals(1, update.getInt("info_state"))
        assertEquals(0, backend.request().second.getInt("login_type"))
    }
}
