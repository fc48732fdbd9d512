/*
 * Shows one rowing course's chapters and the sections of the chosen chapter, with a progress
 * button that starts training, downloads the chapter's videos, or adds the chapter to a plan.
 * onCreate reads the intent extras, sets up the button for the mode, and asks the presenter for
 * the chapter list once storage permission is held. showCourseListData then picks the first
 * chapter to show and requests its details. showTwoCourseListData builds the total duration and
 * the joined download URLs and rebinds the button click. Download progress comes in as RxBus
 * CourseEvents, one step per finished file, and is tracked through hasTaskIsDowning,
 * currentDownPos and selectPos.
 */
package com.garvefen.mobirowinglite.ui.course.details

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.RowingCourseDetailsRequest
import com.garvefen.mobirowinglite.data.request.RowingTwoCourseDetailsRequest
import com.garvefen.sport.data.response.VideoChapter
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.mobirowinglite.data.response.RowingCourseItemBean
import com.garvefen.mobirowinglite.event.CourseEvent
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.event.SelectUiEvent
import com.garvefen.mobirowinglite.event.TrainPlanEditEvent
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.helpvideo.HelpVideoActivity
import com.garvefen.mobirowinglite.ui.helpvideo.HelpVideoDonwLoadService
import com.garvefen.mobirowinglite.ui.play.PlayActivity
import com.garvefen.base.util.ConnectedUtils
import com.garvefen.mobirowinglite.utils.FileUtils
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.garvefen.mobirowinglite.utils.TextViewUtils
import com.garvefen.mobirowinglite.view.CommonDialog
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_course_list_details.*

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

class CourseListDetailsActivity : BaseActivity<CourseListDetailsContract.CourseListDetailsView, CourseListDetailsContract.ICourseListDetailsPresenter>(), CourseListDetailsContract.CourseListDetailsView {
    /**
     * Chapter list from the last showCourseListData; it is set before any click handler that reads
     * it can run.
     */
    private lateinit var data: List<VideoChapter>
    /**
     * Filled from the ITEM_BEAN extra in initTitle; the cast throws if the extra is missing or has
     * another type.
     */
    private lateinit var rowingCourseItemBean: RowingCourseItemBean
    /**
     * Detail of the chapter loaded most recently; replaced on every showTwoCourseListData.
     */
    private var rowingTwoCourseDetailsItemBean: VideoChapterDetail? = null
    /**
     * Set when the download service starts and cleared when bus events bring the progress to its
     * maximum; while it is set, a second download is refused.
     */
    private var hasTaskIsDowning = false//有没有下载任务
    /**
     * Chapter position handed to the download service; bus events for any other position reset the
     * button instead of advancing it.
     */
    private var currentDownPos = -1//当前下载的任务角标
    /**
     * Disposed in onDestroy so bus callbacks stop before the views go away.
     */
    private var subscribe: Disposable? = null//任务下载通知
    /**
     * Index into data of the chapter on screen; compared with an event's pos to decide whether the
     * button label should change.
     */
    private var selectPos = 0
    private var from_type = 0//-1:开始训练,其他:添加到计划
    /**
     * 0 means no preset, so showCourseListData falls back to the first chapter.
     */
    private var intentSelctPosId = 0//跳转进来的时候选择的ID
    override fun createView(ui: AnkoContext<CourseListDetailsActivity>): View {
        TODO("not implemented")
    }

    companion object {
        /**
         * Extra key for the serializable RowingCourseItemBean; initTitle needs it.
         */
        const val ITEM_BEAN = "CourseListDetailsActivity_ITEM_BEAN"
        //进入的时候选择哪个
        const val SELECTPOSID = "CourseListDetailsActivity_SELECTPOSID"
        /**
         * A missing extra reads as -1, which is the start-training mode.
         */
        const val FROM_TYPE = "CourseListDetailsActivity_FROM_TYPE"
    }

    /**
     * The layout must be set before initTitle, because initTitle reaches the views through the
     * synthetic properties.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_list_details)
        initTitle()
    }

    /**
     * Disposing before super keeps late CourseEvents from touching views of a destroyed activity.
     */
    override fun onDestroy() {
        subscribe?.dispose()
        super.onDestroy()
    }

