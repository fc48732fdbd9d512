/*
 * Shows the season history list in a swipe-to-refresh RecyclerView fed by
 * SeasonViewModel.historyList. initData asks for the list once, a pull-to-refresh resets pageInfo
 * and asks again, and the load-more listener advances pageInfo before asking. Every reply goes
 * through one observer, which uses pageInfo.isFirstPage to choose between replacing and appending
 * rows, then stops the refresh spinner and marks loading finished. pageInfo is the only state that
 * the refresh path, the load-more path and the observer share.
 */
package com.garvefen.sport.ui.main.competition.official

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.net.bean.PageInfo
import com.garvefen.sport.R
import com.garvefen.sport.data.request.SeasonHistoryRequest
import com.garvefen.sport.databinding.SportActivityHistoryDataBinding

@PageChineseName(name = "历史赛季", traceMode = TraceMode.Auto)
@Route(path = "/season/history")
class HistoryDataActivity : Hilt_HistoryDataActivity() {
    /**
     * Assigned in getContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: SportActivityHistoryDataBinding
    private val mAdapter = HistoryAdapter()
    private val pageInfo = PageInfo()
    private val mViewModel: SeasonViewModel by viewModels()
    private fun initLoadMore() {
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // Advancing the page first makes the observer see isFirstPage as false, so the reply is
        // appended instead of replacing the list.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            request()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true //自动加载
        // Once loadMoreEnd has run, tapping the end footer does not start another load.
        mAdapter.loadMoreModule.enableLoadMoreEndClick = false
    }

    private fun initObserver() {
        mViewModel.historyList.observe(this) { list ->
            list ?: return@observe
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Turns load-more back on after the refresh path switched it off.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            if (pageInfo.isFirstPage) {
                // An empty first page installs the empty layout and empties the list.
                if (list.isEmpty()) {
                    val emptyView = layoutInflater.inflate(R.layout.fitness_empty_layout, null)
                    mAdapter.setEmptyView(emptyView)
                    mAdapter.setList(list)
                } else {
                    mAdapter.setList(list)
                }
            } else {
                mAdapter.addData(list)
            }
            // The request carries no page, so each reply is the whole list and paging ends.
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun initRecycleView() {
        mBinding.rvHistory.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Switched off so a load-more cannot start while the refresh is running; the observer
            // turns it back on.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            pageInfo.reset()
            mBinding.swipeRefreshLayout.isRefreshing = true
            request()
        }
    }

    private fun request() {
        mViewModel.fetchHistoryList(SeasonHistoryRequest(0))
    }

    override fun getContentView(): View? {
        mBinding = SportActivityHistoryDataBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int = R.layout.sport_activity_history_data
    override fun initData() {
        mViewModel.fetchHistoryList(SeasonHistoryRequest(0))
    }

    override fun initView() {
        initRecycleView()
        initRefreshLayout()
        initLoadMore()
        initObserver()
    }


}
