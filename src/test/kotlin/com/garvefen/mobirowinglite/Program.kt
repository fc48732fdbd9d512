package com.garvefen.mobirowinglite

import android.app.Activity
import android.app.ActivityManager
import android.app.DownloadManager
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.IBinder
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.ContactsContract
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import backend.BackendServer
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.crash.CrashCaught
import com.garvefen.crash.ExceptionHandler
import com.garvefen.fitnessbase.SystemTTS
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.PrivacyBus
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.VersionUtil
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.bluetoothLe.BluetoothService
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachine.data.SportUpload
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.mobirowinglite.ui.splash.WelcomeActivity
import com.garvefen.sport.ui.main.customview.river.AdventureModel
import com.garvefen.sport.ui.main.customview.river.RiverView
import com.garvefen.user.data.response.LoginResponseV32
import com.garvefen.user.data.toUser
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.res.android.NativeObjRegistry
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDisplayEventReceiver
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowView
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLegacyBitmap
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import rowingmachine.VirtualRowingMachine

/**
 * The program as its users start it, under Robolectric: the backend and rowing-machine stand-ins
 * up, App (Robolectric makes it from the manifest), then the launcher WelcomeActivity. Each
 * activity that a screen starts is built and resumed in turn, as the system would (the one under
 * it paused and stopped, and resumed again when it is back on top), or handed to the running one
 * that its launch mode names; a result goes back to the screen that asked for it,
 * and each service started is created and started.
 */
class Program {
    /** The backend outlives the app: a later start in the same test reaches the same server, with its records. */
    val backend: BackendServer = server.takeIf { installedIn === RuntimeEnvironment.getApplication() }
        ?: BackendServer.fromProperties().also { server?.stop() }.start().also { server = it }
    val machine: VirtualRowingMachine? = VirtualRowingMachine.fromProperties()
    val controllers = mutableListOf<ActivityController<out Activity>>()
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0
    /** The screens under the one on top (paused and stopped) and those finished and destroyed. */
    private val stopped = mutableSetOf<ActivityController<out Activity>>()
    private val destroyed = mutableSetOf<ActivityController<out Activity>>()
    /** Each screen started for a result, with the screen that asked and the request. */
    private val askedBy = mutableMapOf<Activity, Pair<Activity, IntentForResult>>()
    /** Each TextToSpeech whose init the speech engine has answered. */
    private val spoken = mutableSetOf<TextToSpeech>()

    init {
        start()
    }

