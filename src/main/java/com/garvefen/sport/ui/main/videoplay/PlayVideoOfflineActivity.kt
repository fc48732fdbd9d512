/*
 * Plays a local video file in a loop with ExoPlayer, with live sensor data shown over it, and
 * starts the motion state machine once the view model's countdown reaches zero. initData reads the
 * file path from the "localFile" extra, builds the player and attaches it to the PlayerView. The
 * lifecycle callbacks reach that same player through playerView.player to pause, resume and
 * release it. Device connection events from MobiDeviceBus, and the device check in initView,
 * switch between the connect prompt and the video title. On stop the sport data view saves its
 * data, and on destroy the sport status is set to STOP.
 */
package com.garvefen.sport.ui.main.videoplay

import timber.log.Timber
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.community.ui.dynamic.WindowLayoutHelper
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportActivityPlayVideoOfflineBinding
import com.garvefen.sport.ui.main.customview.SportDataView
import com.garvefen.sport.ui.play.SportViewModel
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import me.jessyan.autosize.internal.CancelAdapt
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource

/**
 * Callers that navigate by this path give the file path as the "localFile" string extra and the
 * title, shown while a device is connected, as "title".
 */
@Route(path = "/sport/play_video_offline_activity")
@AndroidEntryPoint
/**
 * 离线视频页面
 */
class PlayVideoOfflineActivity: Hilt_PlayVideoOfflineActivity(), CancelAdapt {

    /**
     * Assigned only in getContentView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: SportActivityPlayVideoOfflineBinding

    /**
     * Path of the video to play, read once from the "localFile" extra in initData; it is null when
     * the extra is absent.
     */
    private var localFilePath: String? = null

    /**
     * Scoped to this activity by viewModels(), so SportDataView and the countdown observer share
     * one instance.
     */
    private val mViewModel: SportViewModel by viewModels()

    /**
     * Created in showSportData, then told to save its data in onStop and to reload its tabs on
     * configuration changes.
     */
    private lateinit var customSportDataView: SportDataView

