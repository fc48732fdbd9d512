package com.garvefen.hihealth

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import com.garvefen.base.util.DateUtils
import com.garvefen.credit.ui.setting.SettingActivity
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent
import com.garvefen.mobirowinglite.Program
import com.garvefen.user.ui.profile.ProfileFragment
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.options.ActivityRecordReadOptions
import com.huawei.hms.support.account.AccountAuthManager
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The health kit job's cases beside HealthKitJobTest: the sign-in screen's answer and the workouts the kit is given. */
@RunWith(RobolectricTestRunner::class)
class HealthKitCasesTest {
    private val program = Program()
    private val app = RuntimeEnvironment.getApplication()
    private val granted = Intent().putExtra(AccountAuthManager.EXTRA_GRANTED_SCOPES, arrayOf(
        "https://www.huawei.com/healthkit/extend/hearthealthsleep.read",
        "https://www.huawei.com/healthkit/activityrecord.read",
        "https://www.huawei.com/healthkit/activityrecord.write",
    ))

    /** The Health app keeps its grants for the JVM's life: each case starts with none. */
    @After
    fun tearDown() {
        program.stop()
        AccountAuthManager.revoke()
    }

    /** From the settings row to the vendor's sign-in screen that the request fragment opens. */
    private fun openSignIn(): SettingActivity {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = HuaweiHiHealth.HEALTH_APP })
        program.signedIn()
        program.tab<ProfileFragment>(com.garvefen.mobirowinglite.R.id.navigation_profile)
        program.tap(com.garvefen.user.R.id.image_setting)
        val settings = program.reach<SettingActivity>()
        program.tap(com.garvefen.credit.R.id.hiHealthAuthLayout)
        program.until("the health kit's prompt") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(com.garvefen.base.R.id.positive).performClick()
        program.until("the sign-in screen") { settings.supportFragmentManager.findFragmentByTag("HiHealthRequestFragment") != null }
        return settings
    }

    /** The settings screen, turned while the sign-in screen is open, comes back with its request fragment and takes the grant. */
    @Test
    fun aGrantReachesTheRecreatedSettings() {
        val settings = openSignIn()
        val screen = program.controllers.last { it.get() === settings }
        screen.recreate()
        // as on a phone, the answer comes back before the screen resumes
        screen.pause()
        shadowOf(screen.get()).receiveResult(Intent(AccountAuthManager.ACTION_SIGN_IN), Activity.RESULT_OK, granted)
        screen.resume()
        program.shows("已授权")
    }

    /** A rowing workout handed on with no resistance series is still written to the Health app. */
    @Test
    fun aWorkoutWithoutResistanceIsWritten() {
        val settings = openSignIn()
        shadowOf(settings).receiveResult(Intent(AccountAuthManager.ACTION_SIGN_IN), Activity.RESULT_OK, granted)
        program.until("the granted kit") { SportDataRecord.sIsSign }

        val upload = Upload("2026-03-02 08:00:00", "2026-03-02 08:10:00", DeviceType.ROWING_MACHINE.value, duration = 600, distance = 2000.0, oars = 250)
        MotionBus.send(UploadDataEvent(upload, true))

        val day = ActivityRecordReadOptions.Builder()
            .setTimeInterval(DateUtils.getLongTime(upload.start_time), DateUtils.getLongTime(upload.end_time), TimeUnit.MILLISECONDS).build()
        var written = emptyList<String>()
        program.until("the written workout") {
            HuaweiHiHealth.getActivityRecordsController(app).getActivityRecord(day).addOnSuccessListener { reply ->
                written = reply.activityRecords.map { it.activityTypeId }
            }
            written.isNotEmpty()
        }
        assertEquals(setOf("rowing.machine"), written.toSet())
    }
}
