package com.garvefen.mobirowinglite.activity

import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.app.MobiApp
import com.garvefen.mobirowinglite.app.MobiData
import com.garvefen.mobirowinglite.utils.UserStore
import com.garvefen.sport.backend
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home screen of the older screens. Signing out (the profile page) opens the login page over
 * it and leaves it in the task; when the system builds it again there (a restarted process, back
 * from the login page), it opens with no user.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun onThePhonesVm() {
        // the phone's VM, on which Retrofit answers the older screens' requests on the main thread
        System.setProperty("java.vm.name", "Dalvik")
    }

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun theHomeScreenBuiltAgainAfterASignOutOpensWithNoUser() {
        val server = backend()
        val app = RuntimeEnvironment.getApplication()
        // what the older version's application does at its start
        MobiApp.setContext(app)
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app))
        // signed out: no user in memory and none stored
        MobiData.getInstance().setUser(null)
        UserStore.deleteUser()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(home.isFinishing)
        assertEquals("", home.findViewById<TextView>(R.id.nickname).text.toString())
        server.shutdown()
    }
}
