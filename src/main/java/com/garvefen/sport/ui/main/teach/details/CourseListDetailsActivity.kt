/*
 * Shows one course's chapters and drives a single progress button that starts training, downloads
 * the selected chapter's videos, or adds the chapter to a training plan. onCreate reads the intent
 * extras and sets up the button, then asks the view model for the course info and chapter list and
 * observes the results. showCourseListData picks a chapter and requests its details, and
 * showTwoCourseListData compares those details' video files with the files on disk to set the
 * button's state and click handler. Downloads are handed to HelpVideoDownLoadService through an
 * Intent, and CourseEvent progress comes back over RxBus. The fields currentDownPos, data,
 * hasTaskIsDowning, allCount and currentProgress are shared by these paths.
 */
package com.garvefen.sport.ui.main.teach.details

import com.garvefen.base.ext.bindView
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.ConnectedUtils
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.data.response.TrainPlanEditEvent
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.sport.R
import com.garvefen.sport.data.event.CourseEvent
import com.garvefen.sport.data.event.SelectUiEvent
import com.garvefen.sport.data.request.RowingCourseDetailsRequest
import com.garvefen.sport.data.request.RowingTwoCourseDetailsRequest
import com.garvefen.sport.data.response.VideoChapter
import com.garvefen.sport.data.response.VideoCourseInfo
import com.garvefen.sport.databinding.SportActivityCourseListDetailsBinding
import com.garvefen.sport.ui.main.competition.event.OnAdapterItemClickListener
import com.garvefen.sport.ui.main.helpvideo.HelpVideoDownLoadService
import com.garvefen.sport.utils.FileUtils
import com.garvefen.sport.utils.ScreenUtils
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.sport.utils.spannableChangTextColor
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.net.URLDecoder
import java.net.URLEncoder

@PageChineseName(name = "教学详情", traceMode = TraceMode.Auto)
@Route(path = "/course/detail")
@AndroidEntryPoint
class CourseListDetailsActivity : Hilt_CourseListDetailsActivity() {
    /**
     * Intent extra keys. A missing FROM_TYPE (-1) selects training mode; any other value selects
     * plan mode and is passed back in TrainPlanEditEvent. SELECTPOSID holds a chapter id to
     * preselect, not a list index.
     */
    companion object {
        const val FROM_TYPE = "CourseListDetailsActivity_FROM_TYPE"
        const val SELECTPOSID = "CourseListDetailsActivity_SELECTPOSID"
    }

    private val mBinding by bindView<SportActivityCourseListDetailsBinding>()
    private val mViewModel by viewModels<CourseListDetailsViewModel>()
    /**
     * Course id from the "id" extra, -1 when absent. It feeds both view model requests and the
     * plan event string.
     */
    private var id = -1
    private var selectPos: Int = 0
    private lateinit var data: List<VideoChapter>
    private var videoCourseInfo: VideoCourseInfo? = null
    private var courseHeadItemAdapter: CourseHeadItemAdapter? = null
    private var rowingTwoCourseDetailsItemBean: VideoChapterDetail? = null
    /**
     * Set by showTwoCourseListData to the position that came with the last delivered details, so
     * it follows the chapter being shown. It stays -1 until the first details arrive, and
     * registerRxBus compares each event's pos with it.
     */
    private var currentDownPos = -1
    private var subscribe: Disposable? = null
    /**
     * Last counts from a CourseEvent for currentDownPos. The chapter click handler reads them, and
     * allCount stays 0 until such an event has arrived.
     */
    private var allCount = 0
    private var currentProgress = 0
    private var intentSelctPosId = 0

    private var from_type: Int = 0
    /**
     * True from the moment intentService starts a non-empty list until an event reports allCount
     * == currentProgress. While it is true, the download branch refuses to start a second task.
     */
    private var hasTaskIsDowning = false

