package com.garvefen.fitnessbase.base

import android.content.Context
import com.garvefen.user.data.response.LoginResponseV32
import com.garvefen.user.data.toUser
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.garvefen.net.bean.RequestBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MobiTest {
    /** What a new process sees: Mobi keeps the user it read, so the cache is dropped. */
    private fun forgetCachedUser() {
        Mobi::class.java.getDeclaredField("user").apply { isAccessible = true }.set(Mobi, null)
    }

    @Test
    fun theSignedInUserIsStoredForTheNextStartAndForFlutter() {
        // the user of the backend's data (mobi id 10001), as the login gives it
        val login = javaClass.classLoader!!.getResource("backend-data/POST/api/3.2/user/login.json")!!.readText()
        val user = Gson().fromJson(JsonParser.parseString(login).asJsonObject["data"], LoginResponseV32::class.java).toUser()
        Mobi.user = user
        assertEquals(10001, RequestBean.id)

        forgetCachedUser()
        assertEquals(user, Mobi.user)
        assertEquals(10001, Mobi.id)
        // Mobi keeps the application it first met (one a process in the program).
        val flutter = Mobi.app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)

        assertEquals(10001, flutter.getInt("flutter.mobi_id", 0))
        assertEquals(user.nickname, flutter.getString("flutter.nickname", null))

        Mobi.user = null
        forgetCachedUser()
        assertNull(Mobi.user)
        assertEquals(-1, RequestBean.id)
    }
}
