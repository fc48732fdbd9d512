/*
 * Shows a paged two-column grid of courses for one device category and refines it by tab, level,
 * sort order and a filter popup, with separate collection and plan modes. onViewCreated calls
 * initView, which wires the adapter, dropdowns, refresh and load-more and starts an async read of
 * stored devices, and then initData, which picks the device type, registers observers and fires
 * the first condition and course requests. Every reload goes through getCourse, which builds one
 * request from the shared fields mRequestContext, mDeviceType, mPageInfo, mSortType, mLevel, the
 * selected filters and the selected tab. Results come back through the view model's LiveData
 * observers. A Handler sends a debounced analytics event after user-driven reloads.
 */
package com.garvefen.course.ui.main.course

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.base.util.LOG
import com.garvefen.core.bus.receiveEvent
import com.garvefen.course.R
import com.garvefen.course.data.request.CourseByConditionLiseRequest
import com.garvefen.course.data.request.FavoriteCourseRequest
import com.garvefen.course.data.response.FilterCondition
import com.garvefen.course.databinding.CourseActivityScreeningCoursesBinding
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.response.TrainPlanEditEvent
import com.garvefen.fitnessbase.event.CourseLikeEvent
import com.garvefen.fitnessbase.ext.getDeviceName
import com.garvefen.fitnessbase.ext.isNormalDevice
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.tab
import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.garvefen.net.bean.PageInfo
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 课程筛选
 */
@PageChineseName(name = "课程筛选", traceMode = TraceMode.Ignore)
@Route(path = "/live/list")
@AndroidEntryPoint
class FilterCoursesFragment : Hilt_FilterCoursesFragment() {
    /**
     * Stored devices, loaded asynchronously by loadAllDevices; stays null until the database read
     * finishes, so the tab-click analytics and isDeviceIncluded see nothing until then.
     */
    private var mAllDevices: List<MobiDeviceEntity>? = null
    private lateinit var mBinding: CourseActivityScreeningCoursesBinding
    private var mFilterPopupWindow: FilterPopupWindow? = null
    /**
     * Request mode sent to the server: 0 by default, set to 2 in initData for collection mode,
     * which also stops getCondition and the toolbar setup in onStart.
     */
    private var mRequestContext = 0
    private var mSortType = 0
    private val mViewModel: CourseViewModel by viewModels()
    private val mTabList = arrayListOf<FilterCondition>()
    private val mLevelList by lazy { mViewModel.levelList }
    private val mSortList by lazy { mViewModel.sortList }
    private val mPageInfo = PageInfo()
    private val PAGE_SIZE = 20
    private val mCourseAdapter by lazy {
        // The callback sends 1 as the first request argument when isFavorite is true and 0
        // otherwise, passing the adapter-supplied position through unchanged.
        DeviceCourseAdapter { isFavorite, position ->
            val request = if (isFavorite) {
                FavoriteCourseRequest(1, position,1)
            } else {
                FavoriteCourseRequest(0, position,1)
            }
            mViewModel.favorites(request)
        }
    }
    private val mIsCollection by lazy {
        arguments?.getBoolean("isCollection", false) ?: false
    }
    private val type by lazy {
        arguments?.getString("type") ?: "device_course"
    }
    private val isPlan by lazy {
        arguments?.getBoolean("is_plan", false) ?: false
    }
    /**
     * Starting value from preferences; initData overwrites it according to type, and selecting a
     * device_course tab overwrites it again with that tab's id.
     */
    private var mDeviceType = preferences.getDeviceType()


    /**
     * Index into mLevelList; getCourse sends 0 as null, so no level filter is applied.
     */
    private var mLevel: Int? = 0

