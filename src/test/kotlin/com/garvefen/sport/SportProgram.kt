package com.garvefen.sport

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import com.garvefen.base.ext.navigation
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.sport.ui.main.SportActivity
import com.garvefen.sport.ui.main.target.SetFreeTargetActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rowingmachine.VirtualRowingMachine

private var machines = 0

/**
 * The program from its start for the sport jobs: the shipped user signed in as a former login
 * stored it (or as [signIn] does), with the manifest's permissions granted, main reached; with [machine], the rowing-machine stand-in is up
 * and the user has connected it (as the device list's connect does).
 */
fun sportProgram(machine: Boolean = false, signIn: Program.() -> Unit = { signedIn() }): Program {
    // A machine of its own for each start: the radio stand-in keeps the machines of earlier starts
    if (machine) System.setProperty("rower.mac", "C0:FF:EE:00:01:%02X".format(++machines)) else System.clearProperty("rower.mac")
    // A new process starts with no machine connected: the device layer keeps it in static state
    MobiDeviceInfo.currentMobiDeviceEntity = null
    MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.DISCONNECTED
    val program = Program()
    System.clearProperty("rower.mac")
    // A new install has no saved machine: the device table outlives a start in the test's JVM, and
    // with the permissions granted main's auto-connect would connect an earlier start's machine,
    // dropping this one
    runBlocking { MobiDB.database.deviceDao().run { loadAllDevicesJob().forEach { deleteDevice(it.address) } } }
    program.signIn()
    program.machine?.let {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        MobiDeviceModule.connectMobiBleDevice(MobiDeviceEntity(it.getMac(), it.getName()))
        program.until("the machine connected") { MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED }
        // the app reads the machine's kind and state before the user goes on (a v1 machine tells them in its first frame)
        if (it.protocol != VirtualRowingMachine.Protocol.V1) program.until("the machine's state read") { "8812" in it.reads }
        program.pass(500)
    }
    return program
}

/** Opens [route] from main as the app's router does, and waits for [screen]. */
fun <T : Activity> Program.open(route: String, screen: Class<T>, vararg extras: Pair<String, Any?>): T {
    (controllers.first { it.get() is MainActivity }.get() as Any).navigation(route, *extras)
    until(screen.simpleName) { screen.isInstance(current) }
    @Suppress("UNCHECKED_CAST")
    return current as T
}

/** The machine rows on: it reports [values] until [done]. */
fun Program.row(values: VirtualRowingMachine.Values, what: String, done: () -> Boolean) =
    until(what) { machine!!.report(values); done() }

/**
 * Waits until a v2 machine has taken the app's run (1), pause (2) or stop (0), which its GATT queue sends in turn, and the
 * workout is in that state, as a user goes on only then (a late answer would change the workout after its end); a v1
 * machine is sent none.
 */
fun Program.machineTakes(state: Int) {
    if (machine!!.protocol != VirtualRowingMachine.Protocol.V2) return
    val status = listOf(SportState.STOP, SportState.START, SportState.MANUAL_PAUSE)[state]
    until("the machine in state $state") { machine!!.state == state && MotionStateMachine.getSportStatus() == status }
}

/**
 * A free row from the Sports tab on the connected machine (a stroke and 4 m a second of the workout's time, its
 * pulses too) until [done], then ended as its user ends it (pause, end, confirm): the upload that it sends.
 */
fun Program.freeRow(what: String, done: () -> Boolean): JsonObject {
    tap(R.id.im_free_go) { tab<SportFragment>(R.id.navigation_sport).requireView() }
    until("target page") { current is SetFreeTargetActivity }
    tap(R.id.tv_start_movement)
    until("workout") { current is SportActivity && MotionStateMachine.getSportStatus() == SportState.START }
    machineTakes(1)
    var stroked = 0
    until(what, 120_000) {
        val second = MotionData.getDuration() + 1
        machine!!.report(VirtualRowingMachine.Values(time = second, distance = 4 * second, strokes = second, spm = 24.0))
        if (second > stroked) machine!!.stroke().also { stroked = second }
        done()
    }
    tap(R.id.ivPause)
    machineTakes(2)
    for (button in listOf(R.id.tvEnd, R.id.tv_confirm)) tap(button) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
    until("uploaded") { backend.received("POST", "api/3.2/upload").isNotEmpty() }
    machineTakes(0)
    return backend.received("POST", "api/3.2/upload").last().json()!!
}
