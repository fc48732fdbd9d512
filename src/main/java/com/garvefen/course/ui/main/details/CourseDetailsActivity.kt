/*
 * The page runs in two modes, chosen by whether "series_id" is nonzero. initView wires the shared
 * controls and observes either seriesOfCoursesDetails or courseDetails on CourseViewModel.
 * initData sends the matching request, and the observer fills the header and the section list
 * through bindCourse or bindSeries. mIsLike holds the like state: bindHeader sets it from the
 * server, and the like button flips it and sends it. Members left internal can be reached by the
 * click and dialog helper classes in this module.
 */
package com.garvefen.course.ui.main.details

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.course.R
import com.garvefen.course.data.request.CollectionDetailRequest
import com.garvefen.course.data.request.CourseDetailRequest
import com.garvefen.course.data.request.FavoriteCourseRequest
import com.garvefen.course.data.request.ReserveCourseRequest
import com.garvefen.course.data.response.CourseCompletionProgressBean
import com.garvefen.course.data.response.CourseDescribeBean
import com.garvefen.course.data.response.CourseInfoResponse
import com.garvefen.course.data.response.DetailDeviceBean
import com.garvefen.course.data.response.SeriesOfCourseResponse
import com.garvefen.course.data.response.SeriesOfCoursesBean
import com.garvefen.course.databinding.CourseActivityCourseDetailsBinding
import com.garvefen.course.ui.main.course.CourseConstantsManger
import com.garvefen.course.ui.main.course.CourseViewModel
import com.garvefen.course.ui.main.customView.CourseStatusView
import com.garvefen.course.utils.ArithUtil
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Details of one class ("id") or of a class series ("series_id"): cover, level, the sections the
 * adapter draws, favourite, share, download of the recording and the start button, which books a
 * class before it starts, joins it while it warms up or is live, and starts a recorded one.
 * "where_from" tells whether the page was opened from a series page.
 */
@PageChineseName(name = "课程详情", traceMode = TraceMode.Auto)
@AndroidEntryPoint
@Route(path = "/live/detail")
class CourseDetailsActivity : Hilt_CourseDetailsActivity() {

    private val mBinding by lazy { CourseActivityCourseDetailsBinding.inflate(layoutInflater) }

    internal val mViewModel: CourseViewModel by ViewModelLazy(
        CourseViewModel::class,
        ViewModelStoreProducer(this),
        DefaultViewModelFactoryProducer(this),
        CreationExtrasProducer(null, this)
    )

    /**
     * 0 when the extra is missing.
     */
    private val mCourseId by lazy { intent.getIntExtra("id", 0) }
    private val mSeriesId by lazy { intent.getIntExtra("series_id", 0) }

    /**
     * A missing or zero "series_id" selects single-class mode.
     */
    internal val mIsSeries by lazy { mSeriesId != 0 }
    /**
     * Empty string when the extra is absent.
     */
    internal val mLastCourseAtyInHeap by lazy { intent.getStringExtra("where_from") ?: "" }

    private val mAdapter by lazy { CourseDetailsAdapter(this) }

    /**
     * The button flips this before sending the request, so the icon changes without waiting for
     * the server.
     */
    private var mIsLike = false

    override fun initView() {
        mBinding.rvCourseDetails.layoutManager = LinearLayoutManager(this)
        mBinding.rvCourseDetails.adapter = mAdapter
        mBinding.frameActionbarLeft.setOnClickListener { finish() }
        mBinding.likeBtn.setOnClickListener {
            mIsLike = !mIsLike
            showLike()
            // The request takes 1 or 0 for liked, the series or class id, and 2 for a series or 1
            // for a class; for example, liking series 12 sends (1, 12, 2).
            mViewModel.favorites(
                FavoriteCourseRequest(if (mIsLike) 1 else 0, if (mIsSeries) mSeriesId else mCourseId, if (mIsSeries) 2 else 1)
            )
        }
        // Series mode hides the more menu, so the download popup is only reachable for a single
        // class.
        if (mIsSeries) {
            mBinding.ivMore.visibility = View.GONE
            mBinding.tvStart.setOnClickListener { SeriesStartClickAction.instance() }
            // Only one of the two LiveData is observed, matching the one request that initData
            // sends.
            mViewModel.seriesOfCoursesDetails.observe(this) { bindSeries(it) }
        } else {
            mBinding.ivMore.setOnClickListener { showMore(it) }
            mViewModel.courseDetails.observe(this) { bindCourse(it) }
        }
    }

