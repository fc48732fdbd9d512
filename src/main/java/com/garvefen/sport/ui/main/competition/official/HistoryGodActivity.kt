/*
 * Lists the season history entries for the god ranking route, using the same refresh and load-more
 * flow as the season history screen. SeasonViewModel.historyList feeds one observer, pageInfo
 * tells it whether to replace or append rows, and loading is marked finished after each reply.
 * Rows come from HistoryGodAdapter, and tapping one opens the /season/history_god route with that
 * row's id passed as season_id.
 */
package com.garvefen.sport.ui.main.competition.official

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.net.bean.PageInfo
import com.garvefen.sport.R
import com.garvefen.sport.data.request.SeasonHistoryRequest
import com.garvefen.sport.databinding.SportActivityHistoryGodBinding

@Route(path = "/season/god_rank")
class HistoryGodActivity : Hilt_HistoryGodActivity() {
    /**
     * Set in getContentView, which must run before initView touches any view.
     */
    private lateinit var mBinding: SportActivityHistoryGodBinding
    private val mAdapter = HistoryGodAdapter()
    private val pageInfo = PageInfo()
    private val mViewModel: SeasonViewModel by viewModels()
    private fun initLoadMore() {
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // nextPage comes before request, so the reply is appended rather than used to replace
            // the list.
            pageInfo.nextPage()
            request()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true //自动加载
        // With this false, the end footer ignores taps after loadMoreEnd.
        mAdapter.loadMoreModule.enableLoadMoreEndClick = false
    }

    private fun initObserver() {
        mViewModel.historyList.observe(this) { list ->
            list ?: return@observe
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Turned back on here because a refresh disables it.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            if (pageInfo.isFirstPage) {
                // An empty first page shows the empty layout and empties the list.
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
            // The request carries no page, so each reply is the whole list and load-more ends.
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun initRecycleView() {
        mBinding.rvHistory.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        }
        mAdapter.itemOnClick = {
            navigation("/season/history_god", "season_id" to it.id)
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Switched off so a load-more cannot fire during the refresh; the observer restores
            // it.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            // Resetting makes isFirstPage true, so the reply replaces the rows instead of adding
            // to them.
            pageInfo.reset()
            mBinding.swipeRefreshLayout.isRefreshing = true
            request()
        }
    }

    private fun request() {
        mViewModel.fetchHistoryList(SeasonHistoryRequest(0))
    }

    override fun getContentView(): View? {
        mBinding = SportActivityHistoryGodBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int = R.layout.sport_activity_history_god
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