    /** The program's process starts: the system's part of it (see [newProcess]). */
    private fun start() {
        System.setProperty(BackendServer.ENVIRONMENT_HOST, backend.url)
        newProcess()
        // A device's shared storage holds its public folders (Download ...); Robolectric keeps them apart
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // The system creates the manifest's providers at the start (the module-init ones run each
        // part's init: ARouter, crash capture, the device layer ...); Robolectric leaves it to the test
        val app = RuntimeEnvironment.getApplication()
        // and answers the device layer's bind with the BLE service it creates
        val ble = Intent(app, BluetoothService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(ble, ble.component, service(ble).onBind(ble))
        // and each other bind to the program's services: Robolectric creates the service and
        // binds it with the bind's intent (see [bound])
        System.setProperty("robolectric.bindRealServices", "true")
        // and runs each view animation by the frames that the display draws ([drawFrames]), telling
        // the view its end, where Robolectric's own runner ends it untold
        ShadowView.setUseRealViewAnimations(true)
        // and gives an animation that repeats for ever its frames as a display does ([Vsync])
        Vsync.hosted = true
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it)
        }
        startServices()
        // A phone's address book (the system's contacts provider), its storage (64 GB, half of it
        // free) and its language (Chinese, as the program is written for)
        if (ShadowContentResolver.getProvider(ContactsContract.Data.CONTENT_URI) == null) Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        ShadowStatFs.registerStats("/", 16_777_216, 8_388_608, 8_388_608)
        RuntimeEnvironment.setQualifiers("+zh-rCN")
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE)
    }

    /**
     * Each start is a new process: what the program keeps in static fields for the life of its
     * process goes (ARouter's tables, init and interceptors, the
     * device layer's, the speech engine's and androidx.startup's init, the IM login, FileProvider's
     * roots, the signed-in user read from the store, VersionUtil's update dialog, LiveEventBus's
     * events, MotionData's workout and its last upload, RiverView's river); CrashCaught finds its loop running (the host's, see [mainLoopTurn]).
     */
    private fun newProcess() {
        listOf("ARouter", "_ARouter").forEach {
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher.$it"), "hasInit", false)
        }
        ReflectionHelpers.callStaticMethod<Unit>(Class.forName("com.alibaba.android.arouter.core.Warehouse"), "clear")
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl"), "interceptorHasInit", false)
        ReflectionHelpers.setStaticField(CrashCaught::class.java, "handler", HostLoop)
        Thread.setDefaultUncaughtExceptionHandler(ProcessEnds)
        ReflectionHelpers.setStaticField(MobiDeviceModule::class.java, "mobiDeviceModuleIsInit", false)
        SystemTTS.singleton = null
        SystemTTS.isSuccess = false
        EMClient.getInstance().logout(true)
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        listOf("mAlert", "mOnSuccess", "mOnFail").forEach { ReflectionHelpers.setStaticField(VersionUtil::class.java, it, null) }
        ReflectionHelpers.getField<MutableMap<*, *>>(LiveEventBusCore.get(), "bus").clear()
        MotionData.clearAllData()
        MotionData.lastUpload = Upload()
        MotionData.lastSportUpload = SportUpload()
        Mobi.mIntegalRecordItemBean = null
        RiverView.model = AdventureModel()
        ProcessKill.ended = false
        // Mobi keeps the first test's preferences: a new test (a new application) is a fresh install
        // with no signed-in user; a new start in the same test reads what the last one stored
        listOf("user", "token", "refreshToken").forEach { ReflectionHelpers.setStaticField(Mobi::class.java, it, null) }
        if (installedIn !== RuntimeEnvironment.getApplication()) {
            Mobi.user = null
            Mobi.token = null
            Mobi.refreshToken = null
            Mobi.firstGuide = false
        }
        installedIn = RuntimeEnvironment.getApplication()
    }

    /**
     * The running service that [intent] names, created the first time as the system does; the
     * activity manager lists the running ones.
     */
    private fun service(intent: Intent): Service = services.getOrPut(intent.component!!.className) {
        bound(intent.component!!)?.let { ReflectionHelpers.callConstructor(ServiceController::class.java, from(Service::class.java, it), from(Intent::class.java, intent)) }
            ?: Robolectric.buildService(Class.forName(intent.component!!.className).asSubclass(Service::class.java), intent).create()
    }.get().also { running() }

    /**
     * The service that a bind created, if one did: the system runs one of each, and Robolectric
     * reports a bind as a start too.
     */
    private fun bound(component: ComponentName): Service? {
        val binds = ReflectionHelpers.getField<Any>(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "realBoundServices")
        return ReflectionHelpers.getField<Map<ComponentName, Any>>(binds, "records")[component]?.let { ReflectionHelpers.getField(it, "service") }
    }

    private fun running() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setServices(services.keys.map { ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, it) } })
    }

    /** Starts each service started since (App starts MainAppService) and ends each one stopped. */
    private fun startServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStartedService }.toList().asReversed().filter { it.component != null }
            .forEach { service(it).onStartCommand(it, 0, ++startId) }
        generateSequence { app.nextStoppedService }.mapNotNull { services.remove(it.component?.className) }.forEach { it.destroy(); running() }
    }

    /** The screen on top: the last activity started that is not finishing. */
    val current: Activity get() = controllers.map { it.get() }.last { !it.isFinishing }

    fun launch(): Program = launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java))

    /** Starts the screen that [intent] names, as the system does for a tap outside the app (a notification). */
    fun launch(intent: Intent): Program {
        controllers += build(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        return this
    }

    /** Builds and starts the screen [type]: only the task's root (its first screen not finishing) answers isTaskRoot() true. */
    private fun build(type: Class<out Activity>, intent: Intent): ActivityController<out Activity> = Robolectric.buildActivity(type, intent)
        .also { shadowOf(it.get()).setIsTaskRoot(controllers.none { c -> !c.get().isFinishing }) }.setup()

    /**
     * Runs [step] of the program (a main-thread task, a tap); if the program ended its own process
     * meanwhile ([ProcessKill]), the process goes as on a phone ([stop]) and each screen that it
     * started before its end runs in a new start, on the same backend and machine.
     */
    private fun ending(step: () -> Unit) {
        try {
            step()
        } catch (e: Throwable) {
            if (generateSequence(e) { it.cause }.none { it is ProcessEnd }) throw e
        }
        if (!ProcessKill.ended) return
        val asked = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList().asReversed()
        stop()
        listOf(controllers, stopped, destroyed, spoken).forEach { it.clear() }
        services.clear()
        askedBy.clear()
        machine?.let { BleManager.getInstance().addVirtualPeripheral(it) }
        start()
        asked.forEach { launch(it) }
    }

    /**
     * Lets time pass (the splash's timer, the backend's answers) with the main looper running, and
     * starts each activity started meanwhile, until [done] holds.
     */
    fun until(what: String, timeoutMs: Long = 30_000, done: () -> Boolean): Program {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            Vsync.turn()
            mainLoopTurn {
                ending { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
                startNext()
                downloads()
                drawFrames()
            }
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

    /**
     * A turn of the main thread's loop. On a phone CrashCaught, once installed, runs the main
     * queue in a loop of its own (a task that calls Looper.loop() again) and hands it each
     * exception that a task throws. Here the host's loop runs the main queue (a nested one would
     * never give the host its thread back): CrashCaught finds its loop running ([HostLoop]) and
     * posts none, and the host hands it the exceptions once the program has installed it.
     */
    private fun mainLoopTurn(turn: () -> Unit) {
        try {
            turn()
        } catch (e: Throwable) {
            if (ReflectionHelpers.getStaticField<Any?>(CrashCaught::class.java, "handler") === HostLoop) throw e
            e.printStackTrace()
            CrashCaught.dispatchMainThreadException(e)
        }
    }

    private companion object {
        /** The application of the last start, and the backend of its test. */
        var installedIn: Application? = null
        var server: BackendServer? = null
    }

    /** The system's contacts provider: the address book's phone rows (name and number), none unless a run adds them. */
    class Contacts : ContentProvider() {
        private val db = SQLiteDatabase.create(null).apply { execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, display_name TEXT, data1 TEXT)") }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            db.query("phones", projection, selection, args, null, null, order)
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("phones", null, values))
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * The phone's geocoder (robolectric.properties names it): a fix's place is the city whose box
     * (the backend's province boxes, api/3.2/province) holds its coordinates; none outside them.
     */
    @Implements(Geocoder::class)
    class Places {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            server?.records?.records("api/3.2/province").orEmpty().map { it.asJsonObject }
                .filter { longitude in it["lon_min"].asDouble..it["lon_max"].asDouble && latitude in it["lat_min"].asDouble..it["lat_max"].asDouble }
                .take(maxResults).map { box ->
                    Address(Locale.getDefault()).also { it.latitude = latitude; it.longitude = longitude; it.locality = box["province"].asString }
                }
    }

    /** Stands for CrashCaught's loop as running until the program installs its own handler. */
    private object HostLoop : ExceptionHandler() {
        override fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable) = Unit
        override fun onBandageExceptionHappened(e: Throwable?) = Unit
        override fun onEnterSafeMode() = Unit
        override fun onMayBeBlackScreen(e: Throwable) = Unit
    }

    /**
     * A phone's default handler (the one a crash handler hands on to): an uncaught exception ends
     * the program, here the run that hosts it.
     */
    private object ProcessEnds : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, e: Throwable) {
            e.printStackTrace()
            throw IllegalStateException("the program ended: an uncaught exception on ${thread.name}", e)
        }
    }

    /** The phone's speech engine, with Chinese voice data, answers each TextToSpeech's init. */
    private fun speechEngine() {
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance() ?: return
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE)
        if (spoken.add(engine)) shadowOf(engine).onInitListener?.onInit(TextToSpeech.SUCCESS)
    }

    /** The bitmaps that the display draws the windows into, and when its next frame is due (System.nanoTime). */
    private val frames = WeakHashMap<View, Bitmap>()
    private var nextFrame = 0L

    /**
     * The display's frames since the last turn, at its refresh rate (60 a second; at most five a
     * turn): in each the windows of the resumed screen (the one on top, and its dialogs and popups
     * above it) are drawn as a phone draws them, at the program's clock's time, which their views'
     * animations run by: their draw listeners told (ViewTreeObserver's OnDrawListener), then each
     * view's onDraw.
     */
    private fun drawFrames() {
        val app = RuntimeEnvironment.getApplication()
        val period = (1e9 / app.getSystemService(WindowManager::class.java).defaultDisplay.refreshRate).toLong()
        val now = System.nanoTime()
        nextFrame = maxOf(nextFrame, now - 4 * period)
        while (nextFrame <= now) {
            nextFrame += period
            val top = controllers.lastOrNull { !it.get().isFinishing }?.takeIf { it !in stopped } ?: return
            val windows = WindowInspector.getGlobalWindowViews().let { it.drop(it.indexOf(top.get().window.decorView).takeIf { i -> i >= 0 } ?: return) }
            for (view in windows.filter { it.isShown && it.width > 0 && it.height > 0 }) {
                val frame = frames[view]?.takeIf { it.width == view.width && it.height == view.height }
                    ?: Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { frames[view] = it }
                // Robolectric's legacy canvas writes each draw into its bitmap's description: each frame starts blank
                (Shadow.extract<Any>(frame) as? ShadowLegacyBitmap)?.description = ""
                // the frame's time, as Choreographer hands it to a phone's window
                ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(view, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
                view.viewTreeObserver.dispatchOnDraw()
                view.draw(Canvas(frame))
            }
        }
    }

    /**
     * The system's download service: each download that the app enqueued with the DownloadManager
     * is fetched from its URL into its destination file, then reported done as the system does: its
     * status and size in the manager's answers, a change of the downloads table, and the
     * DOWNLOAD_COMPLETE broadcast with its id.
     */
    private fun downloads() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(DownloadManager::class.java)
        val done = listOf(DownloadManager.STATUS_SUCCESSFUL, DownloadManager.STATUS_FAILED)
        val waiting = manager.query(DownloadManager.Query()).use { c ->
            generateSequence { c.takeIf { it.moveToNext() } }.filter { it.getInt(it.getColumnIndex(DownloadManager.COLUMN_STATUS)) !in done }
                .map { it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }.toList()
        }
        for (id in waiting) {
            val request = shadowOf(shadowOf(manager).getRequest(id))
            val bytes = runCatching { URL(request.uri.toString()).readBytes() }.getOrNull()
            request.destination?.path?.let { if (bytes != null) File(it).apply { parentFile?.mkdirs() }.writeBytes(bytes) }
            request.status = if (bytes != null) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
            request.totalSize = bytes?.size?.toLong() ?: -1
            request.bytesSoFar = bytes?.size?.toLong() ?: 0
            app.contentResolver.notifyChange(Uri.parse("content://downloads/my_downloads/$id"), null)
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.packageName).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
    }

    private fun startNext() {
        speechEngine()
        startServices()
        askedBy.entries.removeAll { (screen, asked) ->
            screen.isFinishing.also { finished ->
                if (finished) shadowOf(asked.first).receiveResult(asked.second.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            }
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val requests = generateSequence { controllers.firstOrNull()?.let { shadowOf(it.get()).nextStartedActivityForResult } }.associateBy { it.intent }
        // Robolectric hands the last started first: they are built in the order they were started
        generateSequence { app.nextStartedActivity }.toList().asReversed().forEach { intent ->
            val type = Class.forName(intent.component?.className ?: return@forEach).asSubclass(Activity::class.java)
            val mode = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0).launchMode
            val running = controllers.lastOrNull { it.get().javaClass == type && !it.get().isFinishing }
            val caller = controllers.lastOrNull { !it.get().isFinishing }?.get()
            // a launcher intent into the running app brings its task to the front: the task's own
            // start (its root's intent) adds no screen, another one is built on top of it
            val root = controllers.firstOrNull { !it.get().isFinishing }?.get()
            if (root != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.filterEquals(root.intent)) return@forEach
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.forEach { it.get().finish() }
            else if (running != null) {
                // singleTask (or the clear-top flag) finishes the screens above the running one;
                // singleTop (or its flag) hands the intent to the one on top
                val clearTop = mode >= ActivityInfo.LAUNCH_SINGLE_TASK || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
                if (clearTop) controllers.drop(controllers.indexOf(running) + 1).forEach { it.get().finish() }
                if ((mode != ActivityInfo.LAUNCH_MULTIPLE || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) && running.get() === current) {
                    running.newIntent(intent)
                    return@forEach
                }
                if (clearTop) running.get().finish()
            }
            controllers += build(type, intent)
            requests[intent]?.takeIf { it.requestCode >= 0 && caller != null }?.let { askedBy[controllers.last().get()] = caller!! to it }
        }
        lifecycles()
    }

    /**
     * As the system does: the screens under the one on top pause and stop, a finished one is also
     * destroyed, and the screen that comes back on top restarts and resumes.
     */
    private fun lifecycles() {
        val top = controllers.lastOrNull { !it.get().isFinishing }
        val root = controllers.firstOrNull { !it.get().isFinishing }
        controllers.forEach { shadowOf(it.get()).setIsTaskRoot(it === root) }
        controllers.filter { it !== top }.forEach {
            if (stopped.add(it)) it.pause().stop()
            if (it.get().isFinishing && destroyed.add(it)) destroy(it)
        }
        if (top != null && stopped.remove(top)) top.restart().resume()
    }

    /**
     * Destroys [screen], and removes its windows with it as a phone does: its own, the dialogs on
     * it (the activity's token) and the popups on its window (its window's token).
     */
    private fun destroy(screen: ActivityController<out Activity>) {
        val tokens = listOfNotNull(ReflectionHelpers.getField<IBinder?>(screen.get(), "mToken"), screen.get().window?.peekDecorView()?.windowToken)
        screen.destroy()
        val windows = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        tokens.forEach {
            ReflectionHelpers.callInstanceMethod<Unit>(windows, "closeAll", from(IBinder::class.java, it),
                from(String::class.java, screen.get().javaClass.name), from(String::class.java, "Activity"))
        }
    }

    /**
     * The backend's user (mobi id 10001) stored as a former login left it: the user, the
     * account-service id that the login fetched (LoginFragment.getUserInfoId), the privacy consent,
     * the device guide seen with [guideSeen], and with [permissions] each permission of the manifest
     * granted by the user (the sport tests connect the machine themselves and grant none). With the
     * consent stored App posts PrivacyBus as it starts; Robolectric made App before the test stored
     * it, so the post is made here.
     */
    fun storeUser(guideSeen: Boolean = true, permissions: Boolean = true) {
        val app = RuntimeEnvironment.getApplication()
        if (permissions) shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        fun data(path: String) = JsonParser.parseString(Program::class.java.classLoader!!.getResource("backend-data/$path")!!.readText()).asJsonObject["data"]
        Mobi.user = Gson().fromJson(data("POST/api/3.2/user/login.json"), LoginResponseV32::class.java).toUser()
        Mobi.firstGuide = guideSeen
        preferences.userId = data("POST/themis/user/info.json").asJsonObject["id"].asString
        app.getDefaultSharedPreferences().edit().putBoolean("mobi_pravicy", true).commit()
        RxBus.postBehavior(PrivacyBus)
    }

    /** The program started with the stored user ([storeUser]), on its main screen. */
    fun signedIn(permissions: Boolean = true): MainActivity {
        storeUser(permissions = permissions)
        return launch().reach()
    }

    /** Waits for a screen of the type [T] on top. */
    inline fun <reified T : Activity> reach(): T {
        until(T::class.java.simpleName) { current is T }
        return current as T
    }

    /** The resumed fragment of type [T] that the current screen shows, nested ones included. */
    inline fun <reified T : Fragment> page(): T? = (current as? FragmentActivity)?.supportFragmentManager?.let { fm ->
        generateSequence(fm.fragments) { list -> list.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<T>().firstOrNull { it.isResumed }
    }

    /** Main's bottom tab [item], once it shows its fragment (of the type [F]). */
    inline fun <reified F : Fragment> tab(item: Int): F {
        val main = current as MainActivity
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = item
        until("tab ${F::class.simpleName}") { main.supportFragmentManager.fragments.any { it is F && !it.isHidden && it.view != null } }
        return main.supportFragmentManager.fragments.first { it is F && !it.isHidden } as F
    }

    /** Waits until the current screen shows each of [text]. */
    fun shows(vararg text: String): Program = until("${text.toList()}") { texts().containsAll(text.toList()) }

    /**
     * Taps the first shown view [id] under [root] (the current screen; null while a dialog is still
     * to show), once there is one, and lets what the tap starts start.
     */
    fun tap(id: Int, root: () -> View? = { current.window.decorView }) {
        until("${current.resources.getResourceEntryName(id)} to tap") { root()?.withId(id) != null }
        ending { root()!!.withId(id)!!.performClick() }
        pass(300)
    }

    /**
     * A finger's pull down on the first shown view [id] of the current screen, as to refresh it:
     * from near its top, half its height in ten moves a turn apart, each touch sent to the window.
     */
    fun pull(id: Int) {
        until("${current.resources.getResourceEntryName(id)} to pull") { current.window.decorView.withId(id) != null }
        val view = current.window.decorView.withId(id)!!
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + 10f + step * view.height / 20f, 0)
            .also { event -> ending { view.rootView.dispatchTouchEvent(event) } }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { pass(20); touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
    }

    /**
     * Taps the shown view under [root] whose text is [text] (or its nearest clickable parent, a
     * list's item at most), once there is one; what the tap starts is left to the caller's wait.
     */
    fun tap(text: String, root: () -> View? = { current.window.decorView }) {
        until("'$text' to tap") { root()?.withText(text) != null }
        var view: View = root()!!.withText(text)!!
        while (!view.isClickable && view.parent is View && view.parent !is RecyclerView) view = view.parent as View
        ending { view.performClick() }
    }

    /** The text of the view [id] under [root] (the current screen). */
    fun text(id: Int, root: View = current.window.decorView): String = root.findViewById<TextView>(id).text.toString()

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
        controllers.asReversed().filter { it !in destroyed }.forEach { runCatching { destroy(if (it in stopped) it else it.pause().stop()) } }
        services.values.forEach { runCatching { it.destroy() } }
        // the process ends, and its image loader's threads (a picture still decoding) with it
        Glide.tearDown()
        // the app goes to the background (ProcessLifecycleOwner's stop comes after a delay)
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        machine?.let {
            it.disconnect()
            BleManager.getInstance().removeVirtualPeripheral(it)
        }
        System.clearProperty(BackendServer.ENVIRONMENT_HOST)
        ShadowView.setUseRealViewAnimations(false)
        Vsync.hosted = false
        // App sets BaseApplication's instance once a process and only then starts its parts: the
        // next start (a new process) finds none
        ReflectionHelpers.setStaticField(BaseApplication::class.java, "instance", null)
    }
}

