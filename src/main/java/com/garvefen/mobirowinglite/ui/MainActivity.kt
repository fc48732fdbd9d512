/*
 * Hosts the app's main screen: a bottom navigation bar switches between up to five tab fragments,
 * hiding the previous one and adding or showing the next inside one container. onCreate must
 * attach the layout and restore the saved tab index before the init steps run. initFlutter starts
 * several Flutter engines ahead of time and caches them by key, bridging app bus events to Dart
 * over event channels and Dart calls back to native sharing and routing over method channels.
 * initObserver wires app-wide buses to tab switching, tracking, deep links and logout. onDestroy
 * and the logout path end or restart the process.
 */
package com.garvefen.mobirowinglite.ui

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Process
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import callback.ScreenshotCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDisposeWhenOnDestroy
import com.garvefen.base.ext.findNavigationFragment
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.spi.IPusher
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.traceroute.TraceRouteManager
import com.garvefen.base.traceroute.TraceRouteProcess
import com.garvefen.base.util.LOG
import com.garvefen.core.event.DeepLinkEvent
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.Config
import com.garvefen.fitnessbase.LoadResources
import com.garvefen.fitnessbase.SystemTTS
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.BottomBus
import com.garvefen.fitnessbase.base.bus.FeedbackBus
import com.garvefen.fitnessbase.base.bus.FlutterBus
import com.garvefen.fitnessbase.base.bus.GoMainPageBus
import com.garvefen.fitnessbase.base.bus.MediaBus
import com.garvefen.fitnessbase.base.bus.NavigationBus
import com.garvefen.fitnessbase.base.bus.RaceBus
import com.garvefen.fitnessbase.base.bus.RefreshMainPageBus
import com.garvefen.fitnessbase.base.bus.Tab
import com.garvefen.fitnessbase.base.bus.TrackingBus
import com.garvefen.fitnessbase.data.bean.Gender
import com.garvefen.fitnessbase.event.CompetitionEvent
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.DeepLinkUtil
import com.garvefen.message.MobiMessage
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.model.GameUploadModel
import com.garvefen.mobirowinglite.data.request.SeasonLevelRequest
import com.garvefen.mobirowinglite.databinding.ActivityMainBinding
import com.garvefen.mobirowinglite.event.IdEvent
import com.garvefen.mobirowinglite.event.RouteEvent
import com.garvefen.mobirowinglite.service.MusicService
import com.garvefen.mobirowinglite.ui.splash.WelcomeActivity
import com.garvefen.net.bean.RequestBean
import com.garvefen.net.event.LogoutEvent
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.wechat.wechatshare.WXShare
import com.garvefen.weibo.WeiBoShare
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import kotlin.system.exitProcess
import org.jetbrains.anko.startService
import screenshot.ScreenshotResult
import imaging.ScreenshotUtils

/**
 * Main tab screen reachable through ARouter at /app/main; the selected tab index is kept in
 * lastFragmentIndex and saved across recreation under LAST_FRAGMENT_INDEX.
 */
@PageChineseName(name = "主页面", traceMode = TraceMode.Ignore)
@AndroidEntryPoint
@Route(path = "/app/main")
class MainActivity : Hilt_MainActivity() {

    /**
     * Order is the tab index used by initListener and showFragment: home, community, sports, shop,
     * user. A route whose fragment lookup returns null is skipped, so later fragments move to
     * lower indices.
     */
    private val fragmentList = arrayListOf<Fragment>()
    /**
     * -1 means no tab has been shown yet; initFragment selects home only in that state.
     */
    private var lastFragmentIndex = -1
    /**
     * The first access inflates the layout and sets it as the content view, so it must happen
     * before any code touches navView.
     */
    private val mBinding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val mViewModel by viewModels<GameUploadModel>()
    override fun initView() {
        super.initView()
        setStateBarColor(R.color.app_windowBackground.getColor())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is touched right after super so the layout exists before the init steps use
        // navView.
        super.onCreate(savedInstanceState)
        // 加载布局并设置为内容视图
        mBinding
        // A restored index other than -1 keeps initFragment from forcing the home tab.
        if (savedInstanceState != null)
            lastFragmentIndex = savedInstanceState.getInt(LAST_FRAGMENT_INDEX, -1)
        // Mobi.user!! throws when no user is loaded, so this screen can only start with a
        // logged-in user.
        MobiMessage.init(this, Mobi.user!!.mobiId)
        SystemTTS.initSpeak(this)
        initUser()
        // The listener must be installed before initFragment, because initFragment sets
        // selectedItemId and relies on this listener to run showFragment(0).
        initListener()
        initObserver()
        initFlutter()
        initMusicService()
        initPush()
        initFragment()
        // Every change of the top traced page is written to preferences, so the last visited page
        // name survives the process.
        TraceRouteManager.getInstance.setOnTopPageChangeListener(object : TraceRouteManager.OnTopPageChangeListener {
            override fun onChange(pageName: String) {
                preferences.lastClassAppPage = pageName
            }
        })
        WeiBoShare.register(this)

        // Results arrive through the seasonLevelList observer in initObserver, which fills
        // LoadResources.listMap; errors reissue this same request.
        mViewModel.seasonAllLevel(SeasonLevelRequest(0))//赛季等级
    }

