/*
 * Shows a full-screen popup over the course player that lets the user switch orientation, trigger
 * the casting callback, pick a video quality, download the course video and choose ranking
 * conditions. The constructor inflates the layout, wires every click and restores the selections
 * from RowingLiveVideoViewModel, which also receives the chosen conditions. The quality grid's
 * selected index is kept in `position`, which download() then uses to choose an entry of the view
 * model's video list. Downloads run as okdownload tasks kept in DownloadManager.taskManagerMap by
 * URL, and Room Video rows with mode 8 record them so that a later popup can restore the button
 * state. registerListener must run before any click that calls back, since the callbacks live in a
 * lateinit field.
 */
package com.garvefen.course.ui.main.playpopupwindow

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.hasCellularTransport
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.course.R
import com.garvefen.course.data.response.TopPopupItemBean
import com.garvefen.course.databinding.CoursePlayTopStatusPopupLayoutBinding
import com.garvefen.course.ui.main.livevideo.RowingLiveVideoViewModel
import com.garvefen.creditinterface.DownloadManager
import com.garvefen.database.db.AppDatabase
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.Video
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.garvefen.result.ext.orientationMode
import com.garvefen.result.ext.radiusShape
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import androidx.core.content.ContextCompat
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import imaging.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.textColor

/**
 * The constructor arguments go straight to init(); showLeaderboard only decides whether the
 * leaderboard settings row is visible.
 */
