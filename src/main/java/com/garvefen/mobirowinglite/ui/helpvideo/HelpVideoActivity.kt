/*
 * Shows the help-video list, plays videos already stored locally and starts downloads for the
 * rest. Creating the activity starts the pull-to-refresh spinner and asks the presenter for the
 * list. When the list arrives and storage permission is held, it is bound to a HelpVideoAdapter
 * together with the names of the local files. Tapping a row plays the local .mp4 or opens a
 * confirm dialog whose text depends on the network and on a background size measurement;
 * confirming starts HelpVideoDonwLoadService. Progress comes back as VideoProgressBean events on
 * RxBus and is applied to the matching row, and onDestroy shuts down the measuring pool and
 * disposes the subscription.
 */
package com.garvefen.mobirowinglite.ui.helpvideo

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.QuestComplete
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.response.HelpVideoItemBean
import com.garvefen.sport.data.event.VideoProgressBean
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.videoplay.VideoPlayActivity
import com.garvefen.base.util.ConnectedUtils
import com.garvefen.mobirowinglite.utils.CustomThreadFactory
import com.garvefen.mobirowinglite.utils.FileUtils
import com.garvefen.mobirowinglite.utils.Image2Binary
import com.garvefen.mobirowinglite.utils.TextViewUtils
import com.garvefen.mobirowinglite.view.CommonDialog
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.AnkoContext

class HelpVideoActivity : BaseActivity<HelpVideoContract.HelpVideoView, HelpVideoContract.IHelpVideoPresenter>(), HelpVideoContract.HelpVideoView {

    companion object {
        /**
         * These keys name the extras put on the download service intent in startService.
         */
        val HELPVIDEOACTIVITY_DOWNLOAD_URL = "helpvideoactivity_download_url"
        val HELPVIDEOACTIVITY_DOWNLOAD_FILENAME = "helpvideoactivity_download_filename"
        val HELPVIDEOACTIVITY_DOWNLOAD_POSITION = "helpvideoactivity_download_position"
    }

    /**
     * Assigned in detailsData, and replaced with a new adapter each time list data is shown.
     */
    private lateinit var helpVideoAdapter: HelpVideoAdapter
    /**
     * Created on the first Wi-Fi click whose video has no known size, then reused.
     */
    var threadPoolExecutor: ThreadPoolExecutor? = null
    /**
     * Kept so that onDestroy can dispose the RxBus subscription.
     */
    private var progressDisposable: Disposable? = null