    /**
     * Runs after onCreate; here a missing key reads as 0, not -1 as in onCreate, and the stored
     * tab is shown again through showFragment.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        lastFragmentIndex =
            savedInstanceState.getInt(LAST_FRAGMENT_INDEX)
        showFragment(lastFragmentIndex)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current tab so onCreate and onRestoreInstanceState can bring it back.
        outState.putInt(LAST_FRAGMENT_INDEX, lastFragmentIndex)
    }

    /**
     * Writes the user's id, nickname and avatar into the shared preferences file the Flutter
     * shared_preferences plugin reads, using its flutter. key prefix, with commit so the write is
     * finished before any engine starts. Then starts five engines, each at its own initial route,
     * and stores them in FlutterEngineCache under comment, route, feedback, forest and
     * questionnaire; other code opens them later with withCachedEngine and that key.
     */
    private fun initFlutter() {
        getSharedPreferences(
            "FlutterSharedPreferences",
            Context.MODE_PRIVATE
        ).edit(commit = true) {
            putInt("flutter.mobi_id", Mobi.user!!.mobiId)
            putString("flutter.nickname", Mobi.user!!.nickname)
            putString("flutter.avatar", Mobi.user!!.avatar)
        }
        val commentEngine = FlutterEngine(this)
        EventChannel(commentEngine.dartExecutor, "event_channel")
            .setStreamHandler(object : EventChannel.StreamHandler {
                // Holds the dispose action of the current listen so onCancel can stop forwarding
                // IdEvent values.
                private var cancelSubscription: (() -> Unit)? = null

                override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                    // The subscription is made per listen and lives until onCancel or until this
                    // activity is destroyed. Each event is sent as "id::position",
                    // for example id 12 at position 3 gives "12::3".
                    val subscription = RxBus.toObservable(IdEvent::class.java).autoDisposeWhenOnDestroy(this@MainActivity).subscribe({
                        events.success("${it.id}::${it.position}")
                    }) {
                        it.printStackTrace()
                    }
                    cancelSubscription = { subscription.dispose() }
                }

                override fun onCancel(arguments: Any?) {
                    cancelSubscription?.invoke()
                    cancelSubscription = null
                }
            })
        val route = "/media/comment"
        // The initial route must be set before the Dart entry point runs, otherwise Dart starts at
        // its default route.
        commentEngine.navigationChannel.setInitialRoute(route)
        commentEngine.dartExecutor.executeDartEntrypoint(DartEntrypoint.createDefault())
        FlutterEngineCache.getInstance().put("comment", commentEngine)