    private fun initTitle() {
        rowingCourseItemBean = intent.getSerializableExtra(ITEM_BEAN) as RowingCourseItemBean
        intentSelctPosId = intent.getIntExtra(SELECTPOSID, 0)
        initState(toolbar, this)
        text_title.text = rowingCourseItemBean.title
        frame_actionbar_left.setOnClickListener(finishActivity)
        swip_refresh_layout.measure(0, 0)
        // The spinner stays on until showCourseListData, showTwoCourseListData or showError turns
        // it off.
        swip_refresh_layout.isRefreshing = true
        from_type = intent.getIntExtra(FROM_TYPE, -1)
        // Button states as used in the click handler: 0 opens the download dialog, 1 means
        // downloading, 2 starts play. In plan mode a click posts plan events whatever the state.
        if (from_type == -1) {
            text_pratice.setCurrentText("开始训练")
            text_pratice.setmButtonRadius(ScreenUtils.dip2px(8f))
            text_pratice.setProgressBtnBackgroundColor(Color.parseColor("#4C5E77"))
            text_pratice.setProgressBtnBackgroundSecondColor(Color.parseColor("#FF7954"))
            text_pratice.state = 0
        } else {
            text_pratice.setCurrentText("添加到计划")
            text_pratice.setmButtonRadius(ScreenUtils.dip2px(8f))
            text_pratice.setProgressBtnBackgroundColor(Color.parseColor("#FF7954"))
            text_pratice.setProgressBtnBackgroundSecondColor(Color.parseColor("#FF7954"))
            text_pratice.state = 2
        }
        // Both the chapter header list and the section list scroll horizontally.
        recycle_header.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycle_course.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        text_course_des.text = rowingCourseItemBean.description
        // Nothing loads until both storage permissions are held. If they are denied, only a toast
        // shows, no refresh listener is set, and no request is made.
        if (PermissionsUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            presenter.getCourseDetails(RowingCourseDetailsRequest(rowingCourseItemBean.id))
            swip_refresh_layout.setOnRefreshListener { presenter.getCourseDetails(RowingCourseDetailsRequest(rowingCourseItemBean.id)) }
        } else {
            PermissionsUtil.requestPermission(this, object : PermissionListener {
                override fun permissionGranted(permission: Array<String>) {
                    swip_refresh_layout.setOnRefreshListener {
                        presenter.getCourseDetails(RowingCourseDetailsRequest(rowingCourseItemBean.id))
                    }
                    presenter.getCourseDetails(RowingCourseDetailsRequest(rowingCourseItemBean.id))
                }

                // If the permission is denied, this method will be called
                override fun permissionDenied(permission: Array<String>) {
                    Toast.makeText(this@CourseListDetailsActivity, getString(R.string.setting_file_permission), Toast.LENGTH_SHORT).show()
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // The bus subscription is made whether or not permission was granted.
        registerRxBus()
    }

    private fun registerRxBus() {
        // Each CourseEvent for currentDownPos adds one to progress. Example: three URLs give
        // maxProgress 3, and the third event brings progress to 3, which marks the download done,
        // sets state 2 and clears hasTaskIsDowning. The label changes only while that chapter is
        // selected, but the count keeps advancing either way.
        subscribe = RxBus.toObservable(CourseEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { courseEvent ->
            val pos = courseEvent.pos
            if (currentDownPos == pos) {
                text_pratice.setProgress(text_pratice.progress + 1f)
                if (selectPos == pos) text_pratice.setCurrentText("下载中" + text_pratice.progress.toInt() + "/" + text_pratice.maxProgress)
                if (text_pratice.progress.toInt() == text_pratice.maxProgress) {
                    if (selectPos == pos) {
                        text_pratice.setCurrentText("下载完成,开始训练")
                        text_pratice.state = 2
                    }
                    hasTaskIsDowning = false
                }
            } else {
                // An event for a position other than currentDownPos puts the button back in start
                // state 0.
                text_pratice.setCurrentText("开始训练")
                text_pratice.setProgressBtnBackgroundColor(Color.parseColor("#4C5E77"))
                text_pratice.setProgressBtnBackgroundSecondColor(Color.parseColor("#FF7954"))
                text_pratice.state = 0
            }
        }
    }

    /**
     * Stores the chapters, binds the header adapter, and picks which chapter's details to request
     * first.
     */
    override fun showCourseListData(data: List<VideoChapter>) {
        this.data = data
        val courseHeadItemAdapter = CourseHeadItemAdapter(data, this)
        recycle_header.adapter = courseHeadItemAdapter
        // The preset id is matched against the chapter ids, and the matching index drives the
        // request, the details, the adapter highlight and selectPos. If no id matches, no detail
        // request is made.
        if (intentSelctPosId != 0) {
            for (i in data.indices) {
                if (data[i].id == intentSelctPosId) {
                    presenter.getTwoCourseDetails(RowingTwoCourseDetailsRequest(intentSelctPosId), i)
                    detailsValueShow(data, i)
                    courseHeadItemAdapter.setSelectPos(i)
                    selectPos = i
                    break
                }
            }
        } else if (data.isNotEmpty()) {
            // Without a preset, the first chapter is requested. selectPos keeps its value of 0 and
            // the adapter highlight is not set here.
            presenter.getTwoCourseDetails(RowingTwoCourseDetailsRequest(data[0].id), 0)
            detailsValueShow(data, 0)
        }
        // Turns the spinner off only when no detail request follows: the list is empty, or a
        // preset id matches nothing. Otherwise showTwoCourseListData turns it off.
        if (data.none { intentSelctPosId == 0 || it.id == intentSelctPosId }) swip_refresh_layout.isRefreshing = false
        courseHeadItemAdapter.setOnItemClickListener(object : OnAdapterItemClickListener.OnItemClickListener<VideoChapter> {
            override fun onClick(o: VideoChapter, adapterPosition: Int) {
                selectPos = adapterPosition
                courseHeadItemAdapter.setSelectPos(adapterPosition)
                detailsValueShow(data, adapterPosition)
                presenter.getTwoCourseDetails(RowingTwoCourseDetailsRequest(data[adapterPosition].id), adapterPosition)
                // detailsValueShow has just set state 0 or 2 from the files on disk. When the user
                // returns to the chapter being downloaded, this restores state 1 and the current
                // count, and finishes the task if the count is already at its maximum.
                if (hasTaskIsDowning && currentDownPos == adapterPosition) {
                    text_pratice.state = 1
                    text_pratice.setProgressBtnBackgroundColor(Color.parseColor("#FF7954"))
                    text_pratice.setProgressBtnBackgroundSecondColor(Color.parseColor("#4C5E77"))
                    text_pratice.setCurrentText("下载中" + text_pratice.progress.toInt() + "/" + text_pratice.maxProgress)
                    if (text_pratice.progress.toInt() == text_pratice.maxProgress) {
                        text_pratice.setCurrentText("下载完成,开始训练")
                        text_pratice.state = 2
                        hasTaskIsDowning = false
                    }
                }
            }
        })
    }

    /**
     * Fills the chapter's description, completion count and difficulty, then picks the button
     * state from whether a video for this chapter is already on disk.
     */
    private fun detailsValueShow(data: List<VideoChapter>, adapterPosition: Int) {
        //详情
        text_coursedetail_des.text = data[adapterPosition].description
        //完成人数
        val i = data[adapterPosition].num
        val completeStr = "$i  人已完成"
        // Colors only the leading digits. For example, num 125 colors characters 0 to 3, the
        // "125".
        val spannChangTextcolor = TextViewUtils.spannChangTextcolor(completeStr, Color.parseColor("#EFBA64"), 0, data[adapterPosition].num.toString().length)
        text_complete_person.text = spannChangTextcolor
        //难度
        custom_rating_bar.setSelectedNumber(data[adapterPosition].star)
        // The difficulty is shown out of 3 stars.
        custom_rating_bar.setStartTotalNumber(3)
        //是否有下载文件
        //过滤已经下载的视频名字
        val fileName = FileUtils().getFileName(FileUtils().getHelpVideoPath(this))
        // Substring match: any file in the help-video folder whose name contains the chapter title
        // counts as downloaded.
        val filterVideo = fileName.filter { s ->
            s.contains(data[adapterPosition].title)
        }
        // In start mode with no file found, state 0 makes a click open the download dialog. With a
        // file, state 2 goes straight to play. Plan mode always uses state 2.
        if (filterVideo.isEmpty() && from_type == -1) {
            text_pratice.state = 0
            text_pratice.setCurrentText("开始训练")
            text_pratice.setProgressBtnBackgroundColor(Color.parseColor("#4C5E77"))
        } else {
            if (from_type == -1) {
                text_pratice.state = 2
                text_pratice.setCurrentText("开始训练")
                text_pratice.setProgressBtnBackgroundColor(Color.parseColor("#FF7954"))
            } else {
                text_pratice.state = 2
                text_pratice.setCurrentText("添加到计划")
                text_pratice.setProgressBtnBackgroundColor(Color.parseColor("#FF7954"))
            }
        }
    }

    /**
     * Binds the sections of chapter pos and rebinds the button click, so the click closure always
     * captures the latest detail, downloadUrl and pos.
     */
    override fun showTwoCourseListData(rowingTwoCourseDetailsItemBean: VideoChapterDetail, pos: Int) {
        this.rowingTwoCourseDetailsItemBean = rowingTwoCourseDetailsItemBean
        if (swip_refresh_layout.isRefreshing) swip_refresh_layout.isRefreshing = false
        var totalTime = 0
        val downloadUrl = StringBuilder()
        // Sums the section durations and joins the video_url values with ":;:" between them. For
        // example, sections u1, u2 and u3 give "u1:;:u2:;:u3", with no trailing separator.
        for (i in rowingTwoCourseDetailsItemBean.section.indices) {
            totalTime += rowingTwoCourseDetailsItemBean.section[i].duration
            downloadUrl.append(rowingTwoCourseDetailsItemBean.section[i].video_url)
            if (rowingTwoCourseDetailsItemBean.section.size > 1 && i != rowingTwoCourseDetailsItemBean.section.size - 1) downloadUrl.append(":;:")
        }
        text_duration.text = totalTime.hourMinuteSecond()
        text_duration.typeface = Mobi.type
        val courseItemAdapter = CourseItemAdapter(rowingTwoCourseDetailsItemBean, this)
        recycle_course.adapter = courseItemAdapter
        val firstStr = "首次完成时间：未完成"
        // Starts with the not-finished text and colors characters 7 to 10 white, the part after
        // the 7-character prefix. It is replaced below when first_time exists.
        val spannChangTextcolor = TextViewUtils.spannChangTextcolor(firstStr, Color.WHITE, 7, 10)
        text_complete_time.text = spannChangTextcolor
        val s = rowingTwoCourseDetailsItemBean.status.first_time
        if (s != null) {
            // Keeps the first ten characters of first_time; substring throws if the value is
            // shorter than ten.
            val s1 = "首次完成时间：${s.substring(0, 10)}"
            val spannChangTextcolor1 = TextViewUtils.spannChangTextcolor(s1, Color.WHITE, 7, s1.length)
            text_complete_time.text = spannChangTextcolor1
        }
        if (!rowingTwoCourseDetailsItemBean.section.isNullOrEmpty()) {
            // The preview image comes from the first section only.
            GlidLoadImageUtils.LoadNetWorkImage(img_course, rowingTwoCourseDetailsItemBean.section[0].preview_thumbnail)
        }
        courseItemAdapter.setOnItemClickListener(object : OnAdapterItemClickListener.OnItemClickListener<VideoChapterDetail.Section> {
            override fun onClick(o: VideoChapterDetail.Section, adapterPosition: Int) {
            }
        })

        text_pratice.setOnClickListener {
            if (from_type == -1) {
                //开始训练
                if (text_pratice.state == 2) {
                    // Play needs course_id from the first chapter and chapter_id from the first
                    // section, passed as "course_id::chapter_id". first() throws if either list is
                    // empty.
                    SportStateMachine.mode = SportStateMachine.Mode.COURSE
                    val course_id = data.first().course_id
                    val chapter_id = rowingTwoCourseDetailsItemBean.section.first().chapter_id
                    startActivity<PlayActivity>("video_chapter_detail" to rowingTwoCourseDetailsItemBean, "content" to "$course_id::$chapter_id")
                } else if (text_pratice.state == 1) {
                    Toast.makeText(this, "视频正在下载中...", Toast.LENGTH_SHORT).show()
                } else {
                    // Only one download runs at a time, tracked by hasTaskIsDowning.
                    if (hasTaskIsDowning) {
                        text_pratice.setCurrentText("开始训练")
                        Toast.makeText(this, "上一个下载任务还没有完成，请等待...", Toast.LENGTH_SHORT).show()
                    } else {
                        // Decides which dialog text is shown for the values 0 and 1; any other
                        // value keeps the default prompt.
                        val connectType = ConnectedUtils.getConnectType(this)
                        val exitDialog = CommonDialog(this, object : CommonDialog.OnDialogListener {
                            override fun onMiddleClickListener() {
                            }

                            override fun OnDialogCancelListener() {

                            }

                            override fun OnDialogConfirmListener() {
                                // A download starts only if the joined string contains the
                                // separator, which means at least two sections. A single section,
                                // or none, leads to the toast instead.
                                if (downloadUrl.contains(":;:")) {
                                    val split = downloadUrl.split(":;:")
                                    text_pratice.progress = 0f
                                    // One progress step per URL, to match the one-step-per-event
                                    // counting in registerRxBus.
                                    text_pratice.maxProgress = split.size
                                    text_pratice.setMinProgress(0)
                                    text_pratice.state = 1
                                    text_pratice.setProgressBtnBackgroundColor(Color.parseColor("#FF7954"))
                                    text_pratice.setProgressBtnBackgroundSecondColor(Color.parseColor("#4C5E77"))
                                    text_pratice.setCurrentText("下载中" + text_pratice.progress.toInt() + "/" + split.size)
                                    // The service gets the chapter title, the joined URLs and pos.
                                    // The bus handler matches event positions against
                                    // currentDownPos, which is set just below.
                                    val intent = Intent(this@CourseListDetailsActivity, HelpVideoDonwLoadService::class.java)
                                            .putExtra(HelpVideoActivity.HELPVIDEOACTIVITY_DOWNLOAD_FILENAME, data[pos].title)
                                            .putExtra(HelpVideoActivity.HELPVIDEOACTIVITY_DOWNLOAD_URL, downloadUrl.toString())
                                            .putExtra(HelpVideoActivity.HELPVIDEOACTIVITY_DOWNLOAD_POSITION, pos)
                                    startService(intent)
                                    currentDownPos = pos
                                    hasTaskIsDowning = true
                                } else {
                                    Toast.makeText(this@CourseListDetailsActivity, "当前暂无视频课程可供你下载...", Toast.LENGTH_SHORT).show()
                                }
                            }

                        }).setCancleText("取消").setConfirmtext("确定").setContentText("开始下载？").hideTopDrawable()
                        if (connectType == 0) {
                            exitDialog.setContentText("当前为移动网络，开始下载？")
                        } else if (connectType == 1) {
                            exitDialog.setContentText("当前为WIFI网络，开始下载？")
                        }
                        exitDialog.show()
                    }
                }
            } else {
                // Plan mode posts SelectUiEvent(1), then TrainPlanEditEvent with the title of the
                // chapter at selectPos, "courseId::chapterId" built from pos, and from_type, then
                // closes.
                RxBus.post(SelectUiEvent(1))
                RxBus.post(TrainPlanEditEvent(5, data[selectPos].title, "${rowingCourseItemBean.id}::${data[pos].id}", from_type))
                finish()
            }
        }

    }

    /**
     * Turns the spinner off and shows a retry hint; the data already shown is left as it was.
     */
    override fun showError() {
        if (swip_refresh_layout.isRefreshing) swip_refresh_layout.isRefreshing = false
        Toast.makeText(this, "加载失败,下拉重试...", Toast.LENGTH_SHORT).show()
    }
}
