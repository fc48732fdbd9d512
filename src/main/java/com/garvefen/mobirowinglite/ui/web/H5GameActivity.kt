/*
 * Hosts a motion-sensing H5 game in a WebView, feeds it tilt angles and motion data, and turns the
 * page's callbacks into score uploads and a result screen. initView reads the intent extras,
 * builds the starting gameBean and, when the URL contains "game", registers the accelerometer
 * before initWebView installs the "jsBridge" interface and loads the page. initData starts
 * MotionStateMachine in game mode and forwards each MotionDataRefresh to the page through
 * WebViewModel. The exit dialog and the bridge's onBack callback run uploadData and upload and
 * then goResult, while the back key only calls goResult. onDestroy tears down the WebView, the
 * sensor listener and the state machine.
 */
package com.garvefen.mobirowinglite.ui.web

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.spi.IFitnessBase
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.core.bus.receiveEvent
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.getDEVICE_TOKEN
import com.garvefen.fitnessbase.utils.DeepLinkUtil
import com.garvefen.fitnessbase.utils.RxTimerUtil
import com.garvefen.mobi.device.tools.launch
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachine.format
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.bean.HandleActionBeanFromH5
import com.garvefen.mobirowinglite.data.model.GameUploadModel
import com.garvefen.mobirowinglite.data.request.GameUploadRequest
import com.garvefen.mobirowinglite.data.response.GameH5Response
import com.garvefen.mobirowinglite.databinding.ActivityGameWebBinding
import com.garvefen.result.data.response.GameResult
import com.garvefen.result.data.response.SmallGame
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType

import dagger.hilt.android.AndroidEntryPoint

import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URI
import java.net.URLDecoder

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

import org.threeten.bp.LocalDateTime

@AndroidEntryPoint
@PageChineseName(name = "H5游戏", traceMode = TraceMode.Auto)
@Route(path = "/app/web_H5")
class H5GameActivity : Hilt_H5GameActivity(), IWebPageView, SensorEventListener {
    /**
     * Read from the "gameType" extra. The value 5 switches upload to the "game_id" extra and to
     * cumulative scoring, and it is the only type that gets a SmallGame title.
     */
    private var gameType = 0
    /**
     * Summed in onBack as whole seconds times 0.083333336, so a 60000 ms round adds 5.0. Sent as
     * calorie by uploadData.
     */
    private var calories = 0f
    /**
     * Total played seconds summed from each onBack response, sent as duration by uploadData.
     */
    private var time = 0
    private var mUrl: String? = null
    private var mNeedDecodeUrl = false
    private var mTitle: String? = null
    private val rxTimer: RxTimerUtil = RxTimerUtil()
    /**
     * Only written by setLastScore from onBack with the page's latest score.
     */
    private var lastScore = 0
    /**
     * totalScore and score are recomputed by upload before each GameUploadRequest.
     */
    private var totalScore = 0
    private var score = 0
    /**
     * Copied from the most recent onBack response and sent with every upload.
     */
    private var gameFinish = false
    private lateinit var mWebChromeClient: CustomWebChromeClient
    private val mGameLevel by lazy { intent.getIntExtra("game_level", 1) }
    private val mShowBack by lazy { intent.getBooleanExtra("game_back_show", true) }
    /**
     * Last GameResult that upload posted. It is the score baseline for non-5 games, and the exit
     * dialog compares it by identity to gameBean to skip a repeat upload for type 5.
     */
    private var lastBean = GameResult()
    private var sensorManager: SensorManager? = null
    /**
     * Tilt in degrees, clamped to [-90, 90] by onSensorChanged and sent to the page by pushData.
     */
    private var X_lateral = 0f
    private var Y_longitudinal = 0f
    private var Z_vertical = 0f
    /**
     * Current result. onBack replaces it for any cmd other than "exit", and goResult hands it to
     * the result screen.
     */
    lateinit var gameBean: GameResult
    private var gameFinishDialog: GameFinishDialog? = null
    private val mViewModel by viewModels<GameUploadModel>()
    private val mWebViewModel by viewModels<WebViewModel>()
    /**
     * Set once in initView. Together with the time taken in uploadData it bounds the uploaded
     * session.
     */
    private var startTime = "" // 开始运动的时间
    private var endTime = "" // 结束运动的时间