    override fun initData() {
        if (mIsSeries) {
            mViewModel.getSeriesCourseDetails(CollectionDetailRequest(mSeriesId, Mobi.id))
        } else {
            mViewModel.getCourseDetails(CourseDetailRequest(mCourseId, Mobi.id))
            // The recording's download links come with the class's room.
            mViewModel.getStudioInfo(mCourseId)
        }
    }

    private fun bindCourse(bean: CourseInfoResponse) {
        // A class passes its duration so the header shows minutes; a series passes null.
        bindHeader(bean.title, bean.image, bean.device_type, bean.level_type, bean.duration, bean.is_store)
        mBinding.ivShare.setOnClickListener { share(bean.title, bean.image) }
        // Maps state to a button: 0 and not reserved gives RESERVATION, 0 and reserved gives
        // BOOKED, 1 or 2 gives JOIN, 4 gives START, and any other value, such as 3, gives EDIT.
        val status = when (bean.state) {
            0 -> if (bean.is_reserve) CourseStatusView.Status.BOOKED else CourseStatusView.Status.RESERVATION
            1, 2 -> CourseStatusView.Status.JOIN
            4 -> CourseStatusView.Status.START
            else -> CourseStatusView.Status.EDIT
        }
        // States 1, 2 and 4 show a fixed label; every other state, 0 included, shows start_time.
        mBinding.tvStatus.text = when (bean.state) {
            1 -> getString(R.string.course_hot_zone_ing)
            2 -> getString(R.string.course_live_ing)
            4 -> getString(R.string.course_record_video_des)
            else -> bean.start_time
        }
        mBinding.tvStart.text = status.text
        mBinding.tvStart.setOnClickListener(
            when (status) {
                CourseStatusView.Status.RESERVATION, CourseStatusView.Status.BOOKED -> {
                    // booked lives in the closure, so each click flips the value from the last
                    // click, not from bean. For example, starting from BOOKED, one click sends 0
                    // and shows RESERVATION. A new bindCourse call replaces the listener with a
                    // fresh one.
                    var booked = status == CourseStatusView.Status.BOOKED
                    View.OnClickListener {
                        booked = !booked
                        mViewModel.reserve(ReserveCourseRequest(if (booked) 1 else 0, bean.id))
                        mBinding.tvStart.text = (if (booked) CourseStatusView.Status.BOOKED else CourseStatusView.Status.RESERVATION).text
                    }
                }
                // A null listener removes any listener set by an earlier bind.
                CourseStatusView.Status.EDIT -> null
                else -> GoToClassAction(bean.device_type, this, bean.id).let { go -> View.OnClickListener { go() } }
            }
        )
        // Section order for a class: parameters, equipment, description, then the series entry
        // when there is one.
        val items = mutableListOf<MultiItemEntity>(
            mViewModel.getParameterDescribe(bean),
            DetailDeviceBean(bean.equipment_needed),
            CourseDescribeBean(bean.join_num, bean.description, bean.join_image, bean.coach_list)
        )
        // Added only when the class belongs to a series, that is, when collection is non-null.
        bean.collection?.let { items.add(mViewModel.getFromSeriesData(it)) }
        mAdapter.setList(items)
    }

    private fun bindSeries(bean: SeriesOfCourseResponse) {
        // The series level comes from its first class, and an empty course_list gives 0; the null
        // duration leaves the time blank.
        bindHeader(bean.title, bean.image, bean.device_type, bean.course_list.firstOrNull()?.level_type ?: 0, null, bean.is_store)
        mBinding.ivShare.setOnClickListener { share(bean.title, bean.image) }
        // Counts only the classes with is_open; for example, 3 open classes out of 5 puts 3 in the
        // text.
        mBinding.tvStatus.text = getString(R.string.course_serial_update_section_num, bean.course_list.count { it.is_open })
        // A series uses a different order: progress, description, equipment, then the class list.
        mAdapter.setList(
            listOf(
                CourseCompletionProgressBean(bean.participate_num, bean.collection_num),
                CourseDescribeBean(bean.join_num, bean.description, bean.join_image, bean.coach_list),
                DetailDeviceBean(bean.equipment_need),
                SeriesOfCoursesBean(bean.course_list, bean.collection_num)
            )
        )
    }