/**
 * The phone's input method (robolectric.properties names it): it serves the focused text field of
 * the window on top, and is active while there is one.
 */
@Implements(InputMethodManager::class)
class InputMethod : ShadowInputMethodManager() {
    @Implementation
    override fun isActive() = WindowInspector.getGlobalWindowViews().lastOrNull()?.findFocus()?.onCheckIsTextEditor() == true
}

/**
 * The system's end of a process (robolectric.properties names it): Process.killProcess of the
 * program's own ends the program's process, here [Program]'s start (see its ending); the throw
 * keeps the program from the exitProcess that follows, which would end the run's JVM.
 */
@Implements(android.os.Process::class)
class ProcessKill : ShadowProcess() {
    companion object {
        @Volatile
        var ended = false

        @JvmStatic
        @Implementation(methodName = "killProcess")
        fun end(pid: Int) {
            if (pid != android.os.Process.myPid()) return
            ended = true
            throw ProcessEnd()
        }
    }
}

/**
 * The display's vsync (robolectric.properties names it). Robolectric's own answers a receiver (a
 * Choreographer) at once, the clock moved on by a frame: an animation that repeats for ever (a
 * Lottie one) asks again at each frame, so the main queue is never idle and a screen's start, which
 * runs the queue until it is, never returns. While a [Program] runs, a receiver gets Robolectric's
 * answer for [FRAMES] frames a turn of its loop; after that its next frame waits for the display's
 * next, a frame later on the clock, which the loop's next turn lets pass.
 */