        //路由引擎（外部路由）
        val routeEngine = FlutterEngine(this)
        // Forwards each RouteEvent route string to Dart; MediaBus in initObserver posts RouteEvent
        // and then opens this engine. The subscription lives until this activity is destroyed, and
        // onCancel leaves it running.
        EventChannel(routeEngine.dartExecutor, "event_channel")
            .setStreamHandler(object : EventChannel.StreamHandler {
                override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                    RxBus.toObservable(RouteEvent::class.java).autoDisposeWhenOnDestroy(this@MainActivity).subscribe({
                        events.success(it.route)
                    }) {
                        it.printStackTrace()
                    }
                }

                override fun onCancel(arguments: Any?) {}
            })
        val route2 = "/media/main"
        routeEngine.navigationChannel.setInitialRoute(route2)
        routeEngine.dartExecutor.executeDartEntrypoint(DartEntrypoint.createDefault())
        FlutterEngineCache.getInstance().put("route", routeEngine)
        // Among the engines created here, only this one is also added to Mobi.engines.
        Mobi.engines.add(routeEngine)

        //反馈引擎
        val feedbackEngine = FlutterEngine(this)
        // Each FeedbackBus value is sent to Dart as its toString text for as long as the
        // activity's receiver is active.
        EventChannel(feedbackEngine.dartExecutor, "event_channel")
            .setStreamHandler(object : EventChannel.StreamHandler {
                override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                    FeedbackBus.receive(this@MainActivity) {
                        events.success(it.toString())
                    }
                }

                override fun onCancel(arguments: Any?) {}
            })
        feedbackEngine.navigationChannel.setInitialRoute("/feedback")
        feedbackEngine.dartExecutor.executeDartEntrypoint(DartEntrypoint.createDefault())
        FlutterEngineCache.getInstance().put("feedback", feedbackEngine)

        //forest 引擎
        val forestEngine = FlutterEngine(this)
        // Here the entry point starts before the channels are registered, unlike the comment and
        // route engines.
        forestEngine.navigationChannel.setInitialRoute("/forest/main")
        forestEngine.dartExecutor.executeDartEntrypoint(DartEntrypoint.createDefault())
        // Methods are matched by prefix in order: share_session and share_timeline pass the raw
        // image bytes to WXShare.sharePic with 0 or 1, method_Route navigates to the argument
        // string, and any other method name is itself used as the route. A non-byte-array argument
        // to a share method throws ClassCastException.
        MethodChannel(forestEngine.dartExecutor, "method_channel")
            .setMethodCallHandler { call, _ ->
                when {
                    call.method.startsWith("share_session") -> {
                        WXShare.sharePic(call.arguments as ByteArray, 0)
                    }

                    call.method.startsWith("share_timeline") -> {
                        WXShare.sharePic(call.arguments as ByteArray, 1)
                    }

                    call.method.startsWith("method_Route") -> {
                        val str = call.arguments as String
                        forestEngine.navigation(str)
                        return@setMethodCallHandler
                    }

                    else -> {
                        forestEngine.navigation(call.method)
                        return@setMethodCallHandler
                    }
                }
            }
        // On each listen Dart first gets a JSON object with the user's mobi_id, version false and
        // the current device type; for mobi_id 12 and device type 1 that is
        // {"mobi_id":12,"version":false,"device_type":1}. The payload is sent again whenever
        // FlutterBus carries forest, the same value that initObserver uses to open this cached
        // engine, so opening it also refreshes its user data.
        EventChannel(forestEngine.dartExecutor, "event_channel")
            .setStreamHandler(object : EventChannel.StreamHandler {
                override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                    val id = Mobi.user!!.mobiId
                    events.success("{\"mobi_id\":$id,\"version\":false,\"device_type\":${Mobi.currentDeviceTypeValue}}")
                    FlutterBus.receive(this@MainActivity) {
                        if (it == "forest") {
                            events.success("{\"mobi_id\":${Mobi.user!!.mobiId},\"version\":false,\"device_type\":${Mobi.currentDeviceTypeValue}}")
                        }
                    }
                }

                override fun onCancel(arguments: Any?) {

                }

            })
        FlutterEngineCache.getInstance().put("forest", forestEngine)

        //问卷引擎
        val questionnaireEngine = FlutterEngine(this)
        questionnaireEngine.navigationChannel.setInitialRoute("/questionnaire/main")
        questionnaireEngine.dartExecutor.executeDartEntrypoint(DartEntrypoint.createDefault())
        MethodChannel(questionnaireEngine.dartExecutor, "method_channel")
            .setMethodCallHandler { call, _ ->
                when {
                    // Decodes the Dart image bytes to a bitmap, saves it under the app's external
                    // pictures folder in camera/, and on a non-null result shows the share dialog
                    // on the UI thread with the saved file path.
                    call.method.startsWith("method_share") -> {
                        val bytes = call.arguments as ByteArray
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        ScreenshotUtils.saveScreenshot(
                            this,
                            bitmap,
                            object : ScreenshotCallback {
                                override fun onResult(result: ScreenshotResult?) {
                                    result?.let {
                                        runOnUiThread {
                                            ShareDialog.newBuilder()
                                                .setShareChannel(
                                                    listOf(
                                                        ShareChannel.DYNAMIC,
                                                        ShareChannel.CHAT,
                                                        ShareChannel.FRIENDS
                                                    )
                                                )
                                                .setTitle("")
                                                .setSubTitle("")
                                                .setReportData(Mobi.id.toString())
                                                .setImgPath(it.path)
                                                .setNeedPreview(true)
                                                .setNeedLogo(true)
                                                .create()
                                                .showNow(
                                                    (ActivityUtils.getTopActivity() as FlutterFragmentActivity).supportFragmentManager,
                                                    ""
                                                )
                                        }
                                    }
                                }

                                override fun saveDirectory(): String =
                                    "${getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}/camera/"
                            })
                    }

                    // Only method_Route navigates here; unlike the forest engine, method names
                    // that match no branch are ignored.
                    call.method.startsWith("method_Route") -> {
                        val str = call.arguments as String
                        questionnaireEngine.navigation(str)
                        return@setMethodCallHandler
                    }
                }
            }

        // Sends a JSON object with mobi_id, version 0, device type, is_male (1 for male, else 0,
        // including a null user), avatar, nickname, user_id and an Authorization value of Bearer
        // plus the token. It is sent again whenever FlutterBus carries questionnaire.
        EventChannel(questionnaireEngine.dartExecutor, "event_channel")
            .setStreamHandler(object : EventChannel.StreamHandler {
                override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                    // gender is read once per listen, so later resends reuse it while the other
                    // fields are read again each time.
                    val gender = if (Mobi.user?.gender == Gender.MALE) 1 else 0
                    val id = Mobi.user!!.mobiId
                    events.success("{\"mobi_id\":$id,\"version\":0,\"device_type\":${Mobi.currentDeviceTypeValue},\"is_male\":$gender,\"avatar\":\"${Mobi.avatar}\",\"nickname\":\"${Mobi.nickname}\",\"user_id\":\"${Mobi.userId}\",\"Authorization\":\"Bearer ${Mobi.token}\"}")
                    FlutterBus.receive(this@MainActivity) {
                        if (it == "questionnaire") {
                            events.success("{\"mobi_id\":${Mobi.user!!.mobiId},\"version\":0,\"device_type\":${Mobi.currentDeviceTypeValue},\"is_male\":$gender,\"avatar\":\"${Mobi.avatar}\",\"nickname\":\"${Mobi.nickname}\",\"user_id\":\"${Mobi.userId}\",\"Authorization\":\"Bearer ${Mobi.token}\"}")
                        }
                    }
                }

                override fun onCancel(arguments: Any?) {

                }
            })
        FlutterEngineCache.getInstance().put("questionnaire", questionnaireEngine)
    }

    /**
     * For each route the tag is the class name of a fresh fragment from findNavigationFragment. If
     * the FragmentManager already holds a fragment with that tag, for example after recreation,
     * that instance is reused so the same tab is not added twice; showFragment adds fragments
     * under this same class-name tag.
     */
    private fun initFragment() {
        fragmentList.clear()
        // 尚未挂载到 FragmentManager 的页面新建，已挂载的页面直接复用
        if (supportFragmentManager.findFragmentByTag(findNavigationFragment("/home/home_fragment")?.javaClass?.name) == null) {
            findNavigationFragment("/home/home_fragment")?.let { fragmentList.add(it) }
        } else {
            supportFragmentManager.findFragmentByTag(findNavigationFragment("/home/home_fragment")?.javaClass?.name)?.let { fragmentList.add(it) }
        }
        if (supportFragmentManager.findFragmentByTag(findNavigationFragment("/feed/CommunityFragment")?.javaClass?.name) == null) {
            findNavigationFragment("/feed/CommunityFragment")?.let { fragmentList.add(it) }
        } else {
            supportFragmentManager.findFragmentByTag(findNavigationFragment("/feed/CommunityFragment")?.javaClass?.name)?.let { fragmentList.add(it) }
        }
        if (supportFragmentManager.findFragmentByTag(findNavigationFragment("/sports/home")?.javaClass?.name) == null) {
            findNavigationFragment("/sports/home")?.let { fragmentList.add(it) }
        } else {
            supportFragmentManager.findFragmentByTag(findNavigationFragment("/sports/home")?.javaClass?.name)?.let { fragmentList.add(it) }
        }
        if (supportFragmentManager.findFragmentByTag(findNavigationFragment("/shop/main")?.javaClass?.name) == null) {
            // The shop fragment gets fromRoute false; the user fragment below gets the current
            // mobi_id.
            findNavigationFragment("/shop/main", Bundle().apply {
                putBoolean("fromRoute", false)
            })?.let { fragmentList.add(it) }
        } else {
            supportFragmentManager.findFragmentByTag(findNavigationFragment("/shop/main")?.javaClass?.name)?.let { fragmentList.add(it) }
        }
        if (supportFragmentManager.findFragmentByTag(findNavigationFragment("/user/main")?.javaClass?.name) == null) {
            findNavigationFragment("/user/main", Bundle().apply {
                putInt("mobi_id", Mobi.id)
            })?.let { fragmentList.add(it) }
        } else {
            supportFragmentManager.findFragmentByTag(findNavigationFragment("/user/main")?.javaClass?.name)?.let { fragmentList.add(it) }
        }
        LOG.I("123", "fragmentList=$fragmentList")
        // Only on a first start is home selected, which through the nav listener runs
        // showFragment(0).
        if (lastFragmentIndex == -1) {
            mBinding.navView.selectedItemId = R.id.navigation_home
            lastFragmentIndex = 0
        }
        // On the TW flavor the community tab is hidden and its listener branch does nothing; the
        // shop tab is hidden on every flavor.
        if (Config.isFlavorTW) {
            mBinding.navView.menu.findItem(R.id.navigation_community).isVisible = false
        }
        mBinding.navView.menu.findItem(R.id.navigation_shop).isVisible = false
    }

    private fun initListener() {
        // Maps each menu item to its index in fragmentList and returns true so the item shows as
        // selected. Setting selectedItemId from code, as BottomBus, openFragment and initFragment
        // do, also runs this listener.
        mBinding.navView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> showFragment(0)
                R.id.navigation_community -> {
                    if (!Config.isFlavorTW) {
                        showFragment(1)
                    }
                }

                R.id.navigation_sport -> showFragment(2)
                R.id.navigation_shop -> showFragment(3)
                R.id.navigation_profile -> showFragment(4)
            }
            true
        }
    }

    private fun initMusicService() {
        // The music service starts only when the saved device type is BIKE.
        if (preferences.deviceType == DeviceType.BIKE.value) {
            startService<MusicService>()
        }
    }

    /**
     * Every receiver is bound to this activity's lifecycle, so the reactions below last until the
     * activity is destroyed.
     */
    private fun initObserver() {
        mViewModel.seasonLevelList.observe(this) {//赛季等级
            it.forEach { response ->
                LoadResources.listMap[response.id] = response
            }
        }
        // Each error reissues the season level request, so repeated failures keep retrying.
        mViewModel._error.observe(this) {//接口报错重试
            mViewModel.seasonAllLevel(SeasonLevelRequest(0))
        }
        GoMainPageBus.receive(this) {
            goMainPage()
        }
        // Each event is a pair of event name and parameter map. The map sent to the pusher has the
        // app version, device type and title of the selected tab, plus every given parameter with
        // a v2_ prefix: Pair("click", mapOf("id" to 5)) adds v2_id = 5. Nothing is sent when no
        // IPusher implementation is found.
        TrackingBus.receive(this) {
            mutableMapOf<String, Any>().apply {
                put("v2_app_version", AppUtils.getAppVersionName())
                put("v2_device_type", preferences.deviceType.toString())
                put(
                    "v2_title",
                    mBinding.navView.menu.findItem(mBinding.navView.selectedItemId).title.toString()
                )
                it.second.forEach { p ->
                    put("v2_${p.key}", p.value)
                }
            }.also { param ->
                getAuto(IPusher::class)?.onEventObject(it.first, param)
            }
        }
        NavigationBus.receive(this) {
            mBinding.navView.visibility = if (it) View.VISIBLE else View.GONE
        }
        BottomBus.receive(this) {
            // Setting the selected item runs the nav listener, which shows the matching fragment.
            mBinding.navView.selectedItemId = when (it) {
                Tab.HOME -> R.id.navigation_home
                Tab.SPORTS -> R.id.navigation_sport
                Tab.MY -> R.id.navigation_profile
                Tab.CREDIT -> R.id.navigation_shop
                Tab.MEDIA -> R.id.navigation_community
            }
        }
        // The value is used as an engine cache key, such as forest or questionnaire, and opens
        // that prewarmed engine in a new activity.
        FlutterBus.receive(this) { url ->
            startActivity(
                FlutterFragmentActivity.withCachedEngine(url).build(this@MainActivity)
            )
        }
        // The route is posted first so the route engine's event channel subscription can pass it
        // to Dart, then the cached route engine is opened.
        MediaBus.receive(this) { url ->
            RxBus.post(RouteEvent(url))
            startActivity(FlutterActivity.withCachedEngine("route").build(this@MainActivity))
        }
        // The route is rewritten from join to create with is_creator=false appended: a route
        // ending in join?id=7 becomes create?id=7&is_creator=false. The id query parameter, or an
        // empty string if missing, becomes Mobi.groupId and the chat group is joined; only on
        // success is the rewritten link handled, and on error a join-failed toast is shown.
        RaceBus.receive(this) { route ->
            var redirectionUrl =
                route.replace("join", "create") + "&is_creator=false"
            if (redirectionUrl.contains("is_creator")) {
                val groupId = Uri.parse(redirectionUrl).getQueryParameter("id") ?: ""
                Mobi.groupId = groupId
                EMClient.getInstance().groupManager().asyncJoinGroup(groupId,
                    object : EMCallBack {
                        override fun onSuccess() {
                            DeepLinkUtil.handleUrlApp(Mobi.app, Uri.parse(redirectionUrl))
                        }

                        override fun onProgress(i: Int, s: String?) {
                        }

                        override fun onError(i: Int, s: String?) {
                            toast("加入失败")
                        }
                    })
            }
        }
        LiveEventBus.get(DeepLinkEvent::class.java).observe(this) {
            // Any deep link event is parsed as a Uri and handled with this activity as context.
            DeepLinkUtil.handleUrlApp(this, Uri.parse(it.message))
        }
        // Leaves the chat service if a session exists, removes the push alias that initPush added,
        // clears the user through Mobi.logout and restarts the app from WelcomeActivity. The alias
        // is removed before Mobi.logout runs, while Mobi.id is still read for the current user.
        LiveEventBus.get(LogoutEvent::class.java).observe(this) {
            if (EMClient.getInstance().isLoggedInBefore) {
                EMClient.getInstance().logout(true)
            }

            getAuto(IPusher::class)?.delAlias(Mobi.id.toString(), "MOBI_ID")
            Mobi.logout()
            restartApplicationWithIntent()
        }

    }

    private fun initPush() {
        // A push that opened this screen carries its target link in channel_push_router; a null or
        // empty value is ignored.
        intent?.getStringExtra("channel_push_router")?.takeIf { !it.isNullOrEmpty() }?.let {
            DeepLinkUtil.handleUrlApp(this, Uri.parse(it))
        }
        // Registers the push alias MOBI_ID with the user's id; the logout handler removes the same
        // alias.
        getAuto(IPusher::class)?.addAlias(Mobi.id.toString(), "MOBI_ID")
    }

    private fun initUser() {
        // RequestBean's id falls back to -1 when no user is loaded.
        RequestBean.id = Mobi.user?.mobiId ?: -1
        RequestBean.deviceType = preferences.deviceType
        getAuto(ICrashReport::class)?.setUserId(Mobi.id.toString())
    }

    override fun onResume() {
        super.onResume()
        //存在缓存的比赛信息时跳转到比赛页面
        if (preferences.competitionBean!!.isNotBlank()) {
            val competitionBean =
                Gson().fromJson(preferences.competitionBean, CompetitionEvent::class.java)
            ARouter.getInstance()
                .build("/race/join")
                .withString("groupId", competitionBean.groupId)
                .withInt("from_activity", 2)
                .withInt("competition_type", competitionBean.competition_type)
                .navigation()
            preferences.competitionBean = ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unless another MainActivity is on top, push is shut down and the process is killed once
        // this activity is destroyed.
        if (ActivityUtils.getTopActivity() !is MainActivity) {
            //注销推送
            getAuto(IPusher::class)?.deInit()
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    /**
     * 跳转到主页面
     */
    private fun goMainPage() {
        // Starts MainActivity from the current top activity with the INTENT_FLAG extra set to its
        // own value; onNewIntent sees that extra and only posts RefreshMainPageBus instead of
        // changing tabs.
        val activityManager =  ActivityUtils.getTopActivity()
        //创建Intent对象，用于将要启动的Activity添加到任务栈中
        val intent = Intent(activityManager, MainActivity::class.java).apply {
            putExtra(INTENT_FLAG, INTENT_FLAG)
        }
        //通过调用startActivity方法，启动该Activity
        activityManager.startActivity(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val flag = intent?.getStringExtra(INTENT_FLAG)
        // Only an extra equal to INTENT_FLAG counts; any other intent goes to openFragment.
        if (!flag.isNullOrEmpty() && flag == INTENT_FLAG) {
            RefreshMainPageBus.send(flag)
            return
        }
        openFragment(intent)
    }

    /**
     * Missing or empty open_fragment selects home. Otherwise the first matching substring wins in
     * the order game, media, shop, sports, feed: sports/shop selects the shop tab, and a route
     * matching none leaves the tab unchanged.
     */
    private fun openFragment(intent: Intent?) {
        val route = intent?.getStringExtra("open_fragment")
        if (route.isNullOrEmpty()) {
            mBinding.navView.selectedItemId = R.id.navigation_home
            return
        }
        when {
            route.contains("game") -> mBinding.navView.selectedItemId = R.id.navigation_game
            route.contains("media") -> mBinding.navView.selectedItemId = R.id.navigation_community
            route.contains("shop") -> mBinding.navView.selectedItemId = R.id.navigation_shop
            route.contains("sports") -> mBinding.navView.selectedItemId = R.id.navigation_sport
            route.contains("feed") -> mBinding.navView.selectedItemId = R.id.navigation_community
        }
    }

    /**
     * Ignores positions outside fragmentList and the tab already shown. The fragment is added
     * under its class-name tag only if it is not added yet, neither it nor the FragmentManager has
     * saved state, and no fragment holds that tag; it is then shown, the index is updated and the
     * page is pushed to TraceRouteProcess. Page-view events are sent for position 2 and position
     * 4, the sports and user tabs when all five fragments exist.
     */
    private fun showFragment(position: Int) {
        if (position in fragmentList.indices && lastFragmentIndex != position) {
            supportFragmentManager.beginTransaction().apply {
                if (lastFragmentIndex in fragmentList.indices)
                    hide(fragmentList[lastFragmentIndex])
                val curFragment = fragmentList[position]
                if (!curFragment.isStateSaved && !supportFragmentManager.isStateSaved && !curFragment.isAdded && supportFragmentManager.findFragmentByTag(
                        curFragment.javaClass.name
                    ) == null
                ) {
                    LOG.I("123", "add curFragment $curFragment")
                    add(R.id.container, curFragment, curFragment.javaClass.name)
                }
                LOG.I("123", "show curFragment $curFragment")
                show(curFragment)
                commit()
                lastFragmentIndex = position
                TraceRouteProcess.push(curFragment.javaClass)
                when (position) {
                    2 -> {
                        UMengEventManager.getBuilder("sport_main_pv").setReferer().upLoad()
                    }

                    4 -> {
                        UMengEventManager.getBuilder("profile_pv").setWeekday().upLoad()
                    }
                }
            }
        }
    }

    /**
     * Starts at 0, so the first call is always far past the 2000 ms window and only shows the
     * hint.
     */
    private var lastBackPressTime = 0L
    /**
     * The default back handling ends here, so the activity finishes only if a second call comes
     * within 2000 ms. With a first call at 10000 ms, a call at 11500 ms finishes, while one at
     * 12500 ms shows the hint again and starts a new window.
     */
    override fun finishAfterTransition() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime < 2000L)
            super.finishAfterTransition()
        else {
            toast(getString(R.string.exit_hint))
            lastBackPressTime = currentTime
        }
    }


    /**
     * Starts WelcomeActivity in a cleared new task with launcher action and category, finishing
     * the top activity first unless it is a MainActivity, then kills this process and exits with
     * status 10 so the app starts fresh from the welcome screen.
     */
    private fun restartApplicationWithIntent() {
        val activity = ActivityUtils.getTopActivity()
        val intent = Intent(activity, WelcomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (intent.component != null) {
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
        }
        if (activity !is MainActivity) {
            activity.finish()
        }
        // 启动App
        activity.startActivity(intent)
        // 退出app进程
        Process.killProcess(Process.myPid())
        exitProcess(10)
    }

    companion object {
        private const val LAST_FRAGMENT_INDEX = "LAST_FRAGMENT_INDEX"
        /**
         * Used both as the extra key and its value, so onNewIntent compares the extra with the key
         * itself.
         */
        private const val INTENT_FLAG = "SWITCH_DEVICE"
    }
}
