/*
 * Runs the whole program. It signs in, lets a worker thread crash, then walks Profile → settings.
 * There it long-presses the health-auth row, opens the first entry of the crash-log viewer, and
 * waits for the crash's message among the screen's texts. Screens open asynchronously, so each
 * step goes through program.reach or program.until.
 */
package com.garvefen.crash

import android.content.pm.PackageInfo
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.credit.ui.setting.SettingActivity
import com.garvefen.mobirowinglite.Program
import com.garvefen.user.ui.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job CRA1 from the program's start: a worker's crash leaves the app running and is logged, and
 * the settings' hidden entry (a long press on the health row) opens the crash-log viewer with it.
 */
@RunWith(RobolectricTestRunner::class)
class CrashLogJobTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    @Test
    fun aCaughtCrashIsListedAndOpensInTheViewer() {
        val app = RuntimeEnvironment.getApplication()
        // Registers an installed package of that name with Robolectric's package manager before
        // the program starts.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.health" })
        program.signedIn()
        // Joined, so the crash has been handled and logged before the settings are opened.
        Thread { throw IllegalStateException("worker failed") }.apply { start(); join() }
        program.tab<ProfileFragment>(com.garvefen.mobirowinglite.R.id.navigation_profile)
        program.tap(com.garvefen.user.R.id.image_setting)
        program.reach<SettingActivity>()
        // performLongClick returns true only if a long-click listener consumed the press, so this
        // checks that the hidden entry is wired on that row.
        assertTrue(program.current.findViewById<android.view.View>(com.garvefen.credit.R.id.hiHealthAuthLayout).performLongClick())
        // The viewer is matched by its simple class name as a string.
        program.until("the crash-log viewer") { program.current.javaClass.simpleName == "DebugSafeModeTipActivity" }
        val viewer = program.current as androidx.fragment.app.FragmentActivity
        program.tap(R.id.tvLog)
        // After tapping tvLog, the viewer is expected to hold exactly one fragment whose root view
        // is the list.
        val list = viewer.supportFragmentManager.fragments.single().requireView() as RecyclerView
        // Waits until the list has laid out its first row.
        program.until("the log") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.title).performClick()
        program.until("the crash's trace") { program.texts().any { "worker failed" in it } }
    }
}
