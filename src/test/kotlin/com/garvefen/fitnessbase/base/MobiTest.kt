package com.garvefen.fitnessbase.base

import android.content.Context
import com.garvefen.fitnessbase.TestRoutes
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
        val user = TestRoutes.user(mobiId = 7)
        Mobi.user = user
        assertEquals(7, RequestBean.id)

        forgetCachedUser()
        assertEquals(user, Mobi.user)
        assertEquals(7, Mobi.id)
        // Mobi keeps the application it first met (one a process in the program).
        val flutter = Mobi.app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)

        assertEquals(7, flutter.getInt("flutter.mobi_id", 0))
        assertEquals("rower", flutter.getString("flutter.nickname", null))

        Mobi.user = null
        forgetCachedUser()
        assertNull(Mobi.user)
        assertEquals(-1, RequestBean.id)
    }
}
