/*
 * Builds the course home screen from several lists: a strip of dates, the live schedule for the
 * picked date, subscribed series with endless paging, device courses in a two-column grid, series
 * courses, small-equipment courses and no-equipment courses. Each list has its own injected
 * adapter. initView connects adapter callbacks to view-model calls or ARouter routes. initData
 * shows the swipe-refresh spinner and requests every list, and initObserver pushes each result
 * into its adapter and clears the spinner. Like events from the bus update like state across the
 * adapters by course type.
 */
package com.garvefen.course.ui.main.course.home

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getSdp
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.observe
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.widget.SpaceItemDecoration
import com.garvefen.core.bus.receiveEvent
import com.garvefen.course.R
import com.garvefen.course.data.request.FavoriteCourseRequest
import com.garvefen.course.databinding.CourseFragmentHomeBinding
import com.garvefen.fitnessbase.event.CourseLikeEvent
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.fitnessbase.ui.EndLessOnScrollListener
import com.garvefen.result.data.response.WeekDayBean
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@PageChineseName(name = "课程主页")
@AndroidEntryPoint
@Route(path = "/courses/home")
class CourseHomeFragment: Hilt_CourseHomeFragment<CourseFragmentHomeBinding>(){

    /**
     * Scoped to this fragment through viewModels(); every list shown here comes from one of its
     * observable fields.
     */
    private val mViewModel: CourseHomeViewModel by viewModels()

    @Inject
    lateinit var mScheduleAdapter: ScheduleAdapter

    @Inject
    lateinit var mSubscribeAdapter: SubscribeAdapter

    @Inject
    lateinit var mSerialAdapter: SerialAdapter

    @Inject
    lateinit var mCourseAdapter: CourseAdapter

    /**
     * mSmallEqCourseAdapter and mNoEqCourseAdapter share the CourseAdapter type with
     * mCourseAdapter. initView sets layoutType 0 on them and 1 on mCourseAdapter, and each is fed
     * from its own view-model list.
     */
    @Inject
    lateinit var mSmallEqCourseAdapter: CourseAdapter

    @Inject
    lateinit var mNoEqCourseAdapter: CourseAdapter

    @Inject
    lateinit var mScheduleDateAdapter: ScheduleDateAdapter

    /**
     * Lazy, so the same listener object is added in initView, reset on refresh and removed in
     * deinitView.
     */
    private val mSubscribeScrollListener by lazy {
        object : EndLessOnScrollListener(){
            override fun onLoadMore(currentPage: Int) {
                // The 500 ms wait runs in lifecycleScope, so the page request is dropped if the
                // fragment's lifecycle is destroyed during the wait.
                lifecycleScope.launch {
                    delay(500)
                    // The page number comes from EndLessOnScrollListener. The result arrives
                    // through subscribeAddCourseList and is appended, not swapped in.
                    mViewModel.getSubscribeList(currentPage)
                }
            }
        }
    }

    override fun deinitView() {
        super.deinitView()
        // Detaches the listener that initView added, so it does not outlive the view setup.
        mBinding.courseHomeSubscribeRv.removeOnScrollListener(mSubscribeScrollListener)
    }

    override fun initClickListener() {
        mBinding.courseHomeSubscribeMore.setOnClickListener {
            ARouter.getInstance()
                .build("/live/aty/series_list")
                .navigation()
        }
        // The device, small-equipment and no-equipment "more" buttons open the same list route and
        // differ only in the type argument.
        mBinding.courseHomeCourseMore.setOnClickListener {
            navigation(
                "/live/list",
                "type" to "device_course"
            )
        }
        mBinding.courseHomeCourseNextBtn.setOnClickListener {
            // The next batch arrives on deviceCourseList, and its observer replaces
            // mCourseAdapter's data.
            mViewModel.getNextDeviceCourse()
        }
        mBinding.courseHomeSerialMore.setOnClickListener {
            ARouter.getInstance()
                .build("/live/aty/series_list")
                .navigation()
        }
        mBinding.courseHomeSmallEqMore.setOnClickListener{
            navigation(
                "/live/list",
                "type" to "small_equipment"
            )
        }
        mBinding.courseHomeNoEqMore.setOnClickListener{
            navigation(
                "/live/list",
                "type" to "no_instrument"
            )
        }
    }

    /**
     * Holds a yyyy-MM-dd string for the schedule request. It stays empty until initData sets it to
     * today, and a date tap overwrites it with the tapped bean's day value.
     */
    private var mSelScheduleDate: String = ""

