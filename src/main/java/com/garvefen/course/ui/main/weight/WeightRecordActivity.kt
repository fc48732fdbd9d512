/*
 * Shows a plan's weight-loss records for one selected month as a paged list, with a running total
 * converted from calories to kilograms. initView reads the plan id and start time from the intent,
 * wires the observer and adapter, then calls onRefresh for the first page. Each request goes
 * through PlanViewModel, and the lossWeightRecord observer either replaces or appends rows
 * depending on pageInfo. The month picker, pull-to-refresh and load-more all call the same request
 * path and share pageInfo and time.
 */
package com.garvefen.course.ui.main.weight

import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.base.util.DateUtils
import com.garvefen.course.R
import com.garvefen.course.data.request.LossWeightRecordRequest
import com.garvefen.course.databinding.CourseActivityWeightRecordLayoutBinding
import com.garvefen.course.databinding.CourseHistoryPlanEmptyViewBinding
import com.garvefen.course.ui.main.plan.PlanViewModel
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.fitnessbase.view.dialog.DatePickDialog

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import org.threeten.bp.LocalDate

@AndroidEntryPoint
@PageChineseName(name = "减重历史", traceMode = TraceMode.Auto)
@Route(path = "/plan/weightRecord")
class WeightRecordActivity : Hilt_WeightRecordActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: CourseActivityWeightRecordLayoutBinding

    private val mViewModel by viewModels<PlanViewModel>()
    private val mAdapter = WeightRecordAdapter()
    /**
     * Zero-based page cursor; it advances only after a successful response, so a failed page is
     * requested again on the next try.
     */
    private val pageInfo = PageInfo()
    private val PAGE_SIZE = 10
    var planId: Int = 0
    var startTime: String = ""
    /**
     * Month key sent to the server, built without zero padding, e.g. March 2024 gives "2024-3".
     */
    var time = "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}"
    var selectYear = DateUtils.getCurrentYear()
    var selectMonth = DateUtils.getCurrentMonth()

    override fun getContentView(): View? {
        mBinding = CourseActivityWeightRecordLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.course_activity_weight_record_layout
    }

    override fun initView() {
        super.initView()
        hideNavBar()
        initToolBar(com.garvefen.base.ext.getString(R.string.course_mine_weight_record_title))
        planId = intent.getIntExtra("plan_id", 0)
        startTime = intent.getStringExtra("start_time") ?: ""
        mBinding.textSelectDate.text = "${DateUtils.getCurrentYear()}年${DateUtils.getCurrentMonth()}月"
        // The observer is registered before onRefresh issues the first request.
        initObserver()
        initAdapter()
        onRefresh()
        initRefreshLayout()
        initLoadMore()
        setViewListener()
    }

    private fun setViewListener() {
        mBinding.textSelectDate.setOnClickListener {
            // Opens the picker on the selected month, with today's day clamped to that month's
            // length; e.g. on the 31st with February 2023 selected, this gives 2023-02-28.
            val now = LocalDate.of(selectYear, selectMonth, 1).let {
                it.withDayOfMonth(minOf(DateUtils.getCurrentDay(), it.lengthOfMonth()))
            }
            // Needs start_time to convert to three slash-separated numbers, since each part is
            // parsed with toInt below; it becomes the earliest pickable date.
            val min = DateUtils.utc2Local(startTime, "yyyy/MM/dd").split("/")

            val minTime = LocalDate.of(min[0].toInt(), min[1].toInt(), min[2].toInt())
            val maxTime = LocalDate.of(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDay())
            DatePickDialog(now, minTime, maxTime, 1) { year, month, _ ->
                selectYear = year
                selectMonth = month
                // Picking a month resets paging through onRefresh, so the list is replaced rather
                // than appended.
                time = "$year-$month"
                mBinding.textSelectDate.text = "${year}年${month}月"
                onRefresh()
            }.showNow(supportFragmentManager, "javaClass")
        }
    }

    private fun initAdapter() {
        val binding = CourseHistoryPlanEmptyViewBinding.inflate(layoutInflater)
        binding.textEmpty.text = "你还没有减重历程"
        mAdapter.setEmptyView(binding.root)
        mBinding.recyclerRecord.apply {
            adapter = mAdapter
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.apply {
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener {
                loadMore()
            }
            isAutoLoadMore = true
            // Load-more does not trigger while the first page fills less than the screen.
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    private fun loadMore() {
        request()
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        // Load-more is switched off while the page is reset, so a scroll cannot request a later
        // page during the refresh; the observer turns it back on after a success.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        mBinding.swipeRefreshLayout.isRefreshing = true
        request()
    }

    private fun initObserver() {
        mViewModel.lossWeightRecord.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (it.success) {
                mAdapter.loadMoreModule.isEnableLoadMore = true
                // Page 0 replaces the list, so a refresh drops older rows; later pages are
                // appended.
                if (pageInfo.isFirstPage) {
                    mAdapter.setList(it.record_list)
                } else {
                    mAdapter.addData(it.record_list)
                }
                // A page shorter than PAGE_SIZE is taken as the last one; e.g. 7 rows end loading,
                // while 10 rows allow another fetch.
                if (it.record_list.size < PAGE_SIZE) {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                pageInfo.nextPage()
                mBinding.textLossTotal.text =
                    "合计约减重: -${calorieToKg(it.total_calorie)}kg"
            } else {
                // On the first page only a toast is shown; the load-more footer is marked failed
                // only for later pages.
                if (!pageInfo.isFirstPage) {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
                it.message.toast()
            }

        }
    }

    private fun calorieToKg(calorie: Double): String {
        // Uses 7700 kcal per kilogram, formatted to two decimals; e.g. 15400 kcal gives "2.00".
        return DecimalFormat("0.00").format(calorie / 7700)
    }

    private fun request() {
        // With no plan id from the intent, no request is sent.
        if (planId != 0) {
            mViewModel.lossWeightRecord(
                LossWeightRecordRequest(
                    planId,
                    time,
                    pageInfo.page,
                    PAGE_SIZE
                )
            )
        }
    }

    /**
     * Holds the page index shared by refresh, load-more and the observer.
     */
    class PageInfo {

        var page = 0

        val isFirstPage
            get() = page == 0

        fun nextPage() {
            page += 1
        }

        fun reset() {
            page = 0
        }
    }
}
