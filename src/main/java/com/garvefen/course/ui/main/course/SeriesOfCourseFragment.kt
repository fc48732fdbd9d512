/*
 * Shows a paged list of course series, filled from CourseViewModel.typeListSeriesOfCourse.
 * onViewCreated wires the views, then the observer, then sends the first request, so the first
 * page's reply already has an observer. Pull-to-refresh and like events reset mPageInfo to page
 * one, and load-more moves it to the next page. All three then call request, and the observer
 * replaces the list on the first page and appends on later pages. The "is_collection" argument
 * switches to a collection mode, which changes the request type, hides the title and skips page
 * tracing.
 */
package com.garvefen.course.ui.main.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.traceroute.TraceRouteProcess
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.core.bus.receiveEvent
import com.garvefen.course.R
import com.garvefen.course.data.request.SeriesOfCourseRequest
import com.garvefen.course.databinding.CourseSeriesOfCourseFragmentBinding
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.event.CourseLikeEvent
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.bean.PageInfo
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 健身课程列表
 */
@AndroidEntryPoint
@PageChineseName(name = "系列课程列表", traceMode = TraceMode.Manual)
@Route(path = "/live/series_list")
class SeriesOfCourseFragment : Hilt_SeriesOfCourseFragment() {

    private val mViewModel: CourseViewModel by viewModels()

    private lateinit var mBinding: CourseSeriesOfCourseFragmentBinding
    private val mPageInfo = PageInfo()
    private val PAGE_SIZE = 20
    /**
     * Request type sent to the server: 0 for the normal list, set to 1 by initData in collection
     * mode.
     */
    private var mRequestContext = 0
    lateinit var mAdapter: SeriesOfCourseAdapter

    private val mIsCollection by lazy { //是否是收藏页面
        arguments?.getBoolean("is_collection", false) ?: false
    }

    private fun initView() {
        activity?.findViewById<RelativeLayout>(R.id.toolbarBackLayout)?.setOnClickListener {
            activity?.onBackPressed()
        }
        val title = activity?.findViewById<TextView>(R.id.tvToolbarTitle)
        title?.text = getString(R.string.course_series_of_courses)

        mBinding.rvSeriesOfCourse.adapter = mAdapter
        mBinding.rvSeriesOfCourse.layoutManager = LinearLayoutManager(requireContext())
        // Opens the detail page for the tapped series; series_complete is true only when the
        // item's state is 0.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/live/detail")
                .withInt("series_id", mAdapter.getItem(position).id)
                .withBoolean("series_complete", mAdapter.getItem(position).state == 0)
                .navigation()
        }
        initRefreshLayout()
        initLoadMore()
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Load-more is switched off during a refresh so a scroll can't request the next page
            // on top of the reset; the observer turns it back on when data arrives.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            mPageInfo.reset()
            mBinding.swipeRefreshLayout.setRefreshing(true)
            request()
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mPageInfo.nextPage()
            request()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // A first page that doesn't fill the screen will not trigger auto load-more.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initData() {
        if (mIsCollection) {
            mRequestContext = 1
            mBinding.title.root.gone()
        } else {
            // Pushed only for the non-collection page; onDestroy pops under the same condition, so
            // pushes and pops stay paired.
            TraceRouteProcess.push(SeriesOfCourseFragment::class.java)
            //埋点
            var weekDay = UMengEventManager.getBuilder("series_lesson_list_pv").setWeekday()
            weekDay.setReferer().upLoad()
        }
        request()
    }

    private fun initObserver() {
        mViewModel.typeListSeriesOfCourse.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            // After a reset from refresh or a like event, the new first page replaces the old rows
            // instead of being appended.
            if (mPageInfo.isFirstPage){
                mAdapter.setList(it)
            }else{
                mAdapter.addData(it)
            }
            // A page shorter than PAGE_SIZE counts as the last one. For example, 20 rows call
            // loadMoreComplete and allow another page, while 13 rows call loadMoreEnd. If the
            // final page has exactly 20 rows, loading ends only after one more, shorter reply.
            if (it.size < PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreEnd()
            }else{
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }

        receiveEvent<CourseLikeEvent> {
            //收藏页面
            if (mIsCollection) {
                mPageInfo.reset()
                mBinding.swipeRefreshLayout.isRefreshing = true
                request()
            }
        }
    }

    private fun request() {
        var type = mRequestContext
        // The normal list sends the stored device type; the collection list sends the fixed value
        // 99.
        val deviceType = if (type == 0) preferences.deviceType else 99
        val request = SeriesOfCourseRequest(mPageInfo.page, PAGE_SIZE, type, device_type = deviceType)
        mViewModel.getSeriesOfCourseList(1, request)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CourseSeriesOfCourseFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!mIsCollection) {
            TraceRouteProcess.pop(SeriesOfCourseFragment::class.java)
        }
    }

}