    override fun getContentView(): View {
        mBinding = ActivityGameWebBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_web
    }

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        startTime = LocalDateTime.now().format()
        gameType = intent.getIntExtra("gameType", 0)
        // The title lookup only matches when gameType is 5. Every other type, or no matching
        // SmallGame, gets the literal fallback title, and type falls back to 0 when no entry
        // matches.
        val title = SmallGame.values().find { it.type == gameType && gameType == 5 }?.title ?: "体感游戏   星球探险"
        val type = SmallGame.values().find { it.type == gameType }?.type
        gameBean = GameResult(title, 0, type ?: 0, false, mGameLevel, 0)
        // This must be assigned before handleUrl, which dereferences sensorManager with !! when it
        // registers the accelerometer.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        mBinding.layoutIncludeTitle.ivToolbarBack.setImageResource(R.drawable.ic_close)
        mBinding.llExit.animate().rotation(90f)
        if (intent.extras != null) {
            val url = intent.getStringExtra("url")
            // handleUrl stores mUrl before initWebView runs, so that initWebView can load it at
            // its end.
            if (!url.isNullOrEmpty()) {
                handleUrl(url)
            }
        }
        gameFinishDialog = GameFinishDialog(this)
        initWebView()
        // A data URI on the intent replaces mUrl and is loaded again on top of the extra URL.
        getDataFromBrowser(intent)
        mBinding.layoutIncludeTitle.ivExternal.setOnClickListener {
            more(it)
        }
        mBinding.layoutIncludeTitle.ivShare.setOnClickListener {
            val imgUrl = URI(mUrl).run {
                "$scheme://$host/favicon.ico"
            }
            runOnUiThread {
                ShareDialog.newBuilder()
                    .setShareChannel(
                        listOf(
                            ShareChannel.DYNAMIC, ShareChannel.CHAT, ShareChannel.FRIENDS
                        )
                    )
                    .setTitle(mTitle)
                    .setUrl(mUrl)
                    .setImgUrl(imgUrl)
                    .setReportShareType(ShareType.H5)
                    .setReportData(mUrl.orEmpty())
                    .create()
                    .showNow(supportFragmentManager, H5GameActivity::class.java.name)
            }
        }
        mBinding.llExit.setVisible(mShowBack)
        mBinding.llExit.setOnClickListener {
            gameFinishDialog?.run {
                show()
                // On confirm, the session is stopped and uploaded, the score is posted unless this
                // is type 5 and gameBean is still the object already posted, and then the result
                // screen opens.
                confirm = {
                    uploadData()
                    if (gameType != 5 || gameBean !== lastBean) upload()
                    goResult()
                }
                cancel = {
                    dismiss()
                }
            }
        }
    }

    /**
     * 处理外部传入的 Url，并部分处理
     */
    private fun handleUrl(url: String) {
        // The input is decoded as UTF-8 only when mNeedDecodeUrl is set. A decoding failure keeps
        // the raw URL.
        var decodedUrl = url
        if (mNeedDecodeUrl) {
            try {
                decodedUrl = URLDecoder.decode(url, "utf-8")
            } catch (e: UnsupportedEncodingException) {
            }
        }
        mUrl = decodedUrl
        val machine = MotionStateMachine
        machine.setSportMode(SportMode.GAME.ordinal)
        // Only URLs containing "game" put the state machine in no-device mode and start
        // accelerometer updates at UI rate. onDestroy undoes both.
        if (mUrl.toString().contains("game")) {
            machine.setNoDeviceMode(true)
            sensorManager!!.registerListener(this, sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun upload() {
        // Type 5 reports the "game_id" extra (default 5) as its id. Other games report gameType
        // itself.
        val gameTypeValue = if (gameType == 5) {
            (intent.getIntExtra("game_id", 5))
        } else {
            gameType
        }
        if (gameType == 5) {
            // For type 5 each callback carries a round score, so it is added to the total. With
            // totals 30 and then 20, the second upload sends score 20 and totalScore 50.
            score = gameBean.score;
            totalScore += gameBean.score
        } else {
            // 最终游戏得分 减去 上面一个得分 作为本次的游戏得分
            totalScore = gameBean.score;
            score = gameBean.score - lastBean.score
        }
        runOnUiThread {
            mViewModel.fetchGameUpload(
                GameUploadRequest(
                    gameTypeValue, gameBean.currentLevel, getPreferences().deviceType, score, totalScore, gameFinish
                )
            )
        }
        // This advances the baseline after posting, so the next upload diffs against it and the
        // exit dialog sees identity with gameBean.
        lastBean = gameBean
    }

    private lateinit var mBinding: ActivityGameWebBinding
    private lateinit var mVideoFullView: FrameLayout

    fun getVideoFullView() = mVideoFullView

    /**
     * Wraps the view in a FullscreenHolder attached to the decor view. showVideoFullView and
     * hideVideoFullView rely on mVideoFullView, which is lateinit and only set here.
     */
    override fun fullViewAddView(view: View) {
        val decor = window.decorView as FrameLayout
        mVideoFullView = FullscreenHolder(this)
        mVideoFullView.addView(view)
        decor.addView(mVideoFullView)
    }

    /**
     * Acts only when the intent carries a data URI. It is called from initView and from
     * onNewIntent.
     */
    private fun getDataFromBrowser(intent: Intent) {
        val uri = intent.data
        if (uri != null) {
            val url = uri.toString()
            mUrl = url
            try {
                mBinding.webView.loadUrl(url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Waits 250 ms in a coroutine, then navigates on the main thread to the result route with
     * gameBean as "result". The activity finishes only when navigation reports arrival.
     */
    fun goResult() {
        LOG.I("123", "go result  gameBean=$gameBean")
        launch {
            delay(250)
            LOG.I("123", "go result after 1sec  gameBean=$gameBean")
            withContext(Dispatchers.Main) {
                ARouter.getInstance().build("/result/finish")
                    .withParcelable("result", gameBean)
                    .navigation(this@H5GameActivity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }
                    })
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses are handled in this order: a custom fullscreen view is closed first, then
        // web history is popped, and only then does the result screen open, with no upload on this
        // path.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (::mWebChromeClient.isInitialized && mWebChromeClient.inCustomView()) {
                hideCustomView()
                return true
            }
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
                return true
            }
            LOG.I("123", "onKeyDown ")
            goResult()
            false
        } else {
            false
        }
    }

    /**
     * This leaves the custom view and forces portrait orientation again.
     */
    private fun hideCustomView() {
        mWebChromeClient.onHideCustomView()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
        // resumeTimers restarts JavaScript timers for WebViews, while onPause only pauses this
        // view.
        mBinding.webView.resumeTimers()
    }

    override fun onPause() {
        super.onPause()
        mBinding.webView.onPause()
    }

    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (::mVideoFullView.isInitialized) {
            mVideoFullView.clearAnimation()
            mVideoFullView.removeAllViews()
        }
        //一些关于webView销毁的操作
        val webView = mBinding.webView
        webView?.apply {
            // The page is blanked and history cleared before the WebView is detached from its
            // parent and destroyed. super.onDestroy runs last, after the sensor and state machine
            // are released.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()

            val parent = this.parent as ViewGroup
            parent.removeView(this)
            removeAllViews()
            stopLoading()
            webChromeClient = null
            destroy()
            mBinding.progressBar.reset()
        }
        rxTimer.cancel()
        sensorManager!!.unregisterListener(this)
        MotionStateMachine.apply {
            // This restores device mode and stops the sport session started in initData.
            setNoDeviceMode(false)
            setSportStatus(SportState.STOP)
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getDataFromBrowser(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A non-default font scale triggers getResources, which applies a default Configuration
        // again.
        if (newConfig.fontScale != 1f) getResources()
    }

    /**
     * Every call updates the resources with a default Configuration, so the system font scale is
     * not applied to this screen.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults() // reset size to default
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun initData() {
        // WebViewModel needs the WebView before any MotionDataRefresh arrives, because each
        // refresh calls sendAction on it.
        mWebViewModel.init(mBinding.webView)
        SportStateMachineBus.receive(this, MotionDataRefresh::class.java) {
            mWebViewModel.sendAction()
        }
        // Actions sent from H5 are only logged here.
        receiveEvent<HandleActionBeanFromH5> {
            LOG.I("123", "receive action bean =$it")
        }
        // This starts the game-mode session. uploadData and onDestroy set it to STOP.
        MotionStateMachine.apply {
            setSportMode(SportMode.GAME.ordinal)
            init()
            setSportStatus(SportState.START)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun pushData() {
        // Sends tilt as a "sensor" command: beta is Y_longitudinal, gamma is the negated X_lateral
        // and alpha is always 0, so X_lateral 45 gives gamma -45.
        mBinding.webView.loadUrl("javascript:handleMobiAction({cmd: \"sensor\", alpha: 0, beta: ${Y_longitudinal}, gamma: ${-X_lateral}})")
    }

    /**
     * Pushes position and rpm (sent as frequency) to the page's handleMobiAction.
     */
    fun pushH5Data(positionY: Int, rpm: Int) {
        val url = "javascript:handleMobiAction({cmd: \"update_data\", position_y:  $positionY, frequency: $rpm})"
        mBinding.webView.loadUrl(url)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Each axis is divided by 9.8, rounded half-up to 2 decimals and multiplied by 90. So 4.9
        // gives 0.50 and then 45°, while 12.0 gives 1.22, then 109.8, clamped to 90.
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // 按重力加速度换算为 -90 到 90 之间的倾斜角
            X_lateral = BigDecimal(
                event.values[0].toDouble()
            ).divide(BigDecimal(9.8), 2, BigDecimal.ROUND_HALF_UP).toFloat() * 90
            Y_longitudinal = BigDecimal(
                event.values[1].toDouble()
            ).divide(BigDecimal(9.8), 2, BigDecimal.ROUND_HALF_UP).toFloat() * 90
            if (X_lateral > 90) X_lateral = 90f
            else if (X_lateral < -90) X_lateral = -90f
            if (Y_longitudinal > 90) Y_longitudinal = 90f
            else if (Y_longitudinal < -90) Y_longitudinal = -90f
        }
    }

    /**
     * Whether a URL is taken over by the app is decided by DeepLinkUtil.
     */
    override fun handleOverrideUrl(uri: Uri): Boolean {
        return DeepLinkUtil.handleUrlApp(this, uri)
    }

    override fun setTitle(title: String) {
        // A non-empty mTitle takes precedence over the page title passed in.
        if (mTitle.isNullOrEmpty()) {
            mBinding.layoutIncludeTitle.tvToolbarTitle.text = title
        } else {
            mBinding.layoutIncludeTitle.tvToolbarTitle.text = mTitle
        }
    }

    override fun showWebView() {
        mBinding.webView.visible()
    }

    override fun hideWebView() {
        mBinding.webView.invisible()
    }

    override fun hideProgressBar() {
        mBinding.progressBar.hide()
    }

    override fun showVideoFullView() {
        mVideoFullView.visible()
    }

    override fun hideVideoFullView() {
        mVideoFullView.gone()
    }

    override fun startProgress(newProgress: Int) {
        mBinding.progressBar.setWebProgress(newProgress)
    }

    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {}

    /**
     * lastScore is read through this accessor and written by onBack through setLastScore.
     */
    fun getLastScore(): Int {
        return lastScore
    }

    fun setLastScore(lastScore: Int) {
        this.lastScore = lastScore
    }

    /**
     * Shows a popup with refresh and copy-link actions at the top end of the window, offset 8dp
     * and 80dp. Each action dismisses the popup.
     */
    private fun more(anchor: View) {
        val popupWindow = PopupWindow(this)
        val contentView = View.inflate(this, R.layout.layout_more, null)
        val tvRefresh = contentView.findViewById<TextView>(R.id.tv_refresh)
        val tvCopyLink = contentView.findViewById<TextView>(R.id.tv_copy_link)
        tvRefresh.setOnClickListener {
            mBinding.webView.reload()
            popupWindow.dismiss()
        }
        tvCopyLink.setOnClickListener {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", mUrl)
            clipboardManager.setPrimaryClip(clipData)
            popupWindow.dismiss()
            "复制成功".toast()
        }
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 0F
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_pop))
        popupWindow.showAtLocation(anchor, Gravity.TOP or Gravity.END, 8.dp, 80.dp)
    }

    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        // Score counters are reset before the page loads, so each initialisation starts from zero.
        lastScore = 0
        totalScore = 0
        mBinding.webView.settings?.apply {
            loadWithOverviewMode = false
            setSupportZoom(true) // 支持缩放
            builtInZoomControls = true
            displayZoomControls = false // 隐藏缩放控件
            useWideViewPort = true // 扩大比例的缩放
            javaScriptEnabled = true //开启Javascript
            blockNetworkImage = false
            domStorageEnabled = true // 打开本地缓存提供JS调用
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setSupportMultipleWindows(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            builtInZoomControls = true
            // Pages that declare no charset are decoded as GBK.
            defaultTextEncodingName = "GBK"
            textZoom = 100
        }
        // Exposes the bridge to page scripts as "jsBridge". Its onBack callback drives scoring,
        // upload and exit.
        mBinding.webView.addJavascriptInterface(
            WebAppInterface(
                this,
                mBinding.rootView,
                mBinding.webView,
                onBackClickListener = object : OnBackClickListener {
                    override fun onBack(res: GameH5Response) {
                        LOG.E("123", "H5 onBack res=${res}")
                        // res.time is treated as milliseconds and truncated to whole seconds, so
                        // 1500 adds 1 second.
                        calories += ((res.time.toInt() / 1000) * 0.083333336f)
                        time += res.time.toInt() / 1000
                        val bean =
                            GameResult(res.game, res.score, gameType, false, res.level, 0)
                        gameFinish = res.finish
                        // Any cmd other than "exit" replaces gameBean and posts the score.
                        if (res.cmd != "exit") {
                            gameBean = bean
                            upload()
                        }
                        // An unfinished round or an "exit" ends the session and opens results. A
                        // finished non-exit round only uploads and stays on the page.
                        if (!res.finish || res.cmd == "exit") {
                            uploadData()
                            goResult()
                        }
                        setLastScore(res.score)
                    }
                },
                gameType = gameType
            ), "jsBridge"
        )

        mUrl?.let {
            LOG.I("123", "url=$it")
            mBinding.webView.loadUrl(it)
        }

    }

    /**
     * Sets the sub mode to gameType and stops the session. A record is only uploaded for
     * small-equipment devices, covering startTime to now with the accumulated calories and
     * seconds, and planId 0 when no IFitnessBase is found.
     */
    fun uploadData() {
        MotionStateMachine.apply {
            setSubMode(gameType)
            setSportStatus(SportState.STOP)
        }
        if (getPreferences().deviceType == DeviceType.SMALL_EQUIPMENT.value) {
            MotionData.upLastUpload(
                Upload(
                    startTime = startTime,
                    endTime = LocalDateTime.now().format(),
                    rhythm = 0.0,
                    deviceToken = getDEVICE_TOKEN(),
                    sportMode = SportMode.GAME.ordinal,
                    calorie = calories.toDouble(),
                    courseName = "",
                    deviceType = getPreferences().deviceType,
                    courseId = -1,
                    duration = time,
                    planId = getAuto(IFitnessBase::class)?.getPlanId() ?: 0,
                    minId = gameType,
                ),
            )
        }
    }

    /**
     * Callback passed to WebAppInterface for responses from the page.
     */
    interface OnBackClickListener {
        fun onBack(response: GameH5Response)
    }
}
