/*
 * Shows an article in a WebView together with its comments, praise and share controls, and a list
 * of related reading. onCreate reads the id extra, configures the WebView and its two clients,
 * registers the LiveData observers in initData and only then requests the detail. Each detail
 * emission loads article_url, fills the author, counts, praise and share state, and installs the
 * text-selection share action. Reply targets live in pComment and relayId: the comment adapter
 * sets them and each send clears them. The chrome client calls back through the IWebPageView
 * methods to put a fullscreen video holder over the decor view, and the back key closes that view
 * before it walks the WebView history.
 */
package com.garvefen.mobirowinglite.ui.main.media

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.activity.viewModels
import callback.ScreenshotCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.bindView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.traceroute.TraceRouteProcess
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.constant.Constant
import com.garvefen.fitnessbase.ext.createRouter
import com.garvefen.fitnessbase.ext.roundedCorners
import com.garvefen.fitnessbase.utils.DeepLinkUtil
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.databinding.ActivityArticleBinding
import com.garvefen.mobirowinglite.databinding.ItemShareBinding
import com.garvefen.mobirowinglite.event.IdEvent
import com.garvefen.mobirowinglite.ui.web.FullscreenHolder
import com.garvefen.mobirowinglite.ui.web.IWebPageView
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import imaging.ScreenshotUtils
import javax.inject.Inject
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.padding
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource
import screenshot.ScreenshotResult

/**
 * With TraceMode.Manual the page reports its own trace events: onCreate calls
 * TraceRouteProcess.onResume and onDestroy calls TraceRouteProcess.onPause.
 */
@PageChineseName(name = "文章", traceMode = TraceMode.Manual)
@Route(path = "/media/article")
class ArticleActivity : Hilt_ArticleActivity(), IWebPageView {

    private val viewModel by viewModels<ArticleViewModel>()
    private val mBinding by bindView<ActivityArticleBinding>()
    /**
     * Article id from the intent extra. It keys every viewModel request, every comment navigation
     * and the share router.
     */
    var id = 0

    @Inject
    lateinit var commentAdapter: CommentAdapter

    @Inject
    lateinit var articleAdapter: ArticleAdapter

    /**
     * Reply target set by the comment adapter's onCommentAction. It is sent with the next
     * submitted text, then reset to null.
     */
    var pComment: Int? = null
    var relayId: Int? = null
    /**
     * Assigned only in fullViewAddView, which is why onDestroy checks isInitialized before it
     * touches it.
     */
    private lateinit var mVideoFullView: FrameLayout
    private lateinit var mWebChromeClient: ArticleWebChromeClient