    /**
     * Inflates the view binding and gives its root to the base class as the content view.
     */
    override fun getContentView(): View {
        mBinding = SportActivityPlayVideoOfflineBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int = R.layout.sport_activity_play_video_offline

    override fun initData() {
        super.initData()
        localFilePath = intent.getStringExtra("localFile")
        // run returns playVideo's Unit, which is never null, so the elvis branch runs only when
        // localFilePath is null.
        localFilePath?.run {
            playVideo()
        }?: run {
            Toast.makeText(this, "本地文件异常！", Toast.LENGTH_SHORT).apply {
                show()
            }
            finish()
        }
        initObserver()

        //初始化传感器数据，计算框
        showSportData()

    }


    /**
     * Ties two event sources to this activity: the countdown, which starts sport in LIVE mode, and
     * device connection changes, which swap the connect prompt and the title.
     */
    private fun initObserver() {
        mViewModel.apply {
            countDownNum.observe(this@PlayVideoOfflineActivity) {
                // Any value at or below zero triggers the start, so countdown values 3, 2, 1, 0
                // start sport when 0 arrives.
                if (it <= 0) {
                    MotionStateMachine.setSportMode(SportMode.LIVE.ordinal)
                    MotionStateMachine.setSportStatus(SportState.START)
                }
            }
        }

        // Only CONNECTED and DISCONNECTED change the views; any other state is ignored.
        MobiDeviceBus.receive(this,MobiDeviceConnectState::class.java){
            when(it.mobiDeviceState){
                MobiDeviceState.CONNECTED -> {
                    mBinding.tvConnect.gone()
                    mBinding.videoTitle.visible()
                    mBinding.videoTitle.text = intent.getStringExtra("title")
                }
                MobiDeviceState.DISCONNECTED -> {
                    mBinding.tvConnect.visible()
                    mBinding.videoTitle.gone()
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a new SimpleExoPlayer on each call, loads the file through a progressive media source
     * and starts it. Afterwards the player can be reached only through playerView.player.
     */
    private fun playVideo() {
        // localFilePath is not null here, because playVideo is only called inside
        // localFilePath?.run.
        val file = File(localFilePath)
        Timber.d("file:${file.absolutePath}")

        val videoPlayer: PlayerView = mBinding.playerView
        videoPlayer.apply {
            useController = true
            // zoom to fill the view
            resizeMode = 4
        }
        val player: SimpleExoPlayer =
            ExoPlayerFactory.newSimpleInstance(this@PlayVideoOfflineActivity)
        player.apply {
            // repeat all
            setRepeatMode(2)
            //MediaSource
            val userAgent =
                Util.getUserAgent(BaseApplication.instance(), "com.garvefen.mobirowinglite")
            val mediaSource =
                ProgressiveMediaSource.Factory(
                    DefaultDataSourceFactory(
                        BaseApplication.instance(),
                        userAgent
                    )
                )
                    .createMediaSource(Uri.fromFile(file))
            // prepare starts loading the source; with playWhenReady set to true, playback begins
            // as soon as the player reaches STATE_READY.
            prepare(mediaSource)
            setPlayWhenReady(true)

            addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    // The view is made visible only when playback is both requested and ready, so
                    // not while buffering or while paused by onPause.
                    if (playWhenReady && playbackState == Player.STATE_READY) {
                        // Active playback.
                        mBinding.playerView.visible()
                    }
                }
            })
        }
        // Attaching the player here lets onResume, onPause and onDestroy find it through
        // playerView.player.
        videoPlayer.player = player
    }

    /**
     * 展示传感器数据
     */
    private fun showSportData(){
        mViewModel.doPreStartAction(true)
        // Kept in a field so onStop and onConfigurationChanged reach the same instance.
        customSportDataView = SportDataView(this,mViewModel,mBinding.linearBehavior,mBinding.frameTime)
    }

    override fun initView() {
        super.initView()
        // Keeps the screen on and hides the status bar while the video is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Display cutout modes exist only from API 28, so the short-edges mode and the layout
        // flags are set only there; the mode lets content extend into the cutout along the short
        // edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            WindowLayoutHelper.setDisplayCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
            // Writing the attributes back makes the window apply the changed cutout mode.
            window.attributes = lp
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        mBinding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvConnect.setOnClickListener {
                ARouter.getInstance().build("/device/home").navigation(this@PlayVideoOfflineActivity)
            }
            // Sets the initial state from the current device entity; later changes come from the
            // connection events in initObserver.
            if (MobiDeviceInfo.currentMobiDeviceEntity!=null){
                tvConnect.gone()
                videoTitle.visible()
                videoTitle.text = intent.getStringExtra("title")
            }else{
                tvConnect.visible()
                videoTitle.gone()
            }
        }
    }

    /**
     * If playback was never set up, player is null and nothing happens.
     */
    override fun onResume() {
        super.onResume()
        val player = mBinding.playerView.player
        player?.run {
            setPlayWhenReady(true)
        }
    }

    /**
     * Pauses without releasing, so the position is kept for onResume.
     */
    override fun onPause() {
        super.onPause()
        val player = mBinding.playerView.player
        player?.run {
            setPlayWhenReady(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MotionStateMachine.setSportStatus(SportState.STOP)

        val player = mBinding.playerView.player
        player?.run {
            setPlayWhenReady(false)
            // Released after it is paused; no later lifecycle step touches the player.
            release()
        }
    }

    override fun onStop() {
        super.onStop()
        // isInitialized covers the case where showSportData has not yet created the view.
        if (this::customSportDataView.isInitialized) {
            customSportDataView.saveData()
        }
    }

    /**
     * Reloads the data layout, shows the status bar in portrait and hides it in any other
     * orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        //添加数据布局
        customSportDataView.loadTabData()

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
