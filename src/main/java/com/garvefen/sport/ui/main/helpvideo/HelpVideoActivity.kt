/*
 * Shows a list of help videos, plays the ones already saved on the device, and offers to download
 * the rest through a foreground service. onCreate sets up the title bar and list layout, requests
 * the list from the view model, observes its data and error streams, and then listens on RxBus for
 * download progress. Each list result rebuilds the adapter after a download-manager permission
 * request, using the file names in the help video folder. Progress events update the matching
 * row's bar, the row is rebound when it reaches 100, and the subscription is disposed in
 * onDestroy.
 */
package com.garvefen.sport.ui.main.helpvideo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ProgressBar

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.garvefen.base.event.RxBus
import com.garvefen.base.util.ConnectedUtils
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.utils.LoadMoreWrapper
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.net.bean.Request
import com.garvefen.sport.R
import com.garvefen.sport.data.event.VideoProgressBean
import com.garvefen.sport.data.response.HelpVideoItemBean
import com.garvefen.sport.databinding.SportActivityHelpVideoBinding
import com.garvefen.sport.ui.main.competition.event.OnAdapterItemClickListener
import com.garvefen.sport.ui.main.videoplay.VideoPlayActivity
import com.garvefen.sport.utils.FileUtils

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 视频简介
 */