@Implements(className = "android.view.DisplayEventReceiver", isInAndroidSdk = false)
class Vsync : ShadowDisplayEventReceiver() {
    companion object {
        @Volatile
        var hosted = false

        private const val FRAMES = 100

        /** The frames that each receiver got in this turn of the program's loop. */
        private val frames = Collections.synchronizedMap(WeakHashMap<Any, Int>())

        /** A new turn of the program's loop. */
        fun turn() = frames.clear()

        @JvmStatic
        @Implementation(methodName = "nativeScheduleVsync")
        fun schedule(receiverPtr: Long) {
            val receiver = ReflectionHelpers.getStaticField<NativeObjRegistry<Any>>(ShadowDisplayEventReceiver::class.java, "nativeObjRegistry").getNativeObject(receiverPtr)
            val looper = Looper.myLooper()
            if (!hosted || looper == null || frames.merge(receiver, 1, Int::plus)!! <= FRAMES) {
                return ReflectionHelpers.callInstanceMethod<Unit>(receiver, "scheduleVsync")
            }
            Handler.createAsync(looper).postAtTime({ ReflectionHelpers.callInstanceMethod<Unit>(receiver, "doVsync") },
                SystemClock.uptimeMillis() + ShadowChoreographer.getFrameDelay().toMillis())
        }
    }
}

/** The program's process ends here (see [ProcessKill]). */
class ProcessEnd : Error("the program ended its process")

/** The first shown view under this one (itself included) whose id is [id]. */
fun View.withId(id: Int): View? = when {
    !isShown -> null
    this.id == id -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withId(id) }
    else -> null
}

/** The first shown view under this one whose text is [text]. */
fun View.withText(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text?.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}
