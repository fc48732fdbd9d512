/*
 * Tests VersionUtil.checkVersion against a scripted update service. ScriptedVersion's companion
 * fields set the answer. check installs ScriptedVersion as the IVersion provider by making the
 * thread's context class loader return a temporary services file that names it, then calls
 * VersionUtil, restores the loader and runs the main looper. Callback values and failures land in
 * results, and the latest AlertDialog shows whether an update was offered.
 */
package com.garvefen.fitnessbase.utils

import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garvefen.base.spi.IVersion
import com.garvefen.fitnessbase.R
import com.garvefen.pgyer.api.PgyImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.net.URL
import java.util.Collections
import java.util.Enumeration

/** The update service's answer, set by each test: null fails the check. */
class ScriptedVersion : IVersion {
    companion object {
        /**
         * Shared across tests; each test sets it first. null makes checkVersion call onFailure;
         * true or false is passed on as whether a newer version exists.
         */
        var hasNew: Boolean? = null
        var serverForce = false
    }

    override fun init(application: Application) {}

    override fun checkVersion(
        activity: FragmentActivity,
        onResult: (Boolean, String?, String?, String?, Boolean) -> Unit,
        onFailure: () -> Unit
    ) {
        // The elvis returns onFailure's result, so onResult never runs when hasNew is null.
        val answer = hasNew ?: return onFailure()
        onResult(answer, "https://example.org/app.apk", "2.0", "更快", serverForce)
    }
}

@RunWith(RobolectricTestRunner::class)
class VersionUtilTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val results = mutableListOf<Any>()

    @After
    fun tearDown() {
        ShadowAlertDialog.getLatestAlertDialog()?.dismiss()
    }

    /** Runs VersionUtil with ScriptedVersion standing as the update service (IVersion). */
    private fun check(force: Boolean) {
        val services = File.createTempFile("services", null).apply { writeText(ScriptedVersion::class.java.name) }
        val thread = Thread.currentThread()
        val original = thread.contextClassLoader
        // Only the services lookup for IVersion is redirected; every other resource name goes to
        // the original loader.
        thread.contextClassLoader = object : ClassLoader(original) {
            override fun getResources(name: String): Enumeration<URL> =
                if (name == "META-INF/services/" + IVersion::class.java.name) Collections.enumeration(listOf(services.toURI().toURL()))
                else super.getResources(name)
        }
        try {
            VersionUtil.checkVersion(activity, force, { results += it }, { results += "failed" })
        } finally {
            // Restored in finally so a throwing check does not leave the redirect in place for
            // other tests.
            thread.contextClassLoader = original
        }
        // Idling the main looper runs posted work, so dialogs and callbacks appear before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()

    @Test
    fun withNoNewVersionTheCallerGoesOn() {
        ScriptedVersion.hasNew = false
        check(force = true)
        // With hasNew false and force true, the callback gets true and no dialog appears.
        assertEquals(listOf<Any>(true), results)
        assertNull(dialog())
    }

    @Test
    fun anOptionalUpdateIsOfferedOnlyWhenTheCallerAsks() {
        ScriptedVersion.hasNew = true
        ScriptedVersion.serverForce = false
        // An optional update with force false is not offered, and the callback gets true.
        check(force = false)
        assertEquals(listOf<Any>(true), results)
        assertNull(dialog())

        results.clear()
        check(force = true)
        val offer = dialog()!!
        assertEquals("发现新版本:v2.0\n更快", offer.findViewById<TextView>(R.id.title).text.toString())
        // Declining the offered update passes false to the callback.
        offer.findViewById<TextView>(R.id.negative).performClick()
        assertEquals(listOf<Any>(false), results)
    }

    @Test
    fun aForcedUpdateIsOfferedEvenWhenTheCallerDoesNotAsk() {
        ScriptedVersion.hasNew = true
        ScriptedVersion.serverForce = true
        check(force = false)
        assertEquals(true, dialog()?.isShowing)
        // Nothing reaches the callback while the forced offer is showing.
        assertEquals(emptyList<Any>(), results)
    }

    @Test
    fun aFailedCheckIsReported() {
        ScriptedVersion.hasNew = null
        check(force = false)
        assertEquals(listOf<Any>("failed"), results)

        // The update service itself fails when its host cannot be reached.
        results.clear()
        PgyImpl().checkVersion(activity, { _, _, _, _, _ -> results += "answered" }, { results += "failed" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>("failed"), results)
    }
}