    /**
     * The completed-count span colours the first num.toString().length characters, so for num 128
     * exactly the three digits are coloured. The rating is shown out of 3 stars and can't be
     * changed by the user.
     */
    private fun detailsValueShow(list: List<VideoChapter>, position: Int) {
        mBinding.textCoursedetailDes.text = list[position].description
        val string = "${list[position].num}  人已完成".spannableChangTextColor(Color.parseColor("#EFBA64"), 0, list[position].num.toString().length)
        mBinding.textCompletePerson.text = string
        mBinding.customRatingBar.setSelectedNumber(list[position].star)
        mBinding.customRatingBar.setStartTotalNumber(3)
        mBinding.customRatingBar.setIndicator(false)
        mBinding.customRatingBar.requestLayout()
    }

    /**
     * Course info is requested only once, while pull-to-refresh re-requests only the chapter list.
     * Each observer ignores null values.
     */
    private fun initModelData() {
        mViewModel.videoCourseInfo(id)
        mViewModel.getCourseDetails(RowingCourseDetailsRequest(id))
        mBinding.swipRefreshLayout.setOnRefreshListener {
            mViewModel.getCourseDetails(RowingCourseDetailsRequest(id))
        }
        mViewModel.courseDetailsData.safeObserve(this) {
            if (it != null)
                showCourseListData(it)
        }
        mViewModel.courseTwoDetailsData.safeObserve(this) {
            if (it != null) {
                showTwoCourseListData(it.first, it.second)
            }
        }
        mViewModel.courseInfo.safeObserve(this) {
            if (it != null)
                showVideoCourseInfo(it)
        }
        mViewModel.errorInfo.safeObserve(this) {
            if (it != null)
                showErrorPage()
        }
    }

