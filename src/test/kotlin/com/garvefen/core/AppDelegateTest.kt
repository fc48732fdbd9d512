/*
 * Checks that AppDelegate.onCreate registers the activity lifecycle callbacks of modules listed
 * for ServiceLoader. After it runs, a plain Activity brought up by Robolectric must have its
 * "isInitToolbar" extra set to true. The test takes that extra as its proof that the registered
 * callbacks ran.
 */
package com.garvefen.core

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import com.garvefen.core.integration.AppDelegate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDelegateTest {
    @Test
    fun modulesListedForServiceLoaderGetTheirActivityCallbacksRegistered() {
        val app = RuntimeEnvironment.getApplication()
        AppDelegate(app).onCreate(app)
        // setup() takes the activity through create, start and resume, so registered lifecycle
        // callbacks fire before the extra is read.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // base's GlobalConfiguration adds ActivityLifecycleCallbacksImpl, which marks the toolbar
        // of each started activity as set up.
        assertTrue(activity.intent.getBooleanExtra("isInitToolbar", false))
    }
}