    private fun initScheduleDate(){
        // Seven entries, from yesterday (-1) to five days ahead. Near month end, a day such as 31
        // + 1 = 32 is rolled by the lenient Calendar into the 1st of the next month.
        val dates = (-1..5).map {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + it)
            // Short weekday name in Chinese, shown on each date cell.
            val day = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA)
            val date = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            val weekDayBean = WeekDayBean(day, date)
            // Only the offset-0 entry formats to today's date, so exactly one cell starts
            // selected.
            weekDayBean.isSel = SimpleDateFormat("yyyy-MM-dd").format(Date()) == SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            weekDayBean
        }
        mScheduleDateAdapter.setData(dates)
    }

    override fun initData() {
        // The spinner is turned on before any request. Every list observer turns it off, so the
        // first result to arrive hides it.
        mBinding.courseHomeSrl.setRefreshing(true)
        initScheduleDate()
        mSelScheduleDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        mViewModel.getSchedule(mSelScheduleDate)
        // Page 0 comes back on subscribeSetCourseList, which replaces the subscribe list instead
        // of appending.
        mViewModel.getSubscribeList(0)
        mViewModel.getDeviceCourse()
        mViewModel.getSerialCourse()
        mViewModel.getSmallEqCourse()
        mViewModel.getNoEqCourse()
    }

    override fun initObserver() {
        observe(mViewModel.scheduleList){
            mBinding.courseHomeSrl.setRefreshing(false)
            mScheduleAdapter.setData(it)
        }
        // setBooked receives the emitted pair's first and second values as they are.
        observe(mViewModel.reserve){
            mScheduleAdapter.setBooked(it.first, it.second)
        }
        observe(mViewModel.subscribeSetCourseList){
            mBinding.courseHomeSrl.setRefreshing(false)
            mSubscribeAdapter.setData(it)
            // After a replacement the list is scrolled back to its first item, matching the page-0
            // reload.
            mBinding.courseHomeSubscribeRv.smoothScrollToPosition(0)
        }
        observe(mViewModel.subscribeAddCourseList){
            mBinding.courseHomeSrl.setRefreshing(false)
            mSubscribeAdapter.addData(it)
        }
        observe(mViewModel.deviceCourseList){
            mBinding.courseHomeSrl.setRefreshing(false)
            mCourseAdapter.setData(it)
        }
        observe(mViewModel.serialCourseList){
            mBinding.courseHomeSrl.setRefreshing(false)
            mSerialAdapter.setData(it)
        }
        observe(mViewModel.smallEqCourseList){
            mBinding.courseHomeSrl.setRefreshing(false)
            mSmallEqCourseAdapter.setData(it)
        }
        observe(mViewModel.noEqCourseList){
            mBinding.courseHomeSrl.setRefreshing(false)
            mNoEqCourseAdapter.setData(it)
        }

        // courseType 1 updates the three single-course adapters, and 2 updates the series and
        // subscribe adapters. Any other value changes nothing, and an id present in several lists
        // is updated in each.
        receiveEvent<CourseLikeEvent>{
            if (it.courseType == 1){
                mCourseAdapter.updateLikeState(it.id, it.like)
                mSmallEqCourseAdapter.updateLikeState(it.id, it.like)
                mNoEqCourseAdapter.updateLikeState(it.id, it.like)
            }
            if (it.courseType == 2){
                mSerialAdapter.updateLikeState(it.id, it.like)
                mSubscribeAdapter.updateLikeState(it.id, it.like)
            }
        }
    }

    override fun initView() {
        mBinding.courseHomeSrl.setOnRefreshListener {
            // The listener is reset before initData asks for page 0 again, so later paging works
            // from its reset state and not from the page reached before the refresh.
            mSubscribeScrollListener.reset()
            initData()
        }
        // A date tap reloads only the schedule list. The other lists keep their data.
        mScheduleDateAdapter.onScheduleClick = {
            mSelScheduleDate = it.day
            mBinding.courseHomeSrl.setRefreshing(true)
            mViewModel.getSchedule(mSelScheduleDate)
        }
        mBinding.courseHomeDateRv.adapter = mScheduleDateAdapter
        // ScheduleItem widens each date cell to an equal share of the list width.
        mBinding.courseHomeDateRv.addItemDecoration(ScheduleItem())


        // The booking result returns through the reserve field and is applied by its observer.
        mScheduleAdapter.onBookClick = { bean, book ->
            mViewModel.reserve(bean.id,book)
        }
        // Playback opens only inside the checkBluetooth callback and passes the course id and
        // device type to the play route.
        mScheduleAdapter.onLiveClick = {
            checkBluetooth {
                ARouter.getInstance().build("/live/play")
                        .withInt("id", it.id)
                        .withInt("device_type",it.deviceType)
                        .navigation()
            }
        }
        mScheduleAdapter.onItemClick = {
            ARouter.getInstance().build("/live/detail")
                    .withInt("id",it.id)
                    .navigation()
        }
        mBinding.courseHomeScheduleRv.adapter = mScheduleAdapter

        // Subscribed series are favourited with type 2, the same value the series adapter uses.
        // The first argument is 1 when booking and 0 when cancelling.
        mSubscribeAdapter.onBookClick = { bean, book ->
            mViewModel.favorites(FavoriteCourseRequest(if (book) 1 else 0, bean.id, 2))
        }
        // series_complete is true only when courseStatus is 0.
        mSubscribeAdapter.onItemClick = {
            ARouter.getInstance().build("/live/detail")
                .withInt("series_id",it.id)
                .withBoolean("series_complete",it.courseStatus == 0)
                    .navigation()
        }
        mBinding.courseHomeSubscribeRv.adapter = mSubscribeAdapter
        mBinding.courseHomeSubscribeRv.addItemDecoration(SpaceItemDecoration(R.dimen._10sdp.getSdp(), 0, true,0))
        mBinding.courseHomeSubscribeRv.addOnScrollListener(mSubscribeScrollListener)

        // Layout type 1 goes with the two-column grid set below. The other two course lists use 0.
        mCourseAdapter.layoutType = 1
        mCourseAdapter.onLikeClick = { like,id ->
            mViewModel.favorites(FavoriteCourseRequest(if (like) 1 else 0,id,1))
        }
        mCourseAdapter.onItemClick = {
            ARouter.getInstance()
                .build("/live/detail")
                .withInt("id",it.id)
                .navigation()
        }
        mBinding.courseHomeCourseRv.layoutManager = GridLayoutManager(requireContext(),2)
        mBinding.courseHomeCourseRv.adapter = mCourseAdapter
        mBinding.courseHomeCourseRv.addItemDecoration(SpaceItemDecoration(R.dimen._10sdp.getSdp(),0,true,1))

        // A sub item opens one course by courseId, while the whole item opens the series by
        // serialId.
        mSerialAdapter.onSubItemClick = {
            ARouter.getInstance()
                .build("/live/detail")
                .withInt("id",it.courseId)
                .navigation()
        }
        mSerialAdapter.onItemClick = {
            ARouter.getInstance()
                .build("/live/detail")
                .withInt("series_id",it.serialId)
                .withBoolean("series_complete",it.serialStatus == 0)
                .navigation()
        }
        mSerialAdapter.onLikeClick = { like,id ->
            mViewModel.favorites(FavoriteCourseRequest(if (like) 1 else 0,id,2))
        }
        mBinding.courseHomeSerialRv.adapter = mSerialAdapter
        mBinding.courseHomeSerialRv.addItemDecoration(SpaceItemDecoration(R.dimen._10sdp.getSdp(),0,true,0))

        // Single-course likes from all three course adapters are sent with type 1.
        mSmallEqCourseAdapter.layoutType = 0
        mSmallEqCourseAdapter.onLikeClick = { like,id ->
            mViewModel.favorites(FavoriteCourseRequest(if (like) 1 else 0,id,1))
        }
        mSmallEqCourseAdapter.onItemClick = {
            ARouter.getInstance()
                .build("/live/detail")
                .withInt("id",it.id)
                .navigation()
        }
        mBinding.courseHomeSmallEqRv.adapter = mSmallEqCourseAdapter
        mBinding.courseHomeSmallEqRv.addItemDecoration(SpaceItemDecoration(R.dimen._10sdp.getSdp(),0,true,0))

        mNoEqCourseAdapter.layoutType = 0
        mNoEqCourseAdapter.onLikeClick = { like,id ->
            mViewModel.favorites(FavoriteCourseRequest(if (like) 1 else 0,id,1))
        }
        mNoEqCourseAdapter.onItemClick = {
            ARouter.getInstance()
                .build("/live/detail")
                .withInt("id",it.id)
                .navigation()
        }
        mBinding.courseHomeNoEqRv.adapter = mNoEqCourseAdapter
        mBinding.courseHomeNoEqRv.addItemDecoration(SpaceItemDecoration(R.dimen._10sdp.getSdp(),0,true,0))

    }

    /**
     * 预约日期按列表宽度等分
     */
    inner class ScheduleItem: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The item count is used as the column count and falls back to 1 when no layout
            // manager is set. For example, 7 dates on a 1080 px list give 1080 / 7 = 154 px per
            // cell after integer division.
            val columnCount = parent.layoutManager?.itemCount?:1
            val width  = parent.width / columnCount
            // The width goes straight onto the child's layout params. outRect is left untouched,
            // so no extra spacing is added around cells.
            view.layoutParams.width = width
        }
    }

}