    /**
     * Leaves the chrome client's custom (fullscreen) view, then locks the screen back to portrait.
     */
    private fun hideCustomView() {
        mWebChromeClient.onHideCustomView()
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /**
     * Builds a ShareDialog limited to three channels that reports ShareType.ARTICLE. showNow
     * commits the dialog fragment at once instead of queueing the transaction.
     */
    private fun showShareDialog(title: String, subTitle: String, imgUrl: String, router: String, url: String,activity:ArticleActivity) {
        val dialog = ShareDialog.newBuilder().setShareChannel(
            listOf(
                ShareChannel.DYNAMIC,
                ShareChannel.CHAT,
                ShareChannel.FRIENDS,
            )
        ).setTitle(title)
            .setSubTitle(subTitle)
            .setReportShareType(ShareType.ARTICLE)
            .setReportData(Mobi.id.toString())
            .setImgUrl(imgUrl)
            .setRouter(router)
            .setUrl(url).create()
        dialog.showNow(activity.supportFragmentManager, "MedalsDetailFragment")
    }


    /**
     * Turns on JavaScript and DOM storage, keeps pinch zoom while hiding the on-screen zoom
     * buttons, and fixes text zoom and initial scale at 100 so article text is not rescaled. GBK
     * is used only for pages that declare no charset.
     */
    private fun initView() {
        val settings = mBinding.webView.settings
        if (settings != null) {
            settings.loadWithOverviewMode = false
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            settings.blockNetworkImage = false
            settings.domStorageEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.setSupportMultipleWindows(true)
            settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            settings.builtInZoomControls = true
            settings.defaultTextEncodingName = "GBK"
            settings.textZoom = 100
        }
        mBinding.webView.setInitialScale(100)
        // The chrome client is stored in a field so that onKeyDown and hideCustomView can ask it
        // whether a custom view is showing.
        mWebChromeClient = ArticleWebChromeClient(this)
        mBinding.webView.webChromeClient = mWebChromeClient
        mBinding.webView.webViewClient = ArticleWebViewClient(this)
    }

    override fun startProgress(newProgress: Int) {
    }

    /**
     * When the page reports loading done, the native article section below the WebView is made
     * visible.
     */
    override fun hideProgressBar() {
        mBinding.article.visibility = View.VISIBLE
    }

    override fun showWebView() {
        mBinding.webView.visible()
    }

    override fun hideWebView() {
        mBinding.webView.invisible()
    }

    /**
     * Wraps the fullscreen view from the chrome client in a new FullscreenHolder and adds it on
     * top of the window's decor FrameLayout, so it covers the whole activity.
     */
    override fun fullViewAddView(view: View) {
        val decorView = window.decorView as FrameLayout
        mVideoFullView = FullscreenHolder(this)
        mVideoFullView.addView(view)
        decorView.addView(mVideoFullView)
    }

    fun getVideoFullView(): FrameLayout = mVideoFullView

    override fun showVideoFullView() {
        mVideoFullView.visible()
    }

    /**
     * Hands each overridden URL to DeepLinkUtil and returns its boolean as the override decision.
     */
    override fun handleOverrideUrl(uri: Uri): Boolean = DeepLinkUtil.handleUrlApp(this, uri)

    override fun hideVideoFullView() {
        mVideoFullView.gone()
    }

    override fun setTitle(title: String) {
    }

    /**
     * Back is handled in order: first a fullscreen custom view is closed, then WebView history is
     * popped, and only after that is the activity backed out. Any other key returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (::mWebChromeClient.isInitialized) {
                if (mWebChromeClient.inCustomView()) {
                    hideCustomView();
                    return true;
                }
            }
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return true;
            }
            onBackPressed()
        }
        return false
    }

    /**
     * The order matters here: initView must create the clients, and initData must register the
     * observers, before viewModel.detail(id) starts the load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the delegated binding once so that it exists before any view setup below.
        mBinding
        // When the extra is missing, id falls back to 1024.
        id = intent.getIntExtra("id", 1024)
        initView()
        initData()
        RxBus.post(IdEvent(id,-1))
        viewModel.detail(id)
        mBinding.ivBack.onClick { onBackPressed() }
        TraceRouteProcess.onResume(ArticleActivity::class.java)
    }

    /**
     * The WebView is destroyed before super.onDestroy, while the binding is still in use.
     */
    override fun onDestroy() {
        if (::mVideoFullView.isInitialized) {
            mVideoFullView.clearAnimation()
            mVideoFullView.removeAllViews()
        }
        mBinding.webView.destroy()
        TraceRouteProcess.onPause(ArticleActivity::class.java)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
    }

    /**
     * The WebView is paused before super.onPause. In onResume it is resumed after super.onResume.
     */
    override fun onPause() {
        mBinding.webView.onPause()
        super.onPause()
    }

    /**
     * Wires the comment list, the reply input, the detail view and related articles. A refetch of
     * comments is triggered on start and whenever viewModel.ok emits true.
     */
    fun initData() {
        viewModel.commentRecord(id)
        mBinding.comments.adapter = commentAdapter
        commentAdapter.onItemAction = {
            navigation("/media/all_comment", "id" to id)
        }
        // Starting a reply stores the parent comment and reply ids, focuses the input and asks for
        // the soft keyboard.
        commentAdapter.onCommentAction = { pCommentId, rId ->
            pComment = pCommentId
            relayId = rId
            mBinding.submit.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(mBinding.submit, InputMethodManager.SHOW_IMPLICIT)
        }
        viewModel.ok.observe(this) {
            if (it) {
                viewModel.commentRecord(id)
            }
        }
        // Comment praise passes 2 with the comment's value. Article praise passes 1 with the
        // article id.
        commentAdapter.onPraiseAction = {
            viewModel.praise(2, it)
        }
        mBinding.comment.onClick {
            navigation("/media/all_comment", "id" to id)
        }
        // Replaces the whole adapter list on each emission. The empty view is only ever hidden, so
        // it stays gone after the first non-empty list.
        viewModel.comments.observe(this) {
            if (!it.isNullOrEmpty())
                mBinding.empty.gone()
            commentAdapter.dataSet.clear()
            commentAdapter.dataSet.addAll(it)
            commentAdapter.notifyDataSetChanged()
            mBinding.allComments.onClick {
                navigation("/media/all_comment", "id" to id)
            }
        }
        val activity = this
        // On IME_ACTION_SEND, the text and any reply ids are submitted. The input and reply ids
        // are then cleared and the keyboard is hidden.
        mBinding.submit.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                viewModel.comment(id, view.text.toString(), pComment, relayId)
                view.editableText.clear()
                pComment = null
                relayId = null
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            return@setOnEditorActionListener false
        }
        viewModel.detail.observe(this) {
            // Builds a share card for the selected text, renders it to an image and opens the share page
            mBinding.webView.action = { text ->
                runOnUiThread {
                    // The card dialog is created first so that the Glide callback can dismiss it
                    // once the card has been captured.
                    val dialog = MaterialAlertDialogBuilder(activity, R.style.AlertDialog).create()
                    val binding = ItemShareBinding.inflate(layoutInflater)
                    binding.let { b ->
                        Glide.with(b.avatar).load(Mobi.headImgPath).circleCrop()
                            .into(b.avatar)
                        b.nickname.text = Mobi.nickname
                        b.text.text = text
                        // The listener returns true, so Glide does not set the image itself.
                        // onResourceReady sets it manually and then captures the whole card.
                        Glide.with(b.thumbnail).load(it.big_img).addListener(object :
                            RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // On failure the card is still captured and shared, without the
                                // thumbnail, and the share dialog is dismissed.
                                return onResourceReady(null, model, target, null, isFirstResource)
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                b.thumbnail.setImageDrawable(resource)
                                // The bitmap is taken from the card's root view in its current
                                // state and saved under Constant.SAVE_SCREEN_IMG_TEMP_DIC.
                                val bitmap = ScreenshotUtils.viewToBitmap(b.root)
                                ScreenshotUtils.saveScreenshot(
                                    activity,
                                    bitmap,
                                    object : ScreenshotCallback {
                                        override fun onResult(result: ScreenshotResult?) {
                                            // The share page gets the saved image path, which may
                                            // be null if the result is null, along with share type
                                            // 5 and the article id.
                                            runOnUiThread {
                                                ARouter.getInstance()
                                                    .build("/share/share_page")
                                                    .withString("screen_shot_path", result?.path)
                                                    .withInt("share_type", 5)
                                                    .withString(
                                                        "share_data",
                                                        it.id.toString()
                                                    )
                                                    .navigation(activity)
                                            }
                                        }

                                        override fun saveDirectory(): String {
                                            return Constant.SAVE_SCREEN_IMG_TEMP_DIC
                                        }
                                    })
                                dialog.dismiss()
                                return true
                            }
                        }).into(b.thumbnail)
                        // The card's text labels are the article's share_amount and praise_amount
                        // values followed by fixed suffixes.
                        b.views.text = "${it.share_amount}人分享"
                        b.praises.text = "${it.praise_amount}人点赞"
                        b.articleTitle.text = it.title
                        val tag = it.tag
                        if (tag.isNullOrEmpty()) {
                            b.articleTag.gone()
                        } else {
                            b.articleTag.visible()
                            b.articleTag.text = tag.first().description
                            // The tag color is stored without a leading '#'. For example, "FF5722"
                            // becomes "#FF5722" before Color.parseColor.
                            b.articleTag.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#" + tag.first().color))
                        }
                        b.content.text = it.foreword
                        Glide.with(b.kbAvatar).load(it.author?.portrait).circleCrop()
                            .into(b.kbAvatar)
                        b.author.text = it.author?.name
                        val topics = it.topics
                        // Only the first topic is shown, prefixed with '#'. For example, topics
                        // ["rowing"] gives "#rowing". With no topics the label is empty.
                        if (topics.isNullOrEmpty()) {
                            b.label.text = ""
                        } else {
                            b.label.text = "#${topics.first()}"
                        }
                        dialog.setView(b.root)
                        dialog.show()
                    }
                }
            }
            // Related articles by the same author are requested only when the detail includes an
            // author id.
            it.author?.id?.let { authorId ->
                viewModel.article(id, authorId)
            }
            mBinding.webView.loadUrl(it.article_url)
            mBinding.commentsAmout.text = ("评论 " + it.comment_amount)
            mBinding.comment.text = "${it.comment_amount}"
            mBinding.praise.text = "${it.praise_amount}"
            // The all-comments entry is revealed only when comment_amount is more than 3. It is
            // never hidden again by this code.
            if (it.comment_amount > 3)
                mBinding.allComments.visibility = View.VISIBLE
            mBinding.author.text = it.author?.name
            mBinding.introduction.text = it.author?.introduction
            // isPraise is one local variable captured by both click listeners, so praise and
            // actionPraise toggle the same state.
            var isPraise = it.is_praise
            for (view in listOf(
                mBinding.praise,
                mBinding.actionPraise
            )) {
                // Each click sends the praise request and flips the local state. Both counters are
                // then adjusted by parsing their current text. For example, praise_amount 5 and
                // is_praise false: one click gives 6, a second click gives 5 again.
                view.onClick {
                    viewModel.praise(1, id)
                    isPraise = !isPraise
                    if (isPraise) {
                        // The static icon is cleared and its padding removed before the animation
                        // plays. The unpraised branch restores the icon with 15dp padding.
                        mBinding.animPraise.setImageDrawable(null)
                        mBinding.animPraise.setAnimation("praise.json")
                        mBinding.animPraise.playAnimation()
                        mBinding.animPraise.padding = 0
                        mBinding.tvPraise.textColorResource = R.color.dodger_blue_26
                        mBinding.actionPraise.backgroundResource = R.drawable.shape_praise_true
                        mBinding.tvPraise.text = (mBinding.tvPraise.text.toString()
                            .toInt() + 1).toString()
                        mBinding.praise.compoundDrawableTintList =
                            ColorStateList.valueOf(getColor(R.color.dodger_blue_26))
                        mBinding.praise.textColorResource = R.color.dodger_blue_26
                        mBinding.praise.text = (mBinding.praise.text.toString().toInt() + 1).toString()
                    } else {
                        mBinding.animPraise.clearAnimation()
                        mBinding.animPraise.imageResource = R.drawable.ic_media_praise
                        mBinding.animPraise.padding = dip(15)
                        mBinding.tvPraise.textColorResource = R.color.ebony_clay_25_50
                        mBinding.actionPraise.backgroundResource = R.drawable.shape_praise_false
                        mBinding.tvPraise.text = (mBinding.tvPraise.text.toString()
                            .toInt() - 1).toString()
                        mBinding.praise.compoundDrawableTintList =
                            ColorStateList.valueOf(getColor(R.color.ebony_clay_25_50))
                        mBinding.praise.textColorResource = R.color.ebony_clay_25_50
                        mBinding.praise.text = (mBinding.praise.text.toString().toInt() - 1).toString()
                    }
                }
            }
            // The initial praise state is drawn here. Setting progress to 1f shows the animation's
            // final frame without playing it.
            mBinding.tvPraise.text = it.praise_amount.toString()
            if (it.is_praise) {
                mBinding.animPraise.setImageDrawable(null)
                mBinding.animPraise.setAnimation("praise.json")
                mBinding.animPraise.progress = 1f
                mBinding.animPraise.padding = 0
                mBinding.tvPraise.textColorResource = R.color.dodger_blue_26
                mBinding.actionPraise.backgroundResource = R.drawable.shape_praise_true
                mBinding.praise.compoundDrawableTintList =
                    ColorStateList.valueOf(getColor(R.color.dodger_blue_26))
                mBinding.praise.textColorResource = R.color.dodger_blue_26
            } else {
                mBinding.animPraise.imageResource = R.drawable.ic_media_praise
                mBinding.animPraise.padding = dip(15)
                mBinding.tvPraise.textColorResource = R.color.ebony_clay_25_50
                mBinding.actionPraise.backgroundResource = R.drawable.shape_praise_false
            }
            // Share styling only reflects is_share from the detail. Opening the share dialog does
            // not change it here.
            if (it.is_share) {
                mBinding.actionShare.compoundDrawableTintList =
                    ColorStateList.valueOf(getColor(R.color.dodger_blue_26))
                mBinding.actionShare.textColorResource = R.color.dodger_blue_26
                mBinding.actionShare.backgroundResource = R.drawable.shape_praise_true
            } else {
                mBinding.actionShare.compoundDrawableTintList =
                    ColorStateList.valueOf(getColor(R.color.ebony_clay_25_50))
                mBinding.actionShare.textColorResource = R.color.ebony_clay_25_50
                mBinding.actionShare.backgroundResource = R.drawable.shape_praise_false
            }
            Glide.with(mBinding.avatar).load(it.author?.portrait)
                .roundedCorners(10).into(mBinding.avatar)
            // The share fields and router are captured for each detail emission. Both share
            // buttons open the same dialog with these values.
            val url = it.share_url
            val title = it.title
            val subTitle = it.foreword
            val imgUrl = it.small_img
            val router = createRouter("/media/article", "id" to id)
            mBinding.share.onClick {
                showShareDialog(title, subTitle, imgUrl, router, url,activity)
            }
            mBinding.actionShare.onClick {
                showShareDialog(title, subTitle, imgUrl, router, url,activity)
            }
        }

        mBinding.reading.adapter = articleAdapter
        // Replaces the related-article list on each emission from viewModel.articles.
        viewModel.articles.observe(this) {
            articleAdapter.dataSet.clear()
            articleAdapter.dataSet.addAll(it)
            articleAdapter.notifyDataSetChanged()
        }
    }
}
