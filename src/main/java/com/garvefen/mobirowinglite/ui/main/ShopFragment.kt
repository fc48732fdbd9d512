/*
 * Shows a web shop page in a WebView and links it to the app. The address comes from the host
 * activity's "url" extra, or the built-in shop address if there is none, and loading starts on the
 * first lazy resume rather than when the view is created. Each time page progress reaches 100, the
 * Chrome client writes the user id into the page, and a coroutine asks ShopService for the shop id
 * and writes it into the page on the UI thread. Links on the shop's own scheme and host stay in
 * the WebView, other links go to outside apps, and HTTP errors swap the page for a retry layout.
 * onDestroy cancels pending shop-id requests before it tears the WebView down.
 */
package com.garvefen.mobirowinglite.ui.main

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.base.ui.base.BaseLazyFragment
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.request.PageIdRequest
import com.garvefen.mobirowinglite.data.response.PageIdResponse
import com.garvefen.mobirowinglite.data.service.ShopService
import com.garvefen.mobirowinglite.databinding.FragmentMainWebBinding
import com.garvefen.mobirowinglite.ui.web.WebActivity
import com.garvefen.mobirowinglite.ui.web.WebAppInterface
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType
import androidx.core.content.ContextCompat

import java.net.URI

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Route annotation registers this fragment with ARouter under this path, so other modules can
 * create it without a direct class reference.
 */
@PageChineseName(name = "商城", traceMode = TraceMode.Manual)
@Route(path = "/shop/main")
class ShopFragment : BaseLazyFragment() {

    private lateinit var mBinding: FragmentMainWebBinding

    /**
     * Written by getShopId when the shop-id request succeeds.
     */
    private var shopId = 0

    /**
     * Parent job of every getShopId coroutine, so one cancel in onDestroy stops all of them.
     * Because it is a SupervisorJob, a failed request does not cancel it, and later page loads can
     * still start new requests.
     */
    private val shopIdJob = SupervisorJob()

    companion object {
        // Used as the page address when the activity gives no "url" extra. handleToolbar also
        // compares against it to decide whether the toolbar is shown.
        const val SHOP_URL = "https://mshop.mobifitness.cn"
        // Puts the flag into the arguments Bundle, where the lazy fromRoute property reads it
        // back.
        fun instance(fromRoute: Boolean) = ShopFragment().apply {
            val b = Bundle()
            b.putBoolean("fromRoute", fromRoute)
            arguments = b
        }
    }

    /**
     * Defaults to true when the fragment has no arguments or the key is missing, for example when
     * it is created without instance().
     */
    private val fromRoute: Boolean by lazy { arguments?.getBoolean("fromRoute", true) ?: true }