    private fun bindHeader(title: String, image: String, deviceType: Int, level: Int, duration: Int?, isStore: Boolean) {
        mBinding.textTitle.text = title
        mBinding.tvTitle.text = title
        mBinding.ivImg.loadImageUrl(image)
        mBinding.tvType.text = ArithUtil.getTag(deviceType)
        // Whole minutes by integer division of the duration: 1830 gives "30min" and 59 gives
        // "0min"; a null duration gives an empty text.
        mBinding.tvTime.text = duration?.let { "${it / 60}min" } ?: ""
        // The level is used as its absolute value, so -2 and 2 show the same label; total and
        // selected are equal, so every star is selected.
        mBinding.textLevel.text = CourseConstantsManger.getLevelType(abs(level))
        mBinding.courseCustomRatingBar.setStartTotalNumber(abs(level))
        mBinding.courseCustomRatingBar.setSelectedNumber(abs(level))
        mBinding.courseCustomRatingBar.setIndicator(false)
        // The server's value replaces any local toggle each time details arrive.
        mIsLike = isStore
        showLike()
    }

    private fun showLike() {
        mBinding.likeIv.setImageResource(if (mIsLike) R.drawable.course_ic_like else R.drawable.course_ic_dislike)
    }

    private fun share(title: String, image: String) {
        // The reported id is the series id in series mode and the class id otherwise.
        ShareDialog.newBuilder()
            .setShareChannel(mutableListOf(ShareChannel.CHAT, ShareChannel.FRIENDS, ShareChannel.WEIBO))
            .setTitle(title)
            .setImgUrl(image)
            .setReportShareType(ShareType.COURSE)
            .setReportData((if (mIsSeries) mSeriesId else mCourseId).toString())
            .setOnShareChannelSelectedCallBack(ShareDialogCallback())
            .create()
            .show(supportFragmentManager, "CourseDetailsActivity")
    }

    /**
     * The more menu holds the download of the recording; a download already stored shows its
     * state there instead.
     */
    private fun showMore(anchor: View) {
        val tvDownload = TextView(this).apply {
            text = getString(R.string.course_download)
            setTextColor(getColor(R.color.white))
            setBackgroundResource(R.drawable.course_dialog_bg)
        }
        // Created focusable, so the popup takes key events such as back.
        val popupWindow = PopupWindow(tvDownload, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // DownloadClickAction is invoked as a function with this popup and its text view.
        tvDownload.setOnClickListener { DownloadClickAction(this, popupWindow, tvDownload)() }
        // Runs only if the class details have already arrived; the coroutine lives in
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        mViewModel.courseDetails.value?.let { bean -> lifecycleScope.launch { bindDownloadButton(bean, tvDownload) } }
        popupWindow.showAsDropDown(anchor)
    }

    /**
     * Offers the recording's qualities; the chosen one is downloaded.
     */
    internal fun download(popupWindow: PopupWindow, tvDownload: TextView) {
        // studioInfo is filled by the getStudioInfo call in initData; if it has not arrived, or it
        // lists no types, the list is empty.
        val types = mViewModel.studioInfo.value?.video_distributing_types.orEmpty()
        if (types.isEmpty()) {
            Toast.makeText(this, getString(R.string.course_no_download), Toast.LENGTH_SHORT).show()
            popupWindow.dismiss()
            return
        }
        AlertDialog.Builder(this)
            .setItems(types.map { it.type }.toTypedArray(), DownloadDialogCallback(types, this, popupWindow, tvDownload))
            .show()
    }

    /**
     * Opens the class player once the device check of GoToClassAction has passed.
     */
    internal fun reallyGoToClass(courseId: Int, deviceType: Int) {
        // Passes the class id and device type as the "id" and "device_type" extras, and navigates
        // with this activity as the context.
        ARouter.getInstance().build("/live/play")
            .withInt("id", courseId)
            .withInt("device_type", deviceType)
            .navigation(this)
    }

    /**
     * Returns the lazy binding's root, so the first call here inflates the layout.
     */
    override fun getContentView(): View = mBinding.root
}
