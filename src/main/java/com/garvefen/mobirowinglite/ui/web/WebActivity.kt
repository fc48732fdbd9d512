/*
 * Hosts a web page in a WebView whose JavaScript can reach the app through an object named
 * "jsBridge". initView reads the intent extras and lets handleUrl settle mUrl. It then builds the
 * WebView, and a data URI on the intent can replace that page. For URLs containing "tickwhale",
 * the accelerometer tilt is turned into angles by onSensorChanged, and a timer pushes them into
 * the page through pushData about 30 times a second. The web and chrome clients call back through
 * the IWebPageView methods to drive the title, progress and fullscreen video. onDestroy undoes the
 * WebView, timer, sensor and no-device setup.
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
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.core.bus.receiveEvent
import com.garvefen.fitnessbase.utils.DeepLinkUtil
import com.garvefen.fitnessbase.utils.RxTimerUtil
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.bean.HandleActionBeanFromH5
import com.garvefen.mobirowinglite.databinding.ActivityWebBinding
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType
import androidx.core.content.ContextCompat
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URI
import java.net.URLDecoder

@PageChineseName(name = "Web页面", traceMode = TraceMode.Auto)
@Route(path = "/app/web")
class WebActivity : IWebPageView, Hilt_WebActivity(), SensorEventListener {

    private lateinit var mBinding: ActivityWebBinding

    val mWebViewModel by viewModels<WebViewModel>()
    /**
     * Set by handleUrl or getDataFromBrowser and reused for loading, sharing and copying the link;
     * stays null when neither supplies a URL.
     */
    private var mUrl: String? = null
    private var mTitle: String? = null
    /**
     * Taken from the "extra_need_decode" extra, defaulting to false; when true, handleUrl
     * URL-decodes the incoming address.
     */
    private var mNeedDecodeUrl: Boolean = false
    /**
     * Assigned only in fullViewAddView, so showVideoFullView and hideVideoFullView need that call
     * first; onDestroy checks isInitialized before touching it.
     */
    private lateinit var mVideoFullView: FrameLayout  //全屏时视频加载view
    private lateinit var mWebChromeClient: CustomWebChromeClient

    //重力感应器
    private var sm: SensorManager? = null
    /**
     * Tilt angles in degrees, written by onSensorChanged and clamped to [-90, 90].
     */
    private var X_lateral = 0f // X轴方向上更新值
    private var Y_longitudinal = 0f    //Y轴方向上更新值
    private var Z_vertical = 0f  //Z轴方向上更新值
    /**
     * Started only for "tickwhale" URLs and cancelled in onDestroy.
     */
    private val rxTimer = RxTimerUtil()

    /**
     * The order matters: sm must be assigned before handleUrl dereferences it, and handleUrl must
     * set mUrl before initWebView loads it. getDataFromBrowser runs last, so an intent data URI
     * replaces and reloads the page.
     */
    override fun initView() {
        sm = getSystemService(SENSOR_SERVICE) as SensorManager
        mBinding.layoutIncludeTitle.ivToolbarBack.setImageResource(R.drawable.ic_close)
        intent.extras?.let {
            val url = it.getString("url")
            mTitle = it.getString("extra_title")
            mNeedDecodeUrl = it.getBoolean("extra_need_decode", false)
            // A missing or empty "url" skips handleUrl entirely, so no sensor or timer is started.
            if (url?.isNotEmpty() == true) {
                handleUrl(url)
            }
        }
        initWebView()
        intent.let { getDataFromBrowser(it) }

        mBinding.layoutIncludeTitle.ivExternal.setOnClickListener {
            more(it)
        }
    }

    private fun defaultActionShare() {
        val uri = URI(mUrl)
        val baseUrl = uri.scheme + "://" + uri.host + "/favicon.ico"
        runOnUiThread {
            ShareDialog.newBuilder().setShareChannel(listOf(ShareChannel.DYNAMIC, ShareChannel.CHAT, ShareChannel.FRIENDS))
                .setTitle(mTitle).setUrl(mUrl).setImgUrl(baseUrl).setReportShareType(ShareType.H5)
                .setReportData(mUrl ?: "").create()
                .showNow(supportFragmentManager, WebActivity::class.java.name)
        }
    }

    /**
     * Each MotionDataRefresh from the sport state machine bus makes the view model send an action
     * to the page; the HandleActionBeanFromH5 receiver only logs.
     */
    override fun initData() {
        mWebViewModel.init(mBinding.webView)

        SportStateMachineBus.receive(this, MotionDataRefresh::class.java) { _ ->
            mWebViewModel.sendAction()
        }
        receiveEvent<HandleActionBeanFromH5> {
            LOG.I("123", "receive action bean =$it")
        }

    }

    /**
     * Loads intent.data as is, without decoding and without the "tickwhale" sensor setup; any
     * exception is printed and swallowed. Called from initView and onNewIntent.
     */
    private fun getDataFromBrowser(intent: Intent) {
        try {
            val uri = intent.data
            if (uri != null) {
                val data = uri.toString()
                mUrl = data
                mBinding.webView.loadUrl(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * webView Url处理
     */
    private fun handleUrl(url: String?) {

        // Compares the boolean's string form, which is the same as testing !mNeedDecodeUrl.
        if ("false" == mNeedDecodeUrl.toString()) {
            mUrl = url
        } else {

            var urls = url

            try {
                urls = URLDecoder.decode(url, "utf-8")
            } catch (e: UnsupportedEncodingException) {
            }

            mUrl = urls
        }

        // Plain substring match, so the marker may appear anywhere in the URL, including the
        // query.
        if (mUrl.toString().contains("tickwhale")) {
            MotionStateMachine.setNoDeviceMode(true)
            sm!!.registerListener(this, sm!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)//注册listener，第三个参数是采样间隔
            // 1000L / 30 is integer division, giving 33 ms, or about 30 pushes per second.
            rxTimer.interval(1000L / 30) {
                // 每1/30s执行一次
                pushData()
            }
        }
    }

    /**
     * 隐藏自定义View
     */
    private fun hideCustomView() {
        // Forces portrait after leaving fullscreen video.
        mWebChromeClient.onHideCustomView()
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * 初始化WebView
     */
    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        // textZoom 100 and setInitialScale(100) keep page text at 100%, matching the getResources
        // override that ignores the system font size.
        val settings = mBinding.webView.settings
        settings?.apply {
            loadWithOverviewMode = false
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            javaScriptEnabled = true
            blockNetworkImage = false
            domStorageEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setSupportMultipleWindows(true)
            // Lets an HTTPS page load HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            //设置缩放按钮显示
            builtInZoomControls = true
            //设置字符编码
            defaultTextEncodingName = "GBK"
            textZoom = 100
        }
        mBinding.webView.setInitialScale(100)
        mWebChromeClient = CustomWebChromeClient(this)
        //设置setWebChromeClient对象
        mBinding.webView.webChromeClient = mWebChromeClient
        mBinding.webView.webViewClient = CustomWebViewClient(this)
        // Exposed to page scripts as the global "jsBridge"; onDestroy removes it by the same name.
        mBinding.webView.addJavascriptInterface(WebAppInterface(this, mBinding.rootView, mBinding.webView, object : OnShareClickListener{
            override fun onClick(callJs: Boolean) {
                if(callJs) {
                    // evaluateJavascript returns the JSON form of the script's result. Only a page
                    // shareAction() that returns true (result "true") suppresses the native
                    // dialog. Anything else, including "null" when the function is missing, falls
                    // back to defaultActionShare.
                    mBinding.webView.evaluateJavascript("shareAction()") {
                        if (it != "true") {
                            defaultActionShare()
                        }
                    }
                }else{
                    defaultActionShare()
                }
            }

        }), "jsBridge")
        // Loads only when handleUrl set mUrl; otherwise the page comes from getDataFromBrowser or
        // stays blank.
        mUrl?.let {
            mBinding.webView.loadUrl(it)
        }
    }

    /**
     * 更多按钮点击事件
     */
    private fun more(view: View) {
        val window = PopupWindow(this)
        val layoutMore = View.inflate(this, R.layout.layout_more, null)
        window.contentView = layoutMore
        window.isOutsideTouchable = true
        window.elevation = 0f
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_pop))
        window.showAtLocation(view, Gravity.TOP or Gravity.END, 8.getDp(), 80.getDp())
        val tvRefresh: TextView = layoutMore.findViewById(R.id.tv_refresh)
        val tvCopyLink: TextView = layoutMore.findViewById(R.id.tv_copy_link)
        tvRefresh.setOnClickListener {
            mBinding.webView?.apply {
                reload()
            }
            window.dismiss()
        }
        tvCopyLink.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", mUrl)
            clipboard.setPrimaryClip(clip)
            window.dismiss()
            toast("复制成功")
        }
    }

    override fun showVideoFullView() {
        mVideoFullView.visible()
    }

    override fun hideWebView()   //隐藏WebView
    {
        mBinding.webView.invisible()
    }

    override fun showWebView()   //显示WebView
    {
        mBinding.webView.visible()
    }

    override fun setTitle(title: String)  //设置Title
    {
        // A non-empty "extra_title" extra always wins over the title reported by the page.
        if(mTitle.isNullOrEmpty()){
            mBinding.layoutIncludeTitle.tvToolbarTitle.text = title
        }else{
            mBinding.layoutIncludeTitle.tvToolbarTitle.text = mTitle
        }
    }

    override fun startProgress(newProgress: Int)  //设置进度
    {
        mBinding.progressBar.setWebProgress(newProgress)
    }

    override fun hideVideoFullView()   //隐藏视频全屏的View
    {
        mVideoFullView.gone()
    }

    override fun handleOverrideUrl(uri: Uri): Boolean  //是否拦截URL
    {
        // Returns DeepLinkUtil's verdict for the URI as the interception result.
        return DeepLinkUtil.handleUrlApp(this, uri)

    }

    override fun fullViewAddView(view: View)  //全屏View加入布局中
    {
        // Each call wraps the view in a new FullscreenHolder laid over the whole decor view and
        // repoints mVideoFullView to it.
        val decord = window.decorView as FrameLayout
        mVideoFullView = FullscreenHolder(this)
        mVideoFullView.addView(view)
        decord.addView(mVideoFullView)
    }

    val videoFullView: FrameLayout
        get() = mVideoFullView

    override fun hideProgressBar() {
        mBinding.progressBar.hide()
    }

    override fun getContentView(): View {
        mBinding = ActivityWebBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? = R.layout.activity_web

    // 使用默认配置，字体大小不随系统设置变化
    override fun getResources(): Resources {
        // Every call replaces the resources' configuration with a default one, so fontScale is
        // back to 1.0 whatever the system setting.
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.fontScale != 1f) {
            // 重新获取资源以恢复默认字体缩放
            resources
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getDataFromBrowser(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first leaves fullscreen video, then steps back in web history, and only then closes
        // the screen. Other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (::mWebChromeClient.isInitialized && mWebChromeClient.inCustomView()) {
                hideCustomView()
                return true
            }
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
                return true
            } else {
                onBackPressed()
            }
        }
        return false
    }

    /**
     * 回调后的结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回值
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        LOG.I("123", "onActivityResult  $requestCode   data=$data")
        // Both file-chooser request codes go to the same upload handler.
        if (requestCode == CustomWebChromeClient.FILECHOOSER_RESULTCODE_FOR_ANDROID_5 || requestCode == CustomWebChromeClient.FILECHOOSER_RESULTCODE) {
            mWebChromeClient.onUploadMessageForAndroid5(data, resultCode)
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
        // Resumes the WebView's JavaScript timers, which onPause does not pause.
        mBinding.webView.resumeTimers()
    }

    /**
     * Tear-down order: the fullscreen holder is cleared, the bridge removed, and a blank page
     * loaded with history cleared. The WebView is detached from its parent before destroy(). Then
     * the timer is cancelled, the sensor unregistered, which relies on initView having set sm, and
     * no-device mode reset.
     */
    override fun onDestroy() {
        if (::mVideoFullView.isInitialized) {
            mVideoFullView.clearAnimation()
            mVideoFullView.removeAllViews()
        }
        mBinding.webView?.apply {
            removeJavascriptInterface("jsBridge")
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            (parent as ViewGroup).removeView(this)
            removeAllViews()
            stopLoading()
            webChromeClient = null
            destroy()
            mBinding.progressBar.reset()
        }
        //取消定时
        rxTimer.cancel()
        sm!!.unregisterListener(this)
        MotionStateMachine.setNoDeviceMode(false)
        super.onDestroy()
    }

    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]

                // g-units rounded to two decimals times 90, so steps of 0.9°. For example x = 4.9
                // gives 0.50, so 45°. x = 10.5 gives 1.07, so 96.3, which is then clamped to 90. z
                // is read but not used.
                X_lateral = BigDecimal(x.toDouble()).divide(BigDecimal(9.8), 2, BigDecimal.ROUND_HALF_UP)
                    .toFloat() * 90f
                Y_longitudinal =
                    BigDecimal(y.toDouble()).divide(BigDecimal(9.8), 2, BigDecimal.ROUND_HALF_UP)
                        .toFloat() * 90f

                if (X_lateral > 90)
                    X_lateral = 90f
                else if (X_lateral < -90)
                    X_lateral = -90f
                if (Y_longitudinal > 90)
                    Y_longitudinal = 90f
                else if (Y_longitudinal < -90)
                    Y_longitudinal = -90f
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun pushData() {
        // alpha is fixed at 0, beta is the Y angle and gamma the negated X angle. For example X =
        // 45 and Y = -30 send beta: -30.0 and gamma: -45.0. The page must define handleMobiAction.
        mBinding.webView.loadUrl("javascript:handleMobiAction({cmd: \"sensor\", alpha: 0, beta: ${Y_longitudinal}, gamma: ${-X_lateral}})")
    }

    /**
     * callJs chooses whether the page's shareAction() is asked before falling back to the native
     * share dialog.
     */
    interface OnShareClickListener{
        fun onClick(callJs: Boolean)
    }
}