    override fun createView(ui: AnkoContext<HelpVideoActivity>): View {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_video)
        initTitle()
        // The first list request has already been issued inside initTitle when this subscription
        // is made.
        registerBux()
    }

    private fun registerBux() {
        // Events are observed on the main thread because the handler changes views.
        progressDisposable = RxBus.toObservable(VideoProgressBean::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            val progressPosition = it.position
            // The row is looked up by the event's adapter position among the rows currently laid
            // out. If that row is not laid out, null fails the type check and the event is
            // dropped.
            val progressBar = findViewById<RecyclerView>(R.id.recycler_view_video).findViewHolderForAdapterPosition(progressPosition)?.itemView
            // The event reaches the bar only through a ConstraintLayout row root whose first child
            // is a RelativeLayout containing progress_bar_download; any other row structure
            // ignores it.
            if (progressBar is ConstraintLayout) {
                val relativeLayout = progressBar.getChildAt(0)
                when (relativeLayout) {
                    is RelativeLayout -> {
                        val pb = relativeLayout.findViewById<ProgressBar>(R.id.progress_bar_download)
                        if (pb != null) {
                            pb.progress = it.progress
                            // This reads the bar's stored value rather than the event's; once it
                            // equals 100 the whole row is rebound through the adapter.
                            if (pb.progress == 100) {
                                helpVideoAdapter.notifyItemChanged(progressPosition)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initTitle() {
        initState(findViewById<Toolbar>(R.id.toolbar), this)
        findViewById<TextView>(R.id.text_title).text = getString(R.string.helpvideo_title)
        findViewById<FrameLayout>(R.id.frame_actionbar_left).setOnClickListener(this.finishActivity)
        // The spinner is switched on here, before the request below, so that showHelpVideoListData
        // or showContent can switch it off again.
        refreshListener()

        presenter.getHelpVideoListData(Request())
    }

    private fun refreshListener() {
        // The layout is measured before the spinner is set, so the spinner can show before the
        // first layout pass.
        findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).measure(0, 0)
        findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = true
        findViewById<RecyclerView>(R.id.recycler_view_video).layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false)
        // Every pull sends a fresh Request, and a successful reply rebuilds the adapter from
        // scratch.
        findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).setOnRefreshListener {
            presenter.getHelpVideoListData(Request())
        }
    }


    /**
     * 展示列表数据
     */
    override fun showHelpVideoListData(helpVideoListData: List<HelpVideoItemBean>) {
        if (findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing) {
            findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = false
        }
        // Both storage permissions must be held. On denial only a toast appears, and the list
        // stays unbound with the spinner already stopped.
        val permission = PermissionsUtil.hasPermission(this@HelpVideoActivity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission) {
            detailsData(helpVideoListData)
        } else {
            PermissionsUtil.requestPermission(this@HelpVideoActivity, object : PermissionListener {
                override fun permissionGranted(permission: Array<String>) {
                    detailsData(helpVideoListData)
                }

                override fun permissionDenied(permission: Array<String>) {
                    Toast.makeText(this@HelpVideoActivity, getString(R.string.setting_file_permission), Toast.LENGTH_SHORT).show()
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        }
    }

    private fun detailsData(helpVideoListData: List<HelpVideoItemBean>) {
        // This is a snapshot of the file names in the help-video folder, taken when the list is
        // bound.
        val localFileNames = FileUtils().getFileName(FileUtils().getHelpVideoPath(this)).toMutableList()
        helpVideoAdapter = HelpVideoAdapter(this, helpVideoListData, localFileNames)
        findViewById<RecyclerView>(R.id.recycler_view_video).adapter = helpVideoAdapter
        helpVideoAdapter.setOnItemClickLisrener(object : OnAdapterItemClickListener.OnItemClickListener<HelpVideoItemBean> {
            override fun onClick(helpVideoItemBean: HelpVideoItemBean, adapterPosition: Int) {
                // The folder is read again at click time, so a file downloaded after binding
                // counts as local. A match needs exactly the name plus ".mp4".
                if (FileUtils().getFileName(FileUtils().getHelpVideoPath(this@HelpVideoActivity)).contains(helpVideoItemBean.name + ".mp4")) {
                    // Every achievement quest with id 17 gets a questComplete call with its
                    // record_id, and the reply goes to whoCares. Each tap on a local video repeats
                    // this.
                    Mobi.achievementQuests.forEach {
                        if (it.id == 17) {
                            val completeResponse = SportStateMachine.userService.questComplete(QuestComplete(it.record_id))
                            SportStateMachine.run { (completeResponse).whoCares() }
                        }
                    }
                    // The path is built the same way as the existence check above.
                    startActivity(Intent(this@HelpVideoActivity, VideoPlayActivity::class.java)
                            .putExtra("VIDEOPLAYACTIVITY_VIDEO_URL", "${FileUtils().getHelpVideoPath(this@HelpVideoActivity)}/${helpVideoItemBean.name}.mp4"))
                } else {
                    // The connection type is read once per click.
                    val connectedType = ConnectedUtils.getConnectType(this@HelpVideoActivity)
                    // This text shows until a branch below replaces it. It is a var because the
                    // background task reassigns it.
                    var dialogMessage = "正在计算视频的大小，请耐心等待..."
                    // The dialog is shown before the network branch runs. Confirming starts the
                    // download whatever text the dialog ends up showing.
                    val commonDialog = CommonDialog(this@HelpVideoActivity, object : CommonDialog.OnDialogListener {
                        override fun OnDialogConfirmListener() {
                            startService(adapterPosition, helpVideoItemBean)
                        }

                        override fun OnDialogCancelListener() {

                        }

                        override fun onMiddleClickListener() {
                        }
                    }).setCancleText("取消").setConfirmtext("确定").setContentText(dialogMessage).hideTopDrawable()
                    commonDialog.show()
                    when (connectedType) {
                        ConnectivityManager.TYPE_MOBILE -> {
                            commonDialog.setContentText("当前为移动网络，开始下载？")
                        }

                        ConnectivityManager.TYPE_WIFI -> {
                            if (helpVideoItemBean.video_size != null && !helpVideoItemBean.video_size!!.isEmpty()) {
                                dialogMessage = "下载视频将消耗${helpVideoItemBean.video_size}M流量，开始下载？"
                                commonDialog.setContentText(dialogMessage)
                            } else {
                                // The pool is created on the first such click and stored in
                                // the field. onDestroy shuts down the pool the field holds.
                                threadPoolExecutor = threadPoolExecutor ?: ThreadPoolExecutor(3, 5, 200, TimeUnit.MILLISECONDS, LinkedBlockingDeque<Runnable>(1024), CustomThreadFactory("calclulate_video_size_thread"), ThreadPoolExecutor.AbortPolicy())
                                if (threadPoolExecutor != null) {
                                    threadPoolExecutor!!.execute {
                                        // 先把视频下载到临时文件以得到其大小
                                        val file = File.createTempFile("temp", ".tmp")
                                        Image2Binary.toBDFile(helpVideoItemBean.video_url, file.canonicalPath)
                                        // Bytes are integer-divided to KiB before the float
                                        // division. For example, 5,500,000 bytes becomes 5371 KiB,
                                        // which gives about 5.245.
                                        val fileSize = file.length() / 1024 / 1024.0f
                                        // The temporary copy is deleted once its length has been
                                        // read.
                                        file.delete()
                                        val mBuilder = StringBuilder()
                                        mBuilder.append("视频大小")
                                        mBuilder.append(TextViewUtils.getFormatPrice(fileSize.toDouble()))
                                        mBuilder.append("M，开始下载？")
                                        dialogMessage = mBuilder.toString()
                                        // View and bean updates go to the main thread. If the
                                        // dialog was dismissed during the measurement, only the
                                        // cached size is stored.
                                        runOnUiThread {
                                            helpVideoItemBean.video_size = TextViewUtils.getFormatPrice(fileSize.toDouble())
                                            if (commonDialog.isShowing) {
                                                commonDialog.setContentText(dialogMessage)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            commonDialog.setContentText("当前不可用，请检查网络连接情况！")
                        }
                    }
                }
            }

        })
    }

    /**
     * A video with an empty URL starts nothing. The inner call takes only an Intent, so it
     * resolves to Context.startService and not to this two-argument method.
     */
    fun startService(adapterPosition: Int, helpVideoItemBean: HelpVideoItemBean) {
        if (!TextUtils.isEmpty(helpVideoItemBean.video_url)) {
            startService(Intent(this@HelpVideoActivity, HelpVideoDonwLoadService::class.java)
                    .putExtra(HELPVIDEOACTIVITY_DOWNLOAD_FILENAME, "${helpVideoItemBean.name}.mp4")
                    .putExtra(HELPVIDEOACTIVITY_DOWNLOAD_URL, helpVideoItemBean.video_url)
                    .putExtra(HELPVIDEOACTIVITY_DOWNLOAD_POSITION, adapterPosition))
        }

    }

    override fun showError(isError: Boolean) {
        // The flag is ignored, so every error shows the same retry message.
        showContent("加载失败，下拉重试!!")
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown stops new size tasks but lets tasks already queued or running finish.
        threadPoolExecutor?.shutdown()
        progressDisposable?.dispose()
    }

    override fun showEmpty(isEmpty: Boolean) {
        // The flag is ignored here as well.
        showContent("暂无数据")
    }

    private fun showContent(content: String) {
        if (findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing) {
            findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = false
        }
        // For both error and empty results, the list adapter is replaced by a LoadMoreWrraper set
        // to LOAD_EMPTY with the given message. helpVideoAdapter, if set, stays assigned but
        // detached.
        val loadMoreWrraper = LoadMoreWrraper(R.drawable.ic_icon_cirlce_zhuangtai_01, content, 1)
        findViewById<RecyclerView>(R.id.recycler_view_video).adapter = loadMoreWrraper
        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_EMPTY)
    }
}