    //友盟
    private val umWhat = 912
    /**
     * Debounces the filter analytics event: getCourse removes any pending umWhat message and posts
     * a new one 2000 ms later, so only the last of several quick reloads is reported. The event
     * uses mUmFilter as it stands when the message is handled.
     */
    private val mUmengHandler: Handler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            if (msg.what == umWhat) {
                UMengEventManager.getBuilder("big_equipment_lesson_list_filter_click")
                    .setAttribute("filter", mUmFilter)
                    .upLoad()
            }
        }
    }
    private var mUmFilter = ""
    /**
     * True until the user changes the level, the sort or the popup filters, so the initial load
     * and any refresh or tab change before that do not schedule the filter analytics event.
     */
    private var mIsEnter = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = CourseActivityScreeningCoursesBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // initData runs from onViewCreated before onStart, so in collection mode mRequestContext
        // is already 2 here and the activity toolbar is left untouched.
        if (mRequestContext != 2) {
            activity?.findViewById<RelativeLayout>(R.id.toolbarBackLayout)?.setOnClickListener {
                activity?.onBackPressed()
            }
            activity?.findViewById<TextView>(R.id.tvToolbarTitle)?.text =
                when (type) {
                    "device_course" -> {
                        R.string.course_default_course.getString()
                    }

                    "small_equipment" -> {
                        R.string.course_small_equipment_course.getString()
                    }

                    "no_instrument" -> {
                        R.string.course_no_instrument_course.getString()
                    }

                    else -> {
                        R.string.course_default_course.getString()
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Collection mode hides the title, the tabs and the screening bar, so the level, sort, popup
     * and tab filters cannot be changed from the UI.
     */
    private fun handleCollectionUI() {
        mBinding.title.root.gone()
        mBinding.tabLayout.gone()
        mBinding.clScreening.gone()
    }

    private fun initView() {
        loadAllDevices()
        initLevel()
        initSort()
        mBinding.tvScreening.setOnClickListener {
            showFilterPopupWindow()
        }
        // In plan mode a tap posts the course to the plan editor and closes the activity;
        // otherwise it opens the course detail route with the course id.
        mCourseAdapter.setOnItemClickListener { adapter, view, position ->
            if (isPlan) {
                addPlan(mCourseAdapter.getItem(position).title, mCourseAdapter.getItem(position).id.toString())
            } else {
                ARouter.getInstance().build("/live/detail")
                    .withInt("id", mCourseAdapter.getItem(position).id)
                    .navigation()
            }
        }
        mBinding.rvCourse.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.rvCourse.adapter = mCourseAdapter

        //下拉刷新
        initRefreshLayout()
        //上拉加载
        initLoadMore()
    }

    /**
     * 加载所有设备
     */
    private fun loadAllDevices() {
        // The scope runs on Main, so mAllDevices is assigned on the main thread, while the DAO
        // query runs on the IO dispatcher. The scope cancels itself after the single load, and the
        // handler passes any failure to ExceptionUtil, leaving mAllDevices null.
        val io = CoroutineScope(Dispatchers.Main)
        val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
            ExceptionUtil.catchException(throwable)
        }
        io.launch(handler) {
            mAllDevices = withContext(Dispatchers.IO) {
                MobiDB.database.deviceDao().loadAllDevicesJob()
            }
            io.cancel()
        }
    }
    private fun addPlan(title:String,id:String){
        RxBus.post(TrainPlanEditEvent(8,title,id,6))
        requireActivity().finish()
    }

    /**
     * Only in the default mode: clears every selection in the current condition list before asking
     * for the conditions of mDeviceType, so selections made for one device type do not carry into
     * the next.
     */
    private fun getCondition() {
        if (mRequestContext == 0) {
            mViewModel.filterConditionList.value?.forEach { r ->
                r.filterList.forEach { c ->
                    c.isSelected = false
                }
            }
            mViewModel.getFilterCondition(mDeviceType)
        }
    }

    private fun initData() {
        LOG.I("123", "initdata")
        // Collection mode must be set before getCourse below, because the request reads
        // mRequestContext.
        if (mIsCollection) {
            mRequestContext = 2
            handleCollectionUI()
        }
        //友盟统计
        val eventName = when (type) {
            "device_course" -> {
                // For device_course, a stored small-equipment type is replaced by the rowing
                // machine type, so this list always starts on a large device type.
                mDeviceType = if (preferences.getDeviceType() == DeviceType.SMALL_EQUIPMENT.value) {
                    DeviceType.ROWING_MACHINE.value
                } else {
                    preferences.getDeviceType()
                }
                "big_equipment_lesson_list_pv"
            }

            "small_equipment" -> {
                mDeviceType = DeviceType.SMALL_EQUIPMENT.value
                "small_equipment_lesson_list_pv"
            }

            "no_instrument" -> {
                mDeviceType = DeviceType.NO_EQUIPMENT.value
                "no_equipment_lesson_list_pv"
            }

            else -> "异常"
        }
        // The page-view event is skipped only when collection mode and plan mode are both set.
        if (!mIsCollection || !isPlan) {
            UMengEventManager.getBuilder(eventName)
                .setReferer()
                .setWeekday()
                .upLoad()
        }

        //顶部列表数据
        mViewModel.filterConditionList.observe(viewLifecycleOwner) {
            // Tabs are built only on the first emission. Later condition updates, such as those
            // from getCondition after a tab change, do not rebuild them. Normal device types get
            // four fixed tabs with ids 0 to 3; other types get one tab per entry of the tag_list
            // condition.
            if (mTabList.size == 0) {
                if (mDeviceType.isNormalDevice()) {
                    mTabList.add(FilterCondition(id = 0, name = R.string.rowing_machine.getString()))
                    mTabList.add(FilterCondition(id = 1, name = R.string.bike_machine.getString()))
                    mTabList.add(
                        FilterCondition(
                            id = 2,
                            name = R.string.elliptical_machine.getString()
                        )
                    )
                    mTabList.add(
                        FilterCondition(
                            id = 3,
                            name = R.string.treadmill_machine.getString()
                        )
                    )
                } else {
                    it.forEach { f ->
                        if (f.requestKey == "tag_list") {
                            f.filterList.forEach { fl ->
                                mTabList.add(FilterCondition(id = fl.id, name = fl.name))
                            }
                        }
                    }
                }
                initTabLayout()
            }
        }
        mViewModel.courseList.observe(viewLifecycleOwner) {
            LOG.I("123", "on get courseList")
            mBinding.swipeRefreshLayout.isRefreshing = false
            // The first page replaces the list and later pages are appended. A page shorter than
            // PAGE_SIZE ends load-more. For example, 13 items give loadMoreEnd, while 20 items
            // allow another page. Load-more is re-enabled here because a pull-to-refresh turns it
            // off.
            if (mPageInfo.isFirstPage) {
                mCourseAdapter.setList(it.episode_list)
            } else {
                it.episode_list?.run {
                    mCourseAdapter.addData(this)
                }
            }
            it.episode_list?.let { ll ->
                if (ll.size < PAGE_SIZE)
                    mCourseAdapter.loadMoreModule.loadMoreEnd()
                else
                    mCourseAdapter.loadMoreModule.loadMoreComplete()
            }
            mCourseAdapter.loadMoreModule.isEnableLoadMore = true
        }

        receiveEvent<CourseLikeEvent> { event ->
            if (mIsCollection) {
                mPageInfo.reset()
                getCourse()
            } else {
                mCourseAdapter.updateLikeState(event.id, event.like)
            }
        }

        getCondition()
        getCourse()
    }

    private fun getCourse() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        LOG.I("123", "getCourse mViewMode=$mViewModel")
        mViewModel.getCourseListByCondition(
            CourseByConditionLiseRequest(
                mRequestContext,
                Mobi.id,
                if (mRequestContext == 2) 99 else mDeviceType,
                mPageInfo.page,
                PAGE_SIZE,
                mSortType,
                if (mLevel == 0) null else mLevel,
                handleFiltrateCondition()
            )
        )
        if (!mIsEnter) {
            mUmengHandler.removeMessages(umWhat)
            mUmengHandler.sendEmptyMessageDelayed(umWhat, 2000)
        }
    }

    private fun initTabLayout() {
        // Normal device types use fixed tabs, and the tab whose id matches mDeviceType starts
        // selected. Other types scroll, and a tab starts selected only if its id is -1.
        if (mTabList.size < 5) {
            mBinding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        } else {
            mBinding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        }
        if (mDeviceType.isNormalDevice()) {
            mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        } else {
            mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }
        mTabList.forEach { t ->
            t.name?.let { name ->
                mBinding.tabLayout.tab(
                    name,
                    if (mDeviceType.isNormalDevice()) t.id == mDeviceType else t.id == -1
                )
            }
        }
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { t ->
                    mPageInfo.reset()
                    when (type) {
                        "device_course" -> {
                            // The tab position indexes mTabList because the tabs were added in
                            // list order. Changing the device type refreshes the conditions and
                            // drops the popup, so the next popup is built from the new condition
                            // list.
                            mDeviceType = mTabList[t.position].id
                            getCondition()
                            getCourse()
                            mFilterPopupWindow = null
                        }

                        "small_equipment" -> {
                            // For tag-based types only the isSelected flag changes;
                            // handleFiltrateCondition reads it and sends the tab id as tag_list.
                            mTabList.forEach { tl ->
                                tl.isSelected = false
                            }
                            mTabList[t.position].isSelected = true
                            getCourse()
                        }

                        "no_instrument" -> {
                            mTabList.forEach { tl ->
                                tl.isSelected = false
                            }
                            mTabList[t.position].isSelected = true
                            getCourse()
                        }
                    }
                    // The attribute joins the tab name, the stored device name and whether a
                    // stored device has the current mDeviceType, for example "name-device-true".
                    if (mAllDevices != null) {
                        UMengEventManager.getBuilder("big_equipment_lesson_tab_click")
                            .setAttribute(
                                "tag__device_type__is_included",
                                mTabList[t.position].name + "-" + getDeviceName(preferences.getDeviceType()) + "-" + isDeviceIncluded(
                                    mDeviceType
                                )
                            ).upLoad()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    private fun showFilterPopupWindow() {
        // The popup is created once and reused until a device_course tab change clears it. Its
        // confirm callback marks the reload as user-driven and requests the courses again; it does
        // not reset the page.
        if (mFilterPopupWindow == null) mFilterPopupWindow = FilterPopupWindow(
            requireContext(),
            mDeviceType.isNormalDevice(),
            mViewModel.filterConditionList.value ?: listOf(),
            {
                mIsEnter = false
                getCourse()
            }
        ) {

        }
        mFilterPopupWindow?.show(mBinding.clScreening)
    }

    private fun initLevel() {
        // The callback index i becomes both the request level and the index into mLevelList used
        // by the analytics string; choosing a level restarts from page one.
        mBinding.tvLevel.init(mLevelList) { s, i ->
            mLevel = i
            mPageInfo.reset()
            mIsEnter = false
            getCourse()
        }
    }

    private fun initSort() {
        mBinding.tvSort.init(mSortList) { s, i ->
            mSortType = i
            mPageInfo.reset()
            mIsEnter = false
            getCourse()
        }
    }

    /**
     * Groups the selected filter ids by requestKey and skips items with id -1. For example,
     * selected ids 3 and 5 under one key give that key the list [3, 5]. For non-normal device
     * types, the selected tab replaces any tag_list entry with a single id. As a side effect, the
     * method refreshes mUmFilter for the analytics handler.
     */
    private fun handleFiltrateCondition(): Map<String, List<Int>> {
        val res = mutableMapOf<String, List<Int>>()
        mViewModel.filterConditionList.value?.forEach { tl ->
            tl.filterList.forEach { l ->
                if (l.id != -1 && l.isSelected == true) {
                    // The existing list is copied to a mutable one and extended; a key seen for
                    // the first time gets a one-item list.
                    res[tl.requestKey] = res[tl.requestKey]?.toMutableList()?.run {
                        add(l.id)
                        this
                    } ?: listOf(l.id)
                }
            }
        }
        if (!mDeviceType.isNormalDevice()) {//不是常规器械就添加tag_list
            mTabList.forEach {
                if (it.isSelected == true && it.id != -1) {
                    res["tag_list"] = listOf(it.id)
                }
            }
        }
        mUmFilter =
            mLevelList[mLevel ?: 0] + "-" + mSortList[mSortType] + "-" + getParams(res)
        return res
    }

    /**
     * Builds a readable summary for analytics: for each key in res, it appends the condition's
     * filterType, a colon, each selected item name followed by "、", and then "-". For example, one
     * key with items A and B gives "type:A、B、-".
     */
    private fun getParams(res: Map<String, List<Int>>): String {
        val buffer = StringBuffer()
        res.forEach { r ->
            mViewModel.filterConditionList.value?.forEach { tl ->
                if (tl.requestKey == r.key) {
                    buffer.append(tl.filterType)
                    buffer.append(":")
                    tl.filterList.forEach { l ->
                        r.value.forEach { rl ->
                            if (rl == l.id) {
                                buffer.append(l.name)
                                buffer.append("、")
                            }
                        }
                    }
                    buffer.append("-")
                }
            }
        }
        return buffer.toString()
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            LOG.I("123", "onRefresh")
            // Load-more stays off during the refresh so it cannot request another page while page
            // one reloads; the courseList observer turns it back on.
            mCourseAdapter.loadMoreModule.isEnableLoadMore = false
            mPageInfo.reset()
            getCourse()
        }
    }

    private fun initLoadMore() {
        mCourseAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mCourseAdapter.loadMoreModule.setOnLoadMoreListener {
            mPageInfo.nextPage()
            getCourse()
        }
        mCourseAdapter.loadMoreModule.isAutoLoadMore = true
        //当数据不满一页的时候是否自动上拉加载更多
        mCourseAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * Returns true if any stored device's deviceTypeIndex equals deviceType, and false when no
     * devices have been loaded yet.
     */
    private fun isDeviceIncluded(deviceType: Int): Boolean {
        var isIncluded = false
        mAllDevices?.forEach { entity ->
            if (entity.deviceType.deviceTypeIndex == deviceType) {
                isIncluded = true
            }
        }
        return isIncluded
    }

}
