/*
 * Runs the whole Health-kit flow in one test. A signed-in program with the vendor's Health app
 * installed goes through the settings page's authorisation row and the kit's prompt to a simulated
 * sign-in result carrying three granted scopes. A virtual rowing machine at a per-run MAC is then
 * connected over Bluetooth. The sport state machine is started, strokes are reported until two
 * seconds of sport time pass, and the workout is stopped. Finally the kit's activity records are
 * polled until a written rowing record appears.
 */
package com.garvefen.hihealth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import com.garvefen.base.ext.getAuto
import com.garvefen.credit.ui.setting.SettingActivity
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.sportstatemachineInterface.ISportStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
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
import rowingmachine.VirtualRowingMachine

/**
 * The health kit job from the program's start on a phone with the vendor's Health app: the settings row
 * shows, the user grants the health kit on the vendor's sign-in screen, and a finished workout on
 * the rowing machine is written to the Health app.
 */
@RunWith(RobolectricTestRunner::class)
class HealthKitJobTest {
    /**
     * The last byte is random between 0x10 and 0xFA; for example, 42 gives C0:FF:EE:00:01:2A. The
     * address goes into the rower.mac system property, which tearDown clears.
     */
    private val mac = "C0:FF:EE:00:01:%02X".format((16..250).random()).also { System.setProperty("rower.mac", it) }
    private val program = Program()

    @After
    fun tearDown() {
        // The machine is disconnected while the program still runs, then the program stops and the
        // property is cleared.
        com.garvefen.devicemanager.disconnect(program)
        program.stop()
        System.clearProperty("rower.mac")
    }

    @Test
    fun theGrantedHealthKitGetsTheFinishedWorkout() {
        val app = RuntimeEnvironment.getApplication()
        // Registers a package under the Health app's name so the settings page sees the app as
        // installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = HuaweiHiHealth.HEALTH_APP })
        program.signedIn()
        program.tab<ProfileFragment>(com.garvefen.mobirowinglite.R.id.navigation_profile)
        program.tap(com.garvefen.user.R.id.image_setting)
        val settings = program.reach<SettingActivity>()
        program.shows("同步到运动健康", "部分授权")

        program.tap(com.garvefen.credit.R.id.hiHealthAuthLayout)
        program.until("the health kit's prompt") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(com.garvefen.base.R.id.positive).performClick()
        // The vendor's sign-in screen, asked for by the health kit's request fragment, where the
        // user grants the kit's scopes.
        program.until("the sign-in screen") { settings.supportFragmentManager.findFragmentByTag("HiHealthRequestFragment") != null }
        // Stands in for the sign-in screen's OK with a result carrying three granted scopes: two
        // read and one write.
        shadowOf(settings).receiveResult(Intent(AccountAuthManager.ACTION_SIGN_IN), Activity.RESULT_OK, Intent().putExtra(
            AccountAuthManager.EXTRA_GRANTED_SCOPES, arrayOf(
                "https://www.huawei.com/healthkit/extend/hearthealthsleep.read",
                "https://www.huawei.com/healthkit/activityrecord.read",
                "https://www.huawei.com/healthkit/activityrecord.write",
            ),
        ))
        program.shows("已授权")

        // A workout on the machine, started and stopped as the sport screens do.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        // Connects the device with this test's MAC; the wait below ends only once the state is
        // CONNECTED.
        MobiDeviceModule.connectMobiBleDevice(MobiDeviceEntity(mac, "MB-R2000"))
        program.until("the connected machine") { MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED }
        val sport = getAuto(ISportStateMachine::class)!!
        sport.setStatus(SportState.START)
        val machine: VirtualRowingMachine = program.machine!!
        // Each polling pass sends one stroke report, so reports keep coming until MotionData
        // counts at least two seconds of sport time.
        program.until("the strokes") { machine.report(VirtualRowingMachine.Values(120, 500, 50, 25.0, 8, 132)); com.garvefen.mobi.motionData.MotionData.sportTime >= 2 }
        sport.setStatus(SportState.STOP)

        // The interval runs from time zero to a minute past now, so the just-finished workout
        // falls inside it.
        val today = ActivityRecordReadOptions.Builder().setTimeInterval(0, System.currentTimeMillis() + 60_000, TimeUnit.MILLISECONDS).build()
        var written = emptyList<String>()
        program.until("the written workout") {
            // The read is asynchronous, so a pass may see the answer from an earlier pass; the
            // loop ends once any record has arrived.
            HuaweiHiHealth.getActivityRecordsController(app).getActivityRecord(today).addOnSuccessListener { reply ->
                written = reply.activityRecords.map { it.activityTypeId }
            }
            written.isNotEmpty()
        }
        // Compared as a set, so several records pass only if all of them are rowing-machine
        // records.
        assertEquals(setOf("rowing.machine"), written.toSet())
    }
}