    internal val shopService: ShopService =
        NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance()))
            .create(ShopService::class.java)

    /**
     * Read once from the host activity's intent, so later changes to that intent do not change the
     * page this fragment loads.
     */
    private val url: String by lazy {
        activity?.intent?.extras?.getString("url") ?: SHOP_URL
    }

    /**
     * Set on the first resume so that later resumes do not reload the page.
     */
    private var isLoad = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMainWebBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        // Cancelled first, so a request still in flight cannot post a script to the WebView after
        // destroy().
        shopIdJob.cancel()
        with(mBinding.webView) {
            // Replaces the page with empty HTML and clears history and cache before destroy(),
            // which must come last because the WebView cannot be used after it.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            removeAllViews()
            stopLoading()
            clearCache(true)
            clearMatches()
            webChromeClient = null
            destroy()
        }
        super.onDestroy()
    }

    override fun onFragmentResume() {
        // also returns the old value after setting the flag. On the first resume it sees false and
        // loads the URL; every later resume sees true and skips the load.
        if (!isLoad.also { isLoad = true }) mBinding.webView.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, when the fragment's view is the inflated root, so the
        // view?.findViewById lookups can find the toolbar views.
        handleToolbar(url)
        val webView = mBinding.webView
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.loadUrl("javascript:var x = document.getElementById('mobi_tid').innerHTML = '${Mobi.id}';")
                getShopId()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                mBinding.webView.gone()
                mBinding.clNoNet.visible()
            }
        }

        with(webView.settings) {
            this.loadWithOverviewMode = false
            this.setSupportZoom(true) // 支持缩放
            this.builtInZoomControls = true
            this.displayZoomControls = false
            this.useWideViewPort = true
            // JavaScript must be on for the injected javascript: URLs and for the jsBridge
            // interface to work.
            this.javaScriptEnabled = true // 支持与JS的交互

            this.blockNetworkImage = false  //直接加载网络图片
            this.domStorageEnabled = true  //启用本地存储
            this.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 排版适应屏幕
            this.setSupportMultipleWindows(true)  // 多窗口
            // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
            // blocking them all.
            this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            this.builtInZoomControls = true  // 设置内置的缩放控件
            this.defaultTextEncodingName = "GBK"
            this.textZoom = 100
        }

        webView.webViewClient = CustomWebViewClient()
        webView.webChromeClient = CustomWebChromeClient()

        // Only ACTION_UP of the back key is consumed. It steps back through the web history first
        // and leaves the activity only when there is no history, and other keys and actions return
        // false so the WebView handles them.
        webView.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    activity?.finishAfterTransition()
                }
                true
            } else {
                false
            }
        }

        activity?.let {
            // Page scripts can call WebAppInterface as the global object "jsBridge". It is added
            // only while the fragment is attached to an activity.
            webView.addJavascriptInterface(
                WebAppInterface(requireActivity(), mBinding.rootView, mBinding.webView),
                "jsBridge"
            )
        }

        // Retry reloads the starting URL, not the page that failed, and shows the WebView again.
        mBinding.btNoNet.setOnClickListener {
            mBinding.webView.loadUrl(url)
            mBinding.webView.visible()
            mBinding.clNoNet.gone()
        }
    }


    inner class CustomWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            // Return true to override the URL loading, or false to continue loading it
            if (request.url != null) {
                val url = request.url.toString()
                // only the shop's own site, which the JS bridge is for, stays in the page; another site opens outside
                val shop = Uri.parse(this@ShopFragment.url)
                // Same scheme and host as the starting URL, e.g. another product page on the
                // shop's own site, so the WebView loads it.
                if (request.url.scheme == shop.scheme && request.url.host == shop.host) {
                    return false
                } else if (url.startsWith("http") || url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("tel://")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity().startActivity(intent)
                    } catch (e: Exception) {
                        "未找到可打开此链接的应用".toast()
                    }
                    return true
                }
                // Any other scheme, such as mailto:, is consumed and not loaded at all.
                return true
            }

            return false
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Any HTTP error response reported to the WebView hides it and shows the no-network
            // layout until retry is pressed.
            mBinding.webView.gone()
            mBinding.clNoNet.visible()
        }
    }

    inner class CustomWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // The user id is written into the element with id mobi_tid. If the page has no such
            // element the script fails inside the page and nothing changes.
            if (newProgress == 100) {
                view?.loadUrl("javascript:var x = document.getElementById('mobi_tid').innerHTML = '${Mobi.id}';")
                getShopId()
            }
            super.onProgressChanged(view, newProgress)
        }
    }

    private fun getShopId() {
        // Exceptions from the request, including network failures, go to ExceptionUtil instead of
        // crashing the app.
        val handler = CoroutineExceptionHandler { _, throwable -> ExceptionUtil.catchException(throwable) }
        GlobalScope.launch(handler + shopIdJob){
            // The request runs on the IO dispatcher. Only .data of the response is used, and its
            // success flag decides whether anything is written.
            val result = withContext(Dispatchers.IO){
                shopService.getPageId(PageIdRequest()).data
            }
            if (result.success) {
                shopId = result.shop_id
                // After withContext the coroutine resumes on a GlobalScope thread rather than the
                // main thread, so the WebView call is posted to the UI thread.
                mBinding.webView.post {
                    injectShopId(this@ShopFragment, result)
                }
            }
            }
    }

    private fun injectShopId(it: ShopFragment, pageId: PageIdResponse) {
        // Writes the shop id as text into the page element with id shop_id.
        it.mBinding.webView.loadUrl("javascript:var x = document.getElementById('shop_id').innerHTML = '${pageId.shop_id}';")
    }

    private fun handleToolbar(url: String) {
        // The toolbar appears only for a routed fragment whose URL is exactly SHOP_URL. A longer
        // path, or a trailing slash, hides it.
        if (fromRoute && url == SHOP_URL) {
            view?.findViewById<Toolbar>(R.id.toolbar)?.visible()
            view?.findViewById<ImageView>(R.id.ivToolbarBack)?.setImageResource(R.drawable.ic_close)
            view?.findViewById<TextView>(R.id.tvToolbarTitle)?.text = "莫比商城"
            view?.findViewById<View>(R.id.toolbarBackLayout)?.setOnClickListener {
                activity?.onBackPressed()
            }
        } else {
            view?.findViewById<Toolbar>(R.id.toolbar)?.gone()
        }
        // Share and the more popup are wired whether or not the toolbar is visible.
        view?.findViewById<ImageView>(R.id.iv_external)?.setOnClickListener {
            more(it)
        }

        view?.findViewById<ImageView>(R.id.iv_share)?.setOnClickListener {
            val uri = URI(url)
            // The share thumbnail is the site's favicon, built from scheme and host only, so the
            // page path and query are dropped.
            val shareUrl = uri.scheme + "://" + uri.host + "/favicon.ico"
            requireActivity().runOnUiThread {
                ShareDialog.newBuilder()
                    .setShareChannel(
                        listOf(
                            ShareChannel.DYNAMIC,
                            ShareChannel.CHAT,
                            ShareChannel.FRIENDS
                        )
                    )
                    .setTitle("莫比商城")
                    .setUrl(url)
                    .setImgUrl(shareUrl)
                    .setReportShareType(ShareType.H5)
                    .setReportData(url)
                    .create()
                    .showNow(parentFragmentManager, WebActivity::class.java.name)
            }
        }
    }

    private fun more(it: View) {
        // A new popup is built on each click.
        val popupWindow = PopupWindow(requireContext())
        val view: View = View.inflate(requireContext(), R.layout.layout_more, null)
        popupWindow.contentView = view
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 0f
        // Sets the popup's background drawable, which the outside-touch setting above relies on to
        // close the popup when the user taps elsewhere.
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.shape_pop))

        // Placed at the window's top-right corner, offset 8dp from the right and 80dp down, not
        // next to the clicked view.
        popupWindow.showAtLocation(it, Gravity.END or Gravity.TOP, 8.dp, 80.dp)

        val tvRefresh = view.findViewById<TextView>(R.id.tv_refresh)
        val tvCopyLink = view.findViewById<TextView>(R.id.tv_copy_link)
        tvRefresh.setOnClickListener {
            // Reloads the page now on screen, not the starting URL.
            mBinding.webView?.reload()
            popupWindow.dismiss()
        }
        tvCopyLink.setOnClickListener {
            val clipboard  = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the fragment's starting URL, not the address of the page now on screen.
            val clip = ClipData.newPlainText("Label",url)
            clipboard.setPrimaryClip(clip)
            popupWindow.dismiss()
            "复制成功".toast()
        }
    }
}
