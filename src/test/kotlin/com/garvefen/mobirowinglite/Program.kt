package com.garvefen.mobirowinglite

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.garvefen.mobi.device.bluetoothLe.BluetoothService
import com.garvefen.mobirowinglite.ui.splash.WelcomeActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import rowingmachine.VirtualRowingMachine

/**
 * The program as its users start it, under Robolectric: the backend and rowing-machine stand-ins
 * up, App (Robolectric makes it from the manifest), then the launcher WelcomeActivity. Each
 * activity that a screen starts is built and resumed in turn, as the system would.
 */
class Program {
    val backend: BackendServer = BackendServer.fromProperties().start()
        .also { System.setProperty(BackendServer.ENVIRONMENT_HOST, it.url) }
    val machine: VirtualRowingMachine? = VirtualRowingMachine.fromProperties()
    val controllers = mutableListOf<ActivityController<out Activity>>()

    init {
        // Each start is a new process: ARouter's init of an earlier start (its context) goes
        listOf("ARouter", "_ARouter").forEach {
            Class.forName("com.alibaba.android.arouter.launcher.$it").getDeclaredField("hasInit")
                .apply { isAccessible = true }.setBoolean(null, false)
        }
        // The system creates the manifest's providers at the start (the module-init ones run each
        // part's init: ARouter, crash capture, the device layer ...); Robolectric leaves it to the test
        val app = RuntimeEnvironment.getApplication()
        // and answers the device layer's bind with the BLE service it creates
        val ble = Intent(app, BluetoothService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(ble, ble.component,
            Robolectric.buildService(BluetoothService::class.java, ble).create().get().onBind(ble))
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it)
        }
    }

    /** The screen on top: the last activity started that is not finishing. */
    val current: Activity get() = controllers.map { it.get() }.last { !it.isFinishing }

    fun launch(): Program {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
        controllers += Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup()
        return this
    }

    /**
     * Lets time pass (the splash's timer, the backend's answers) with the main looper running, and
     * starts each activity started meanwhile, until [done] holds.
     */
    fun until(what: String, timeoutMs: Long = 30_000, done: () -> Boolean): Program {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            startNext()
            if (done()) return this
            check(System.currentTimeMillis() < end) { "no $what within ${timeoutMs}ms; on ${current.javaClass.name}: ${texts()}" }
            Thread.sleep(20)
        }
    }

    /** Lets [ms] pass as [until] does. */
    fun pass(ms: Long) {
        val end = System.currentTimeMillis() + ms
        until("the end of ${ms}ms", ms + 1_000) { System.currentTimeMillis() >= end }
    }

    private fun startNext() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: return
            val type = Class.forName(intent.component?.className ?: return).asSubclass(Activity::class.java)
            controllers += Robolectric.buildActivity(type, intent).setup()
        }
    }

    /** The texts shown on the current screen, in the order of its views. */
    fun texts(view: View = current.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A picture of the current screen (Robolectric's native graphics draw it). */
    fun screenshot(file: File): File {
        val view = current.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun stop() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        machine?.disconnect()
        backend.stop()
        System.clearProperty(BackendServer.ENVIRONMENT_HOST)
    }
}
