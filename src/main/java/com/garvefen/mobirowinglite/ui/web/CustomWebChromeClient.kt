/*
 * Connects the hosting WebActivity, through IWebPageView, to the WebView's chrome events. The page
 * title and load progress are passed on to the view. HTML5 video fullscreen swaps the WebView for
 * a full-screen container and switches the screen to landscape. A file-input request from the page
 * opens an image picker or a camera route. Each request method stores the page's callback in a
 * field and starts an activity with a companion result code. The host must later pass the result
 * to mUploadMessage or onUploadMessageForAndroid5, which hand it to the stored callback and then
 * clear the field.
 */
package com.garvefen.mobirowinglite.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobirowinglite.R
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import java.io.File
import com.alibaba.android.arouter.launcher.ARouter

class CustomWebChromeClient(private val mIWebPageView: IWebPageView) : WebChromeClient() {

    /**
     * Request codes that tell the single-Uri legacy request (1) apart from the Uri-array request
     * (2) when a result comes back.
     */
    companion object {
        var FILECHOOSER_RESULTCODE = 1
        var FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2
    }

    /**
     * The cast ties this client to WebActivity, so constructing it with any other IWebPageView
     * throws ClassCastException at once.
     */
    private val mActivity = mIWebPageView as WebActivity
    /**
     * Pending callbacks for the legacy and array file-chooser paths; each is null whenever no
     * request is waiting.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    private var mUploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null
    /**
     * Set together with mXCustomViewCallback while a fullscreen video view is shown;
     * onHideCustomView relies on both being non-null together.
     */
    private var mXCustomView: View? = null
    private var mXCustomViewCallback: CustomViewCallback? = null
    private var mXProgressVideo: View? = null

    private fun openFileChooserImpl(uploadMsg: ValueCallback<Uri>) {
        mUploadMessage = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        mActivity.startActivityForResult(
            Intent.createChooser(i, "文件选择"),
            CustomWebChromeClient.FILECHOOSER_RESULTCODE
        )
    }

    fun onUploadMessageForAndroid5(intent: Intent?, resultCode: Int) {
        val uris: List<Uri>
        if (mUploadMessageForAndroid5 == null) {
            return
        }
        var result: Uri? = null
        if (intent == null || resultCode != Activity.RESULT_OK) {
            result = null
        } else {
            if (result == null) {
                result = intent.data
            }
        }
        if (result != null) {
            mUploadMessageForAndroid5!!.onReceiveValue(
                arrayOf(result)
            )
        } else {
            // No direct result: fall back to the resource returned by the camera page
            val bundle = intent?.extras
            val bean = bundle?.get("CameraResource")
            uris = (bean as? DynamicResourceBean)?.let {
                LOG.I("123", "bean=$bean")
                val uri: Uri = Uri.fromFile(File(it.local_url))
                LOG.I("123", "uri=$uri")
                listOf(uri)
            } ?: emptyList()

            mUploadMessageForAndroid5!!.onReceiveValue(uris.toTypedArray())
        }
        // Clearing the field means a repeated result for the same request returns early instead of
        // invoking the callback again.
        mUploadMessageForAndroid5 = null
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Runs on every progress tick; when no ICrashReport implementation is found, getAuto
        // yields null and monitoring is skipped.
        val monitor = getAuto(ICrashReport::class)
        monitor?.setJavascriptMonitor(view)
        super.onProgressChanged(view, newProgress)
        if (newProgress == 100 && view.url != null && view.url.toString()
                .contains("mshop")
        ) {
            // Writes Mobi.id into the page element mobi_tid once loading reaches 100 on an mshop
            // URL.
            view.loadUrl("javascript:var x = document.getElementById('mobi_tid').innerHTML = '" + Mobi.id + "';")
        }

        mIWebPageView.startProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        mIWebPageView.setTitle(title)
    }

