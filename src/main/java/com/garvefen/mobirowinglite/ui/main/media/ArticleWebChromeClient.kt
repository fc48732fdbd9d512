/*
 * Connects WebView chrome events to the article screen. It runs image pickers for page file
 * inputs, swaps the page for a landscape full-screen video view and back, and forwards load
 * progress and titles. It also writes the user id into shop pages once they finish loading. Each
 * picker callback is stored when its chooser starts and stays pending until the activity passes
 * the result to mUploadMessage or mUploadMessageForAndroid5, which then clear it. Full-screen
 * state lives in mXCustomView and mXCustomViewCallback, which onShowCustomView sets and
 * onHideCustomView clears.
 */
package com.garvefen.mobirowinglite.ui.main.media

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.ICrashReport
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.web.IWebPageView

class ArticleWebChromeClient(private val mIWebPageView: IWebPageView) : WebChromeClient() {

    /**
     * The cast throws ClassCastException at construction unless the page view is also an
     * ArticleActivity, which is needed to start pickers, set orientation and host the full-screen
     * view.
     */
    private val mActivity: ArticleActivity = mIWebPageView as ArticleActivity

    /**
     * Non-null only while a full-screen video view is shown; inCustomView reports this.
     */
    private var mXCustomView: View? = null
    private var mXCustomViewCallback: CustomViewCallback? = null
    /**
     * Pending picker callback; it is held until the matching result method delivers a value and
     * nulls it.
     */
    private var mUploadMessage: ValueCallback<Uri?>? = null
    private var mUploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null //图片集合
    private var mXProgressVideo: View? = null

    /*
    * WebChromeClient 辅助WebView处理Javascript的对话框,网站图标,网站标题等...
    * */

    override fun onShowFileChooser(
        webView: WebView, uploadMsg: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        openFileChooserImplForAndroid5(uploadMsg)
        // Returning true tells WebView the app has taken over uploadMsg and will answer it later.
        return true
    }

    // For Android > 5.0
    private fun openFileChooserImplForAndroid5(uploadMsg: ValueCallback<Array<Uri>>) {
        mUploadMessageForAndroid5 = uploadMsg
        val contentSelectionIntent =
            Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择")
        // Only mUploadMessageForAndroid5 completes this callback, using the result the activity
        // gets back under FILECHOOSER_RESULTCODE_FOR_ANDROID_5.
        mActivity.startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5)
    }

    /**
     * Used by the three openFileChooser overloads. It stores the single-Uri callback and opens the
     * same image-only picker under FILECHOOSER_RESULTCODE.
     */
    private fun openFileChooserImpl(uploadMsg: ValueCallback<Uri?>) {
        mUploadMessage = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        mActivity.startActivityForResult(
            Intent.createChooser(i, "文件选择"),
            FILECHOOSER_RESULTCODE
        )
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri?>, acceptType: String) {
        openFileChooserImpl(uploadMsg)
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri?>) {
        openFileChooserImpl(uploadMsg)
    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri?>, acceptType: String, capture: String) {
        openFileChooserImpl(uploadMsg)
    }

    /*
    * 加载进度变化监听触发
    * */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Runs on every progress tick; when getAuto finds no ICrashReport it returns null and the
        // monitor is skipped.
        ICrashReport::class.getAuto().let {
            it?.setJavascriptMonitor(view)
        }

        super.onProgressChanged(view, newProgress)
        /*
        * 商城页面加载完成之后，把用户 id 写入 mobi_tid 元素
        * */
        if (newProgress == 100
            && view.url != null
            && view.url.toString().contains("mshop")
        ) {
            // Runs only when progress reaches 100 and the URL contains mshop. The inline script
            // sets the mobi_tid element's content to Mobi.id.
            view.loadUrl("javascript:var x = document.getElementById('mobi_tid').innerHTML = '${Mobi.id}';")
        }
        // Progress is forwarded on every call, including the 100 that triggers the injection.
        mIWebPageView.startProgress(newProgress)
    }

    /**
     * 播放网络视频时全屏会被调用的方法
     */
    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // 设置横屏
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        mIWebPageView.hideWebView()
        // 如果一个视图已经存在，那么立刻终止
        if (mXCustomView != null) {
            // A second full-screen request while one is shown is refused by telling WebView the
            // new view is hidden. The orientation and WebView visibility were already changed
            // above.
            callback.onCustomViewHidden()
            return
        }
        // 添加自定义的View 和 callback
        mActivity.fullViewAddView(view)
        // Kept so onHideCustomView can remove the view and finish the callback.
        mXCustomView = view
        mXCustomViewCallback = callback
        mIWebPageView.showVideoFullView()
    }

    /**
     * 视频播放退出全屏会被调用的
     */
    override fun onHideCustomView() {
        // Returning here keeps a hide with no full-screen view from reaching the !! on the stored
        // fields.
        if (mXCustomView == null) { // 不是全屏播放状态
            return
        }
        // 恢复竖屏状态
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        mXCustomView!!.visibility = View.GONE
        // 移除自定义的View
        val videoFullView: ViewGroup? = mActivity.getVideoFullView()
        // The view is taken out of the activity's full-view container if that exists. Clearing the
        // reference makes inCustomView return false.
        videoFullView?.removeView(mXCustomView)
        mXCustomView = null
        // 隐藏自定义视图
        mIWebPageView.hideVideoFullView()
        // 通知 webkit 该自定义视图已经被取消或隐藏
        mXCustomViewCallback!!.onCustomViewHidden()
        // 恢复 WebView 的显示
        mIWebPageView.showWebView()
    }

    /**
     * 视频加载时进程loading
     */
    override fun getVideoLoadingProgressView(): View? {
        // Inflated once and reused for every later video load.
        if (mXProgressVideo == null) {
            val inflater = LayoutInflater.from(mActivity)
            mXProgressVideo = inflater.inflate(R.layout.video_loading_progress, null)
        }
        return mXProgressVideo
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        mIWebPageView.setTitle(title)
    }

    /*
    * 视频是否全屏播放
    * */
    fun inCustomView(): Boolean {
        return mXCustomView != null
    }

    /**
     * Sends the picked Uri to the single-Uri callback, or null when there is no intent or the
     * picker was cancelled. The callback is then cleared so it is never answered twice. Nothing
     * happens if no picker is pending.
     */
    fun mUploadMessage(intent: Intent?, resultCode: Int) {
        if (mUploadMessage == null) return
        val result = if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
        mUploadMessage!!.onReceiveValue(result)
        mUploadMessage = null
    }

    fun mUploadMessageForAndroid5(intent: Intent?, resultCode: Int) {
        if (mUploadMessageForAndroid5 == null) {
            return
        }
        val result =
            if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
        // A cancel becomes an empty array, not null, and a single picked Uri becomes a one-element
        // array. Only intent.data is read.
        if (result != null) {
            mUploadMessageForAndroid5!!.onReceiveValue(arrayOf(result))
        } else {
            mUploadMessageForAndroid5!!.onReceiveValue(arrayOf())
        }
        mUploadMessageForAndroid5 = null
    }

    companion object {
        /**
         * Request codes for startActivityForResult: 1 for the single-Uri path and 2 for the array
         * path.
         */
        var FILECHOOSER_RESULTCODE = 1
        var FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2
    }
}