class PlayTopStatusPopupWindow(
    ctx: Context, mViewModel: RowingLiveVideoViewModel, showLeaderboard: Boolean = true,
) : PopupWindow(ctx) {

    private lateinit var context: Context
    private lateinit var view: CoursePlayTopStatusPopupLayoutBinding
    private lateinit var mViewModel: RowingLiveVideoViewModel
    /**
     * Set only by registerListener; a click on screen, orientation or a grid item before that
     * throws because this lateinit field is still uninitialized.
     */
    private lateinit var mListener: ListenerBuilder
    /**
     * Holds the quality grid items and also gives the grid its span count, so every item fits in
     * one row.
     */
    private val data: MutableList<TopPopupItemBean> = ArrayList()

    /**
     * Selected grid index: the initial index from initRecyclerView, then the last clicked item;
     * download() reads it as an index into the video list.
     */
    private var position = 0

    init {
        init(ctx, mViewModel, showLeaderboard)
    }

    private fun init(
        context: Context,
        mViewModel: RowingLiveVideoViewModel,
        showLeaderboard: Boolean = true,
    ) {
        this.context = context
        this.mViewModel = mViewModel
        this.view = CoursePlayTopStatusPopupLayoutBinding.inflate(LayoutInflater.from(context))
        this.contentView = view.root
        // -1 is the MATCH_PARENT value, so the popup covers the whole window, and turning clipping
        // off lets it extend past the screen bounds.
        this.width = -1
        this.height = -1
        this.isClippingEnabled = false
        this.animationStyle = android.R.style.Animation_Dialog

        // A transparent, non-null background lets the outside-touch setting below dismiss the
        // popup.
        this.setBackgroundDrawable(ColorDrawable(context.getColor(R.color.transparent)))
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        (context as Activity).orientationMode(view.tvChangeOrientation)

        view.linearBg.background = context.radiusShape(10, R.color.color_window_bg)

        if (showLeaderboard) {
            view.llLeaderboardSet.visible()
        } else {
            view.llLeaderboardSet.gone()
        }

        // The top margin depends on the requested orientation: 40dp only when exactly
        // SCREEN_ORIENTATION_LANDSCAPE is requested, and 45dp for every other value, including
        // sensor landscape.
        val layoutParam = view.linearBg.layoutParams
        if (layoutParam is ViewGroup.MarginLayoutParams) {
            if (context.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                layoutParam.topMargin = dpToPx(context, 40f)
            } else {
                layoutParam.topMargin = dpToPx(context, 45f)
            }
        }
        val receiveBean = mViewModel.liveCourseItemBean.value
        // The speed option is hidden when the course state is 4 and shown otherwise, including
        // when no course item is loaded yet.
        if (receiveBean?.state == 4) {
            view.tvSpeed.visibility = View.GONE
        } else {
            view.tvSpeed.visibility = View.VISIBLE
        }

        // The popup is dismissed before the caller's cast callback runs.
        view.tvScreen.setOnClickListener {
            dismiss()
            mListener.mLeLinkAction?.invoke()
        }
        val item = mViewModel.liveCourseItemBean.value
        // With no videos there is nothing to download, so the button is hidden; download() also
        // returns early in that case.
        if (item?.videos.isNullOrEmpty()) {
            view.download.gone()
        }
        view.download.setOnClickListener {
            // Once write permission is granted, a cellular connection first asks the user to
            // confirm. hasCellularTransport is compared with true, so a null result counts as not
            // cellular and starts the download directly.
            PermissionUtil.requestWriteFile(context as FragmentActivity) {
                if (context.hasCellularTransport() == true) {
                    context.showAlert(R.drawable.base_other, "当前使用移动网络，确定开始下载吗？") {
                        download(view.download)
                    }
                } else {
                    download(view.download)
                }
            }
        }

        // Restore the download button state from an existing download record
        GlobalScope.launch {
            // The Room query runs on the IO dispatcher, and only the view changes switch back to
            // Main.
            withContext(Dispatchers.IO) {
                val videos = AppDatabase.database().videoDao().loadVideos()
                // A match is a mode 8 row whose videoId equals the current course id, which is the
                // same shape of row that download() inserts.
                val downloaded = videos.firstOrNull {
                    it.mode == 8 && mViewModel.liveCourseItemBean.value?.id == it.videoId
                }
                if (downloaded != null) {
                    withContext(Dispatchers.Main) {
                        // The status is looked up by the stored URL in the app's files directory,
                        // the same parent directory download() passes to the task builder.
                        // Completed or running tasks replace the click listener with a no-op so
                        // the button can't queue the file again; any other status keeps the
                        // download click.
                        when (StatusUtil.getStatus(
                            downloaded.url,
                            com.blankj.utilcode.util.Utils.getApp().filesDir.absolutePath,
                            null
                        )) {
                            StatusUtil.Status.COMPLETED -> {
                                view.download.text = "已下载"
                                view.download.alpha = 0.6f
                                view.download.setOnClickListener { }
                            }
                            StatusUtil.Status.RUNNING -> {
                                view.download.text = "下载中"
                                view.download.setOnClickListener { }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }

        // The subtype condition row stays visible only when the saved device type is the rowing
        // machine.
        if (getPreferences().deviceType != DeviceType.ROWING_MACHINE.ordinal) {
            view.linearSubtype.visibility = View.GONE
        }

        // The view model's currentArcti becomes the initial grid selection and so the default
        // quality for download().
        loadAdapterData(mViewModel.currentArcti)
        view.tvChangeOrientation.setOnClickListener {
            dismiss()
            mListener.mChangeOrientationAction?.invoke()
        }

        view.topStatusModeLayout.setOnClickListener {
            dismiss()
        }

        view.tvDis.setOnClickListener {
            dismiss()
            handTextColor(view.tvDis)
            mViewModel.currentCondition = 0
        }

        view.tvCalorie.setOnClickListener {
            dismiss()
            handTextColor(view.tvCalorie)
            mViewModel.currentCondition = 1
        }

        view.tvSpeed.setOnClickListener {
            dismiss()
            handTextColor(view.tvSpeed)
            mViewModel.currentCondition = 2
        }
        view.tvAll.setOnClickListener {
            dismiss()
            handTextColor1(view.tvAll)
            mViewModel.currentSmallCondition = 0
        }
        view.tvWaterRes.setOnClickListener {
            dismiss()
            handTextColor1(view.tvWaterRes)
            mViewModel.currentSmallCondition = 1
        }
        view.tvReluctanceRes.setOnClickListener {
            dismiss()
            handTextColor1(view.tvReluctanceRes)
            mViewModel.currentSmallCondition = 2
        }
        view.tvWindageRes.setOnClickListener {
            dismiss()
            handTextColor1(view.tvWindageRes)
            mViewModel.currentSmallCondition = 3
        }
        // Re-highlights the stored choices. Any currentCondition other than 0 or 1 highlights
        // speed, and any currentSmallCondition other than 0 to 2 highlights the last option.
        when (mViewModel.currentCondition) {
            0 -> handTextColor(view.tvDis)
            1 -> handTextColor(view.tvCalorie)
            else -> handTextColor(view.tvSpeed)
        }
        when (mViewModel.currentSmallCondition) {
            0 -> handTextColor1(view.tvAll)
            1 -> handTextColor1(view.tvWaterRes)
            2 -> handTextColor1(view.tvReluctanceRes)
            else -> handTextColor1(view.tvWindageRes)
        }
    }

    /**
     * Downloads the video at `position` and mirrors the progress in the given button's text. It
     * does nothing if the course item or its video list is null.
     */
    private fun download(view: TextView) {
        val liveEpisondeInfoBean = mViewModel.liveCourseItemBean.value ?: return
        val videos = liveEpisondeInfoBean.videos ?: return

        // `position` is the last grid index picked (the current quality until one is picked) and
        // indexes `videos`, so it is kept below videos.size. A second tap replaces the stored task
        // for the same record_url.
        position = position.coerceAtMost(videos.lastIndex)
        // Builder settings: progress callbacks at most every 30 ms, and
        // passIfAlreadyCompleted(false) so a completed file is fetched again rather than skipped.
        // For example, with `position` 2 and two videos, the line above clamps it to 1, so
        // videos[1].record_url is the map key.
        DownloadManager.taskManagerMap.put(
            videos[position].record_url,
            DownloadTask.Builder(videos[position].record_url, context.filesDir)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build()
        )
        // The task is read back from the map right after being stored, so the enqueued task is the
        // one just built.
        DownloadManager.taskManagerMap[videos[position].record_url]?.enqueue(
            object : DownloadListener4WithSpeed() {
                override fun blockEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    info: BlockInfo?,
                    blockSpeed: SpeedCalculator,
                ) {
                }

                override fun connectEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    responseCode: Int,
                    responseHeaderFields: MutableMap<String, MutableList<String>>,
                ) {
                }

                override fun connectStart(
                    task: DownloadTask,
                    blockIndex: Int,
                    requestHeaderFields: MutableMap<String, MutableList<String>>,
                ) {
                }

                // When the file's info is known, a mode 8 row is inserted so the next popup can
                // find it. The size is the current total length, or 0 if okdownload has no info
                // yet.
                override fun infoReady(
                    task: DownloadTask,
                    info: BreakpointInfo,
                    fromBreakpoint: Boolean,
                    model: Listener4SpeedAssistExtend.Listener4SpeedModel,
                ) {
                    GlobalScope.launch {
                        withContext(Dispatchers.IO) {
                            AppDatabase.database().videoDao()
                                .insert(
                                    Video(
                                        videos[position].record_url,
                                        liveEpisondeInfoBean.coach_img,
                                        0,
                                        mode = 8,
                                        size = StatusUtil.getCurrentInfo(task)?.totalLength
                                            ?: 0,
                                        duration = liveEpisondeInfoBean.duration,
                                        title = liveEpisondeInfoBean.title,
                                        name = liveEpisondeInfoBean.nickname,
                                        deviceType = liveEpisondeInfoBean.device_type,
                                        videoId = liveEpisondeInfoBean.id
                                    )
                                )
                        }
                    }
                }

                // Progress only logs the current speed; the button text is not updated per chunk.
                override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
                    LOG.I("123", "progress=${taskSpeed.speed()}")
                }

                override fun progressBlock(
                    task: DownloadTask,
                    blockIndex: Int,
                    currentOffset: Long,
                    blockSpeed: SpeedCalculator,
                ) {
                }

                override fun taskEnd(
                    task: DownloadTask,
                    cause: EndCause,
                    realCause: Exception?,
                    taskSpeed: SpeedCalculator,
                ) {
                    // ERROR logs and tells the user the download failed; causes other than
                    // the three listed change nothing.
                    when (cause) {
                        // On completion the button is dimmed, and the row for this course id gets
                        // the file path. If no row exists yet, for example because infoReady's
                        // insert has not run, a full row with the path is inserted instead. A task
                        // without a file stores an empty path.
                        EndCause.COMPLETED -> {
                            toast("已下载")
                            view.text = "已下载"
                            view.alpha = 0.6f
                            GlobalScope.launch {
                                withContext(Dispatchers.IO) {
                                    val videoDao = AppDatabase.database().videoDao()
                                    var video: Video? = videoDao.loadVideo(liveEpisondeInfoBean.id)
                                    val filePath = task.file?.absolutePath ?: ""
                                    if (video != null) {
                                        videoDao.update(video.copy(loadFilePath = filePath))
                                    } else {
                                        video = Video(
                                            videos[position].record_url,
                                            liveEpisondeInfoBean.coach_img,
                                            0,
                                            mode = 8,
                                            size = StatusUtil.getCurrentInfo(task)?.totalLength ?: 0,
                                            duration = liveEpisondeInfoBean.duration,
                                            title = liveEpisondeInfoBean.title,
                                            name = liveEpisondeInfoBean.nickname,
                                            deviceType = liveEpisondeInfoBean.device_type,
                                            videoId = liveEpisondeInfoBean.id,
                                            loadFilePath = filePath
                                        )
                                        videoDao.insert(video)
                                    }
                                }
                            }
                        }
                        // A cancelled task only changes the label; the map entry and any database
                        // row stay.
                        EndCause.CANCELED -> view.text = "已暂停"
                        EndCause.ERROR -> {
                            LOG.E("123", "task end error cause=$cause")
                            realCause?.printStackTrace()
                            toast("下载失败")
                            view.text = "下载失败"
                        }
                        else -> {

                        }
                    }
                }

                // The button shows the in-progress label as soon as the task starts.
                override fun taskStart(task: DownloadTask) {
                    view.text = "下载中"
                }

            }
        )
    }

    /**
     * Dims all three main condition labels and then brightens the one passed; passing null leaves
     * all three dimmed.
     */
    private fun handTextColor(view: TextView?) {
        this.view.tvDis.textColor = ContextCompat.getColor(context, R.color.white_03)
        this.view.tvCalorie.textColor = ContextCompat.getColor(context, R.color.white_03)
        this.view.tvSpeed.textColor = ContextCompat.getColor(context, R.color.white_03)
        view?.textColor = ContextCompat.getColor(context, R.color.white)
    }

    /**
     * Does the same for the four subtype labels, so exactly one is bright when a label is passed.
     */
    private fun handTextColor1(view: TextView?) {
        this.view.tvAll.textColor = ContextCompat.getColor(context, R.color.white_03)
        this.view.tvWaterRes.textColor = ContextCompat.getColor(context, R.color.white_03)
        this.view.tvReluctanceRes.textColor = ContextCompat.getColor(context, R.color.white_03)
        this.view.tvWindageRes.textColor = ContextCompat.getColor(context, R.color.white_03)
        view?.textColor = ContextCompat.getColor(context, R.color.white)
    }

    /**
     * Builds the grid with one column per item and stores currentIndex as the download position.
     * Only a non-zero index is passed to notifyVideoViewItem.
     */
    private fun initRecyclerView(binding: CoursePlayTopStatusPopupLayoutBinding, currentIndex: Int) {
        binding.recycleView.layoutManager = GridLayoutManager(context, data.size)
        val homePopupAdapter = PlayTopPopupAdapter(data)
        binding.recycleView.adapter = homePopupAdapter
        this.position = currentIndex
        if (currentIndex != 0) {
            homePopupAdapter.notifyVideoViewItem(currentIndex)
        }
        // The lambda's `position` shadows the field, so `this.position` is needed to store the
        // click. Items of type 1 and 2 both report the index through modeAction, but only type 2
        // also calls notifyVideoViewItem. Every item added by loadAdapterData is type 2, and any
        // other type just dismisses.
        homePopupAdapter.setOnItemClickListener { _, _, position ->
            this.position = position
            when (homePopupAdapter.data[position].type) {
                1 -> {
                    mListener.mModeAction?.invoke(position)
                }

                2 -> {
                    mListener.mModeAction?.invoke(position)
                    homePopupAdapter.notifyVideoViewItem(position)
                }
            }
            dismiss()
        }
    }

    /**
     * Appends to `data` rather than replacing it; it is called once from init, so the grid holds
     * exactly these three entries and indexes 0 to 2.
     */
    private fun loadAdapterData(currentIndex: Int) {
        data.add(TopPopupItemBean(2, "480P", R.drawable.course_ic_icon_sport_yd_01_1))
        data.add(TopPopupItemBean(2, "720P", R.drawable.course_ic_icon_sport_yd_01_2))
        data.add(TopPopupItemBean(2, "原始", R.drawable.course_ic_icon_sport_yd_01_3))
        initRecyclerView(view, currentIndex)
    }

    /**
     * Each call builds a fresh builder, so callbacks left out of a later call become null rather
     * than keeping their earlier values.
     */
    fun registerListener(listenerBuilder: ListenerBuilder.() -> Unit) {
        val listener = ListenerBuilder()
        listenerBuilder.invoke(listener)
        this.mListener = listener
    }

    /**
     * Gives callers the linearArc container from the inflated layout.
     */
    fun getLinearArc(): LinearLayout {
        return view.linearArc
    }

    /**
     * DSL receiver for registerListener; each setter stores a callback that the popup invokes
     * after dismissing itself.
     */
    inner class ListenerBuilder {
        internal var mChangeOrientationAction: (() -> Unit)? = null
        internal var mModeAction: ((Int) -> Unit)? = null
        internal var mLeLinkAction: (() -> Unit)? = null

        fun changeOrientationAction(action: () -> Unit) {
            mChangeOrientationAction = action
        }

        fun modeAction(action: (Int) -> Unit) {
            mModeAction = action
        }

        fun leLinkAction(action: () -> Unit) {
            mLeLinkAction = action
        }
    }
}
