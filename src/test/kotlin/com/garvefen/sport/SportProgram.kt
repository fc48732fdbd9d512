package com.garvefen.sport

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.base.ext.navigation
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.user.data.response.LoginResponseV32
import com.garvefen.user.data.toUser
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rowingmachine.VirtualRowingMachine

private var machines = 0

/**
 * The program from its start for the sport jobs: the shipped user signed in as a former login
 * stored it, main reached; with [machine], the rowing-machine stand-in is up and the user has
 * connected it (as the device list's connect does).
 */
fun sportProgram(machine: Boolean = false): Program {
    // A machine of its own for each start: the radio stand-in keeps the machines of earlier starts
    if (machine) System.setProperty("rower.mac", "C0:FF:EE:00:01:%02X".format(++machines)) else System.clearProperty("rower.mac")
    val program = Program()
    System.clearProperty("rower.mac")
    val app = RuntimeEnvironment.getApplication()
    val login = Program::class.java.classLoader!!.getResource("backend-data/POST/api/3.2/user/login.json")!!.readText()
    Mobi.user = Gson().fromJson(JsonParser.parseString(login).asJsonObject["data"], LoginResponseV32::class.java).toUser()
    Mobi.firstGuide = true
    app.getDefaultSharedPreferences().edit().putBoolean("mobi_pravicy", true).commit()
    program.launch().until("main page") { program.current is MainActivity }
    program.machine?.let {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        MobiDeviceModule.connectMobiBleDevice(MobiDeviceEntity(it.getMac(), it.getName()))
        program.until("the machine connected") { MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED }
        program.pass(1_500) // the app reads the machine's kind and state
    }
    return program
}

/** Opens a bottom tab of main. */
fun Program.tab(item: Int): Program {
    (current as MainActivity).findViewById<BottomNavigationView>(R.id.navView).selectedItemId = item
    pass(500)
    return this
}

/** Opens [route] from main as the app's router does, and waits for [screen]. */
fun <T : Activity> Program.open(route: String, screen: Class<T>, vararg extras: Pair<String, Any?>): T {
    (controllers.first { it.get() is MainActivity }.get() as Any).navigation(route, *extras)
    until(screen.simpleName) { screen.isInstance(current) }
    @Suppress("UNCHECKED_CAST")
    return current as T
}

/** Taps the view [id] of the current screen. */
fun Program.tap(id: Int, root: View = current.window.decorView) {
    root.findViewById<View>(id).performClick()
    pass(300)
}

/** Taps the item of a list (or the view) that shows [text] on the current screen. */
fun Program.tapText(text: String, root: View = current.window.decorView) {
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var view = find(root) ?: error("no \"$text\" on ${current.javaClass.simpleName}: ${texts(root)}")
    while (!view.isClickable && view.parent !is RecyclerView) view = view.parent as View
    view.performClick()
    pass(300)
}

/** The text of the view [id] of the current screen. */
fun Program.text(id: Int, root: View = current.window.decorView): String = root.findViewById<TextView>(id).text.toString()

/** The machine rows on: it reports [values] until [done]. */
fun Program.row(values: VirtualRowingMachine.Values, what: String, done: () -> Boolean) =
    until(what) { machine!!.report(values); done() }