    private fun initTitle() {
        hideNavBar()
        initToolBar("")
        // id has to be read here, before initModelData sends it in the first requests, so the call
        // order in onCreate matters.
        id = intent.getIntExtra("id", -1)
        intentSelctPosId = intent.getIntExtra(SELECTPOSID, 0)
        mBinding.swipRefreshLayout.measure(0, 0)
        mBinding.swipRefreshLayout.isRefreshing = true

        // Button states as the click handler reads them: 0 offers a download, 1 means downloading,
        // 2 means ready to play. In plan mode the state is 2, but the click posts the plan event
        // whatever the state.
        from_type = intent.getIntExtra(FROM_TYPE, -1)
        if (from_type == -1) {
            mBinding.textPratice.setCurrentText("开始训练")
            mBinding.textPratice.setmButtonRadius(ScreenUtils.dip2px(8f))
            mBinding.textPratice.setProgressBtnBackgroundColor(Color.parseColor("#4C5E77"))
            mBinding.textPratice.setProgressBtnBackgroundSecondColor(Color.parseColor("#FF7954"))
            mBinding.textPratice.state = 0
        } else {
            mBinding.textPratice.setCurrentText("添加到计划")
            mBinding.textPratice.setmButtonRadius(ScreenUtils.dip2px(8f))
            mBinding.textPratice.setProgressBtnBackgroundColor(Color.parseColor("#FF7954"))
            mBinding.textPratice.setProgressBtnBackgroundSecondColor(Color.parseColor("#FF7954"))
            mBinding.textPratice.state = 2
        }
        mBinding.recycleHeader.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recycleCourse.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * list holds the decoded relative paths of the files still missing. The button range becomes
     * 0..list.size, so each finished file advances it by one step.
     */
    private fun intentService(list: List<String>, position: Int) {
        if (list.isNotEmpty()) {
            mBinding.textPratice.setProgress(0.0f)
            mBinding.textPratice.setMaxProgress(list.size)
            mBinding.textPratice.setMinProgress(0)
            mBinding.textPratice.state = 1
            mBinding.textPratice.setProgressBtnBackgroundColor(Color.parseColor("#FF7954"))
            mBinding.textPratice.setProgressBtnBackgroundSecondColor(Color.parseColor("#4C5E77"))
            mBinding.textPratice.setCurrentText("下载中" + mBinding.textPratice.progress.toInt() + "/" + list.size)

            val intent = Intent(this, HelpVideoDownLoadService::class.java)
            /**这里通过Intent传递下载的参数给下载类**/
            val keys = list.map {
                it.replace(FileUtils.helpVideoHost, "")
            }
            val urls = list.map {
                // Each path segment is URL-encoded on its own so the slashes stay in place, and
                // "+" becomes "%20", so "a b/c.mp4" becomes the host followed by "a%20b/c.mp4".
                FileUtils.helpVideoHost + it.split("/").joinToString("/") { part -> URLEncoder.encode(part, "utf-8").replace("+", "%20") }
            }
            intent.putStringArrayListExtra("download_filename", ArrayList<String>(keys))
            val arrayList = ArrayList<String>(urls)
            intent.putStringArrayListExtra("download_url", arrayList).putExtra("download_position", position)
            // position travels as download_position, and registerRxBus matches incoming
            // CourseEvent.pos against currentDownPos.
            startForegroundService(intent)
        } else {
            toast("当前暂无视频课程可供你下载...")
        }
        // The flag is set only when a download was actually started. An empty list leaves it false
        // and shows a toast instead.
        hasTaskIsDowning = list.isNotEmpty()
    }

    /**
     * Events for currentDownPos redraw the progress text, and when allCount equals currentProgress
     * they switch the button to ready and clear the flag. Events for any other position clear the
     * flag once finished and re-request the current chapter's details, so showTwoCourseListData
     * rebuilds the button from the files on disk.
     */
    private fun registerRxBus() {
        subscribe = RxBus.toObservable(CourseEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .bindLifecycle(this)
                .subscribe {
                    val pos = it.pos
                    if (currentDownPos == pos) {
                        allCount = it.allCount
                        currentProgress = it.currentProgress
                        mBinding.textPratice.setProgress(currentProgress.toFloat())
                        mBinding.textPratice.setMaxProgress(allCount)
                        mBinding.textPratice.setCurrentText("下载中" + currentProgress + "/" + allCount)
                        mBinding.textPratice.state = 1
                        mBinding.textPratice.setProgressBtnBackgroundColor(Color.parseColor("#FF7954"))
                        mBinding.textPratice.setProgressBtnBackgroundSecondColor(Color.parseColor("#4C5E77"))
                        if (allCount == currentProgress) {
                            mBinding.textPratice.setCurrentText("下载完成,开始训练")
                            mBinding.textPratice.state = 2
                            hasTaskIsDowning = false
                        }
                    } else {
                        if (it.allCount == it.currentProgress) {
                            hasTaskIsDowning = false
                        }
                        // Depends on data already being set and currentDownPos being at least 0.
                        // The re-request runs again for every such event.
                        val item = data[currentDownPos]
                        mViewModel.getTwoCourseDetails(RowingTwoCourseDetailsRequest(item.id), currentDownPos)
                        detailsValueShow(data, currentDownPos)
                    }
                }
    }

    /**
     * Runs again on each refresh and replaces the adapter, so the selection highlight resets
     * unless a preselected id is found again.
     */
    private fun showCourseListData(chapters: List<VideoChapter>) {
        data = chapters
        courseHeadItemAdapter = CourseHeadItemAdapter(chapters, this)
        mBinding.recycleHeader.adapter = courseHeadItemAdapter
        // 0 means no chapter was preselected. If no chapter has the given id, no details are
        // requested and the refresh indicator is stopped below.
        if (intentSelctPosId != 0) {
            for (index in chapters.indices) {
                if (chapters[index].id == intentSelctPosId) {
                    mViewModel.getTwoCourseDetails(RowingTwoCourseDetailsRequest(intentSelctPosId), index)
                    detailsValueShow(chapters, index)
                    courseHeadItemAdapter!!.setSelectPos(index)
                    selectPos = index
                    break
                }
            }
        } else {

            if (chapters.isNotEmpty()) {
                mViewModel.getTwoCourseDetails(RowingTwoCourseDetailsRequest(chapters[0].id), 0)
                detailsValueShow(chapters, 0)
            }
        }
        // Without a preselected id this holds only for an empty list. In both cases no details
        // request was sent, so showTwoCourseListData will not stop the indicator.
        if (chapters.none { intentSelctPosId == 0 || it.id == intentSelctPosId }) mBinding.swipRefreshLayout.isRefreshing = false
        // A click selects the chapter and requests its details, and the reply moves currentDownPos
        // to this position. If that same chapter is downloading, the downloading look is restored
        // from the button's own progress values.
        courseHeadItemAdapter!!.setOnItemClickListener(object : OnAdapterItemClickListener.OnItemClickListener<VideoChapter> {
            override fun onClick(item: VideoChapter, position: Int) {
                selectPos = position
                courseHeadItemAdapter!!.setSelectPos(position)
                detailsValueShow(chapters, position)
                mViewModel.getTwoCourseDetails(RowingTwoCourseDetailsRequest(chapters[position].id), position)

                if (hasTaskIsDowning && currentDownPos == position) {
                    mBinding.textPratice.state = 1
                    mBinding.textPratice.setProgressBtnBackgroundColor(Color.parseColor("#FF7954"))
                    mBinding.textPratice.setProgressBtnBackgroundSecondColor(Color.parseColor("#4C5E77"))
                    mBinding.textPratice.setCurrentText("下载中" + mBinding.textPratice.progress.toInt() + "/" + mBinding.textPratice.maxProgress)

                    // allCount is 0 until a progress event has arrived, and that case is left out
                    // of the completion check.
                    if (allCount != 0) {
                        if (currentProgress == allCount) {
                            mBinding.textPratice.setCurrentText("下载完成,开始训练")
                            mBinding.textPratice.state = 2
                            hasTaskIsDowning = false
                        }
                    }
                }
            }
        })
    }

    /**
     * Only stops the refresh indicator. The page keeps whatever it showed before.
     */
    private fun showErrorPage() {
        if (mBinding.swipRefreshLayout.isRefreshing) {
            mBinding.swipRefreshLayout.isRefreshing = false
        }
    }

    private fun showTwoCourseListData(rowingTwoCourseDetailsItemBean: VideoChapterDetail, currentDownPos: Int) {
        this.rowingTwoCourseDetailsItemBean = rowingTwoCourseDetailsItemBean
        this.currentDownPos = currentDownPos
        if (mBinding.swipRefreshLayout.isRefreshing) {
            mBinding.swipRefreshLayout.isRefreshing = false
        }

        //本地所有下载
        val local_all = FileUtils.getFileName(FileUtils.getHelpVideoPath(this))
        //远程所有下载
        val serve_all = rowingTwoCourseDetailsItemBean.section.map {
            it.video_url
        }.toSet().map {
            val replace = it.replace(FileUtils.helpVideoHost, "")
            URLDecoder.decode(replace, "UTF-8")
        }.toMutableList()

        // Ready to play only in training mode and only when every remote file is on disk. In this
        // branch serve_all is not trimmed, but it is never downloaded because the state is 2.
        if (local_all.isNotEmpty() && local_all.containsAll(serve_all) && from_type == -1) {
            mBinding.textPratice.state = 2
            mBinding.textPratice.setCurrentText("开始训练")
            mBinding.textPratice.setProgressBtnBackgroundColor(Color.parseColor("#FF7954"))
        } else {
            if (from_type == -1) {
                // removeIf leaves only the files still missing, which is the list the download
                // button later sends, and it returns true if any file was already on disk. With 5
                // files and 2 local, the label reports 3 remaining.
                val isAnyDownload = serve_all.removeIf {
                    local_all.contains(it)
                }
                if (!isAnyDownload) {
                    mBinding.textPratice.state = 0
                    mBinding.textPratice.setCurrentText("开始训练")
                    mBinding.textPratice.setProgressBtnBackgroundColor(Color.parseColor("#4C5E77"))
                } else {
                    mBinding.textPratice.state = 0
                    mBinding.textPratice.setCurrentText("还有${serve_all.size}个未下载,继续下载")
                    mBinding.textPratice.setProgressBtnBackgroundColor(Color.parseColor("#4C5E77"))
                }
            } else {
                mBinding.textPratice.state = 2
                mBinding.textPratice.setCurrentText("添加到计划")
                mBinding.textPratice.setProgressBtnBackgroundColor(Color.parseColor("#FF7954"))
            }
        }

        val sectionItemBeanList = rowingTwoCourseDetailsItemBean.section
        var column = 0
        // Total duration is the sum of all section durations, formatted by hourMinuteSecond.
        sectionItemBeanList.indices.forEach { index ->
            column += sectionItemBeanList[index].duration
        }
        mBinding.textDuration.text = column.hourMinuteSecond()
        mBinding.textDuration.typeface = Mobi.type

        val courseItemAdapter = CourseItemAdapter(rowingTwoCourseDetailsItemBean, this)
        mBinding.recycleCourse.adapter = courseItemAdapter

        // The label prefix is 7 characters long, so span 7..10 colours only the three-character
        // value. For a real date, substring(0, 10) keeps the first ten characters and needs a
        // string at least that long.
        var string = "首次完成时间：未完成".spannableChangTextColor(Color.WHITE, 7, 10)
        mBinding.textCompleteTime.text = string
        rowingTwoCourseDetailsItemBean.status.first_time?.let {
            val spString = "首次完成时间：${it.substring(0, 10)}"
            string = spString.spannableChangTextColor(Color.WHITE, 7, spString.length)
            mBinding.textCompleteTime.text = string
        }

        val section = rowingTwoCourseDetailsItemBean.section
        if (section.isNotEmpty()) {
            mBinding.imgCourse.loadImageUrl(section[0].preview_thumbnail, false)
        }

        // The listener is replaced on every details load and captures that load's serve_all and
        // detail bean. In state 2 it copies the course title into the bean and opens the player
        // with the bean as JSON.
        mBinding.textPratice.setOnClickListener {
            if (from_type == -1) {
                if (mBinding.textPratice.state == 2) {
                    MotionStateMachine.setSportMode(SportMode.COURSE.ordinal)
                    videoCourseInfo?.run {
                        rowingTwoCourseDetailsItemBean.title = this.title
                    }
                    ARouter.getInstance().build("/sport/play")
                            .withString("video_chapter_detail", rowingTwoCourseDetailsItemBean.toJson())
                            .navigation()
                } else if (mBinding.textPratice.state == 1) {
                    toast("视频正在下载中...")
                } else {
                    if (!hasTaskIsDowning) {
                        val type = ConnectedUtils.getConnectType(this)
                        // The alert text depends on the ConnectedUtils.getConnectType result. The
                        // download starts only after the alert is confirmed and the
                        // download-manager permission callback runs.
                        this.showAlert(R.drawable.base_other, when (type) {
                            0 -> {
                                "当前为移动网络，开始下载？"
                            }
                            1 -> {
                                "当前为WIFI网络，开始下载？"
                            }
                            else -> {
                                "开始下载？"
                            }
                        }) {
                            /*****下载前必须申请下载管理权限 ****/
                            PermissionUtil.requestDownloadManager(this) {
                                intentService(serve_all, currentDownPos)
                            }
                        }
                    } else {
                        mBinding.textPratice.setCurrentText("开始训练")
                        toast("上一个下载任务还没有完成，请等待...")
                    }
                }
            } else {
                // Plan mode sends the chapter title and "courseId::chapterId", for example
                // "12::34", then closes the screen.
                RxBus.post(SelectUiEvent(1))
                RxBus.post(TrainPlanEditEvent(5, data[currentDownPos].title, "$id::${data[currentDownPos].id}", from_type))
                finish()
            }
        }
    }

    private fun showVideoCourseInfo(videoCourseInfo: VideoCourseInfo) {
        this.videoCourseInfo = videoCourseInfo
        // The toolbar title view comes from the toolbar set up in initToolBar, and the safe call
        // skips the title if that view is absent.
        findViewById<TextView>(com.garvefen.fitnessbase.R.id.toolbar_title_tv)?.text = videoCourseInfo.title
        mBinding.textCourseDes.text = videoCourseInfo.description
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding
        initTitle()
        initModelData()
        // Subscribed after the first requests are sent, and the subscription is tied to this
        // activity through bindLifecycle.
        registerRxBus()
    }
}
