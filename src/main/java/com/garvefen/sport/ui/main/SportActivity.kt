/*
 * Hosts the workout screen. It reads launch extras (competition room JSON, auto-start flag, target
 * bean and navigation id), seeds SportViewModel and sets the navigation graph's start destination.
 * The pre-start sequence and graph setup run only on a fresh creation. When the countdown reaches
 * zero, the motion state machine starts on every device except a treadmill. The activity binds a
 * music service for its lifetime and reacts to download-complete broadcasts by switching to the
 * live-action rowing screen. It also toggles fullscreen with orientation.
 */
package com.garvefen.sport.ui.main

import com.garvefen.base.ext.bindView
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Bundle
import android.os.IBinder
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.orientationMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.transparent
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.sport.R
import com.garvefen.sport.data.event.RealCompleteEvent
import com.garvefen.sport.data.response.RoomSync
import com.garvefen.sport.data.response.SaveTargetBean
import com.garvefen.sport.databinding.SportActivitySportBinding
import com.garvefen.sport.databinding.SportTestSportLayoutVerticalBinding
import com.garvefen.sport.service.MusicService
import com.garvefen.sport.ui.main.customview.SportDataView
import com.garvefen.sport.ui.play.SportViewModel
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/sport/main")
@PageChineseName(name = "运动页面", traceMode = TraceMode.Auto)
@AndroidEntryPoint
class SportActivity : Hilt_SportActivity(), CancelAdapt {

    private val mBinding : SportActivitySportBinding by bindView()
    private lateinit var mSportLayoutBinding : SportTestSportLayoutVerticalBinding
    private val mViewModel: SportViewModel by viewModels()
    /**
     * Filled only by openFragment. It stays empty when no destination resolves or when the
     * activity is recreated, and then the broadcast receiver's navigate call does nothing.
     */
    private var currentNavController: MutableLiveData<NavController> =  MutableLiveData<NavController>()
    /**
     * Navigation destination id; 0 means StrategyFactory chooses one.
     */
    var resId = 0
    var customSportDataView : SportDataView? = null
    /**
     * The callbacks are empty; the binding only creates MusicService and keeps it alive until
     * onDestroy unbinds it.
     */
    val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {}
    }

    /**
     * Gson returns null for a null string, so room is null for launches without a competition.
     */
    private val room by lazy {
        val gson = Gson()
        gson.fromJson(
            intent?.getStringExtra("extra_competition_room_str"),
            RoomSync::class.java
        )
    }

    /**
     * Nullable Boolean, read with == true so that a missing intent counts as false.
     */
    private val autoSportMode by lazy {
        intent?.getBooleanExtra("auto_sport", false)
    }

    /**
     * Copies the room's start time (as Long), id and type into the view model; it does nothing
     * when room is null.
     */
    private fun doWhenPreStart(){
        room?.run {
            mViewModel.competitionStartTime = start_time.toLong()
            mViewModel.competitionId = id
            mViewModel.competitionType = type
        }
    }

    private var targetBean: SaveTargetBean? = null

    override fun initData() {
        val filter = IntentFilter()
        filter.addAction("android.intent.action.DOWNLOAD_COMPLETE")
        // This registration is paired with unregisterReceiver in onDestroy.
        registerReceiver(broadcastReceiver, filter, RECEIVER_EXPORTED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the included layout's views from the same root; SportDataView below uses two of
        // them.
        mSportLayoutBinding = SportTestSportLayoutVerticalBinding.bind(mBinding.root)
        transparent()
        // The view model's targetBean is replaced only when the "bean" extra is present.
        targetBean = intent.getParcelableExtra("bean") as SaveTargetBean?
        targetBean?.let { mViewModel.targetBean = it }
        initObserver()
        // Sets the initial fullscreen state; onConfigurationChanged keeps it in step with later
        // rotations.
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 屏幕方向模式
        orientationMode()

        resId = intent.getIntExtra("sport_navigation_id", 0)

        // Skipped on recreation, so the pre-start actions and graph setup are not repeated while
        // the view model survives.
        savedInstanceState ?: kotlin.run {
            // With no room this stores the string "null"; doWhenPreStart then overwrites it with
            // the real id when a room exists.
            mViewModel.competitionId = room?.id.toString()// 必须在mViewModel.doPreStartAction前面
            doWhenPreStart()
            mViewModel.doPreStartAction(autoSportMode == true)
            openFragment()
        }

        // The view is saved in onDestroy and reloaded on every configuration change.
        customSportDataView = SportDataView(this,mViewModel,mSportLayoutBinding.linearBehavior,mSportLayoutBinding.frameTime)

        //绑定音乐播放服务
        bindService(Intent(this, MusicService::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)

        mViewModel.commonSettings()
        mViewModel.getRecentSong()
    }

    private fun initObserver() {
        mViewModel.countDownNum.observe(this) {
            // This check compares against DeviceType.TREADMILL.value, while CompetitionInfoEnum
            // compares against ordinals.
            if (it <= 0 && preferences.deviceType != DeviceType.TREADMILL.value) {
                MotionStateMachine.setSportStatus(SportState.START)
            }
        }
    }

    private fun openFragment(){
        // If the factory returns null, resId stays 0 and no graph is set.
        if (resId == 0) {
            StrategyFactory.creator()?.let { resId = it.openFragmentId() }
        }
        if (resId > 0) {
            val hostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            val graph = hostFragment.navController.navInflater.inflate(R.navigation.sportnavigation)
            val navHostController = hostFragment.navController
            // The start destination must be set before the graph is assigned, so that the host
            // opens that screen first.
            graph.setStartDestination(resId)
            navHostController.graph = graph
            currentNavController.value = navHostController
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Data is saved before the receiver and service are released.
        customSportDataView?.saveData()
        unregisterReceiver(broadcastReceiver)
        unbindService(mServiceConnection)
    }

    val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The broadcast intent is not inspected, so every DOWNLOAD_COMPLETE received triggers the
        // toast, the event, rowing mode 2 and the navigation.
        override fun onReceive(context: Context?, intent: Intent?) {
            toast("实景视频下载完成")
            RxBus.post(RealCompleteEvent())
            mViewModel.rowingMode.value = 2
            currentNavController.value?.navigate(R.id.rowingLiveActionFragment)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(customSportDataView != null){
            customSportDataView?.loadTabData()
        }

        // Leaving fullscreen in portrait and entering it in landscape matches the initial rule in
        // onCreate.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            //横屏
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the status bar keeps non-light mode after returning from
        // other screens.
        BarUtils.setStatusBarLightMode(this, false)
    }
}