    /**
     * Undoes onShowCustomView. It restores portrait, detaches and forgets the video view, hides
     * the container, and only then tells the WebView the view is gone before showing the page
     * again.
     */
    override fun onHideCustomView() {
        if (mXCustomView == null) {
            return
        }
        //  横竖屏
        mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mXCustomView!!.visibility = View.GONE
        mActivity.videoFullView.removeView(mXCustomView)
        mXCustomView = null
        mIWebPageView.hideVideoFullView()
        mXCustomViewCallback!!.onCustomViewHidden()
        mIWebPageView.showWebView()
    }

    /**
     * Orientation changes and the WebView is hidden before the duplicate check. A second request
     * while a view is already showing is refused through its own callback.
     */
    override fun onShowCustomView(
        view: View,
        callback: CustomViewCallback
    ) {
        //  横竖屏
        mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        mIWebPageView.hideWebView()
        if (mXCustomView != null) {
            callback.onCustomViewHidden()
            return
        }
        mActivity.fullViewAddView(view)
        mXCustomView = view
        mXCustomViewCallback = callback
        mIWebPageView.showVideoFullView()
    }

    /**
     * Inflated lazily on the first request and reused for every later one.
     */
    override fun getVideoLoadingProgressView(): View? {
        if (mXProgressVideo == null) {
            mXProgressVideo =
                LayoutInflater.from(mActivity).inflate(R.layout.video_loading_progress, null)
        }
        return mXProgressVideo
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
        openFileChooserImpl(uploadMsg)
    }

    fun openFileChooser(
        uploadMsg: ValueCallback<Uri>,
        acceptType: String
    ) {
        openFileChooserImpl(uploadMsg)
    }

    override fun openFileChooser(
        uploadMsg: ValueCallback<Uri>,
        acceptType: String,
        capture: String
    ) {
        openFileChooserImpl(uploadMsg)
    }

    /**
     * Returning true tells the WebView this client owns filePathCallback and will answer it, here
     * through onUploadMessageForAndroid5.
     */
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        LOG.I("123", "fileChooserParams=${fileChooserParams.mode} ${fileChooserParams.isCaptureEnabled}")
        val captureEnabled = fileChooserParams.isCaptureEnabled
        openFileChooserImplForAndroid5(filePathCallback, captureEnabled)
        return true
    }

    @SuppressLint("NewApi")
    private fun openFileChooserImplForAndroid5(
        uploadMsg: ValueCallback<Array<Uri>>,
        captureEnabled: Boolean
    ) {
        mUploadMessageForAndroid5 = uploadMsg
        // With capture enabled, the camera route is opened in photo-only, result-returning mode.
        // Its result carries the CameraResource extra that onUploadMessageForAndroid5 reads.
        if (captureEnabled) {
            ARouter.getInstance().build("/feed/Dynamic_Camera")
                .withBoolean("onlyPhoto", true)
                .withBoolean("needResult", true)
                .navigation(
                    mActivity,
                    CustomWebChromeClient.FILECHOOSER_RESULTCODE_FOR_ANDROID_5
                )

        } else {
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.type = "image/*"
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择")
            mActivity.startActivityForResult(
                chooserIntent,
                CustomWebChromeClient.FILECHOOSER_RESULTCODE_FOR_ANDROID_5
            )
        }
    }

    /**
     * True from when onShowCustomView accepts a view until onHideCustomView removes it.
     */
    fun inCustomView(): Boolean {
        return mXCustomView != null
    }

    /**
     * Passes the picked Uri to the legacy callback only on RESULT_OK; a cancel or a null intent
     * delivers null, and the field is then cleared.
     */
    fun mUploadMessage(
        intent: Intent?,
        resultCode: Int
    ) {
        if (mUploadMessage == null) {
            return
        }
        var result: Uri? = intent?.data
        if (intent == null || resultCode != Activity.RESULT_OK) {
            result = null
        }
        mUploadMessage!!.onReceiveValue(result)
        mUploadMessage = null
    }
}