@AndroidEntryPoint
class HelpVideoActivity : Hilt_HelpVideoActivity() {
    /**
     * Calls the generated binding's static inflate(LayoutInflater) by reflection, with null as the
     * receiver, and sets its root as the content view on first access, so the first read of
     * mBinding is what installs the layout.
     */
    private val mBinding by lazy {
        (SportActivityHelpVideoBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )(null, layoutInflater) as SportActivityHelpVideoBinding).apply {
            setContentView(this.root)
        }
    }
    private val mViewModel by viewModels<HelpVideoViewModel>()
    /**
     * Replaced in detailsData each time a list arrives; the progress handler calls
     * notifyItemChanged on it, so it must have been set before a finished download is reported.
     */
    private lateinit var helpVideoAdapter: HelpVideoAdapter
    /**
     * Kept so onDestroy can dispose the progress subscription.
     */
    private var subscribe: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initTitle runs first because it is the first read of mBinding, which sets the content
        // view, and it sets the layout manager before any observer attaches an adapter.
        initTitle()
        initModelData()
        registerBux()
    }

    private fun initModelData() {
        // The result comes back through helpVideoData and a failure through errorInfo; both turn
        // the refresh spinner off.
        mViewModel.getHelpVideoListData(Request())
        mViewModel.helpVideoData.safeObserve(this){
            showHelpVideoListData(it)
        }
        mViewModel.errorInfo.safeObserve(this){
            showErrorPage(true)
        }
    }

    private fun initTitle() {
        mBinding.sportActionbarMine.textTitle.text = getString(R.string.sport_help_video_title)
        mBinding.sportActionbarMine.frameActionbarLeft.setOnClickListener { finish() }
        refreshListener()
    }

    private fun refreshListener() {
        // Measures the refresh layout with unspecified sizes and then turns on the spinner, so
        // loading is shown from the start until showHelpVideoListData or showContent stops it.
        mBinding.swipRefreshLayout.measure(0, 0)
        mBinding.swipRefreshLayout.isRefreshing = true
        // Tablets get a two-column grid, and phones get a single vertical list.
        if (isTabletDevice) {
            mBinding.recyclerViewVideo.layoutManager = GridLayoutManager(this, 2)
        } else {
            mBinding.recyclerViewVideo.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }
        // A pull-to-refresh repeats the first request, so its result reaches the same observers
        // and rebuilds the adapter.
        mBinding.swipRefreshLayout.setOnRefreshListener {
            mViewModel.getHelpVideoListData(Request())
        }
    }

    private fun showHelpVideoListData(list: List<HelpVideoItemBean>) {
        if (mBinding.swipRefreshLayout.isRefreshing) {
            mBinding.swipRefreshLayout.isRefreshing = false
        }
        // detailsData runs as the callback of the download-manager permission request, so the list
        // is only built from there.
        PermissionUtil.requestDownloadManager(this) { detailsData(list) }
    }

    private fun detailsData(list: List<HelpVideoItemBean>) {
        // Reads the names of the files already in the help video folder so the adapter can mark
        // which items are local.
        val helpVideoFileName = FileUtils.getFileName(FileUtils.getHelpVideoPath(this))
        helpVideoAdapter = HelpVideoAdapter(this, list, helpVideoFileName)
        mBinding.recyclerViewVideo.adapter = helpVideoAdapter
        helpVideoAdapter.setOnItemClickLisrener(object :
            OnAdapterItemClickListener.OnItemClickListener<HelpVideoItemBean> {
            override fun onClick(helpVideoItemBean: HelpVideoItemBean, adapterPosition: Int) {
                // Re-reads the folder on each click, since a download may have finished after the
                // adapter was built.
                val helpVideoFileName =
                    FileUtils.getFileName(FileUtils.getHelpVideoPath(this@HelpVideoActivity))
                // An item is local when helpVideoFileName contains its name plus .mp4; for a name
                // of intro, that is intro.mp4, and the player is given <folder>/intro.mp4.
                if (helpVideoFileName.contains(helpVideoItemBean.name + ".mp4")) {
                    for (name in Mobi.achievementQuests) {
                    }
                    startActivity(
                        Intent(this@HelpVideoActivity, VideoPlayActivity::class.java).putExtra(
                            "VIDEOPLAYACTIVITY_VIDEO_URL",
                            FileUtils.getHelpVideoPath(this@HelpVideoActivity) + "/" + helpVideoItemBean.name + ".mp4"
                        )
                    )
                } else {
                    // The connection type picks the prompt: 0 is shown as mobile data, 1 as wifi,
                    // and any other value as no usable network.
                    val connectType = ConnectedUtils.getConnectType(this@HelpVideoActivity)
                    (this@HelpVideoActivity).showAlert(
                        R.drawable.base_other,
                        when (connectType) {
                            0 -> "当前为移动网络，开始下载？"
                            1 -> "当前为wifi,是否开始下载？"
                            else -> "当前不可用，请检查网络连接情况！"
                        }
                    ) {
                        // Only start the download when a mobile or wifi connection is available
                        if (connectType == 1 || connectType == 0) {
                            startService(adapterPosition, helpVideoItemBean)
                        }
                    }
                }
            }
        })
    }

    private fun showErrorPage(isRefresh: Boolean) {
        // Failures reuse the empty-state view with a retry hint that points to pull-to-refresh.
        showContent("加载失败，下拉重试!!")
    }

    private fun showContent(text: String) {
        if (mBinding.swipRefreshLayout.isRefreshing) {
            mBinding.swipRefreshLayout.isRefreshing = false
        }
        // Replaces the video adapter with a wrapper in its empty state, so any list shown earlier
        // disappears.
        val loadMoreWrapper = LoadMoreWrapper(R.drawable.ic_icon_cirlce_zhuangtai_01, text, 1)
        mBinding.recyclerViewVideo.adapter = loadMoreWrapper
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_EMPTY)
    }

    internal fun startService(position: Int, helpVideoItemBean: HelpVideoItemBean) {
        // Items with an empty video_url start nothing. Otherwise the file name and URL go as
        // one-element lists and the adapter position as an int, under the companion keys.
        if (!TextUtils.isEmpty(helpVideoItemBean.video_url)) {
            val intent = Intent(this, HelpVideoDownLoadService::class.java)
                .putStringArrayListExtra(
                    HELPVIDEOACTIVITY_DOWNLOAD_FILENAME,
                    arrayListOf(helpVideoItemBean.name + ".mp4")
                )
                .putStringArrayListExtra(
                    HELPVIDEOACTIVITY_DOWNLOAD_URL,
                    arrayListOf(helpVideoItemBean.video_url)
                ).putExtra(HELPVIDEOACTIVITY_DOWNLOAD_POSITION, position)
            // Started as a foreground service, which Android expects to call startForeground soon
            // after it starts.
            startForegroundService(intent)
        }
    }

    private fun registerBux() {
        // Events are observed on the main thread because the handler changes views, and the stream
        // is tied to this activity through bindLifecycle.
        subscribe =
            (RxBus.toObservable(VideoProgressBean::class.java).observeOn(AndroidSchedulers.mainThread())
                .bindLifecycle(this).subscribe {
                    // Progress events pick the row laid out for their adapter position. An event is
                    // ignored unless that row is a ConstraintLayout whose second child is a
                    // ProgressBar.
                    val childAt = mBinding.recyclerViewVideo.findViewHolderForAdapterPosition(it.position)?.itemView
                    // A row scrolled off screen has no view holder, so its progress events are
                    // dropped.
                    if (childAt is ConstraintLayout) {
                        val getChildAt = childAt.getChildAt(1)
                        if (getChildAt is ProgressBar) {
                            getChildAt.progress = it.progress
                            // Once the bar reads 100, the row is rebound through notifyItemChanged
                            // so the adapter can draw it again.
                            if (getChildAt.progress == 100) {
                                helpVideoAdapter.notifyItemChanged(it.position)
                            }
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        subscribe?.dispose()
    }

    /**
     * Intent extra keys that startService uses to hand the file name, URL and row position to
     * HelpVideoDownLoadService.
     */
    companion object {
        const val HELPVIDEOACTIVITY_DOWNLOAD_FILENAME =
            "download_filename"                    //具体下载文件名
        const val HELPVIDEOACTIVITY_DOWNLOAD_URL = "download_url"                           //具体下载连接
        const val HELPVIDEOACTIVITY_DOWNLOAD_POSITION =
            "download_position"               //适配器的位置
    }
}
