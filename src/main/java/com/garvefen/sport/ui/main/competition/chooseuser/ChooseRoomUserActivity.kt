/*
 * Shows a paged, pull-to-refresh list of users from SportViewModel, and returns the tapped user's
 * mobi_id to the caller as the "id" extra with RESULT_OK. Swipe refresh and every onResume reset
 * PageInfo to page 1 and request it. Scroll-triggered load-more requests the current page. One
 * observer takes each response: it replaces the list on page 1, appends otherwise, then advances
 * the page. The loadingMore and refreshPending flags defer a refresh that arrives while a
 * load-more is in flight, so the late page is dropped instead of landing after the reset.
 */
package com.garvefen.sport.ui.main.competition.chooseuser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.sport.R
import com.garvefen.sport.data.request.ChooseRoomUserRequest
import com.garvefen.sport.databinding.SportFragmentChooseRoomUserBinding
import com.garvefen.sport.ui.play.SportViewModel

@PageChineseName(name = "比赛选择用户列表")
@Route(path = "/sport/choose_room_user")
class ChooseRoomUserActivity : Hilt_ChooseRoomUserActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Inflating here also calls setContentView, so the first access to mBinding has to come before
     * any findViewById on this screen.
     */
    private val mBinding: SportFragmentChooseRoomUserBinding by lazy {
        SportFragmentChooseRoomUserBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val viewModel by viewModels<SportViewModel>()
    private val mAdapter = ChooseRoomUserAdapter()
    /**
     * Holds the page to request next; only the observer advances it, once a response has arrived.
     */
    private val pageInfo = PageInfo()
    /**
     * A response with fewer rows than this is treated as the last page.
     */
    private val PAGE_SIZE = 10
    /**
     * True only between a load-more request and its response; onRefresh checks it to decide
     * whether to defer.
     */
    private var loadingMore = false
    /**
     * Set when a refresh is deferred behind a load-more; the next response consumes it and
     * restarts the refresh.
     */
    private var refreshPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the lazy inflate and setContentView before initToolbar looks up the toolbar
        // views.
        mBinding
        initToolbar()
        initObserver()
        initAdapter()
        initRefreshLayout()
        initLoadMore()
    }

    override fun onRefresh() {
        // A later page still on its way would land after the reset; wait for it, then start over.
        if (loadingMore) {
            refreshPending = true
            mBinding.swipeRefreshLayout.isRefreshing = true
            return
        }
        // Load-more stays off until the first-page response re-enables it, so scrolling cannot
        // request a stale later page mid-refresh.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        mBinding.swipeRefreshLayout.isRefreshing = true
        mBinding.recyclerView.smoothScrollToPosition(0)
        request()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the add screen, so the list
        // restarts from page 1 each time. A load-more that failed never answers, so it no longer
        // holds the refresh back.
        loadingMore = false
        onRefresh()
    }

    private fun initToolbar() {
        findViewById<TextView>(R.id.tvToolbarRight).text = "添加"
        findViewById<View>(R.id.toolbarBackLayout).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.tvToolbarRight).setOnClickListener {
            navigation("/user/add")
        }
    }

    private fun initObserver() {
        viewModel.chooseRoomUserData.observe(this) { data ->
            loadingMore = false
            // The deferred refresh wins: this response is discarded and onRefresh starts again
            // from page 1.
            if (refreshPending) {
                refreshPending = false
                onRefresh()
                return@observe
            }
            mBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // Example: after a reset page is 1, so setList replaces everything; nextPage makes it
            // 2, so the next response is appended.
            if (pageInfo.isFirstPage) mAdapter.setList(data) else mAdapter.addData(data)
            // With PAGE_SIZE 10, a response of 7 rows calls loadMoreEnd and stops paging; exactly
            // 10 calls loadMoreComplete, so further scrolling requests the next page.
            if (data.size < PAGE_SIZE) mAdapter.loadMoreModule.loadMoreEnd(false) else mAdapter.loadMoreModule.loadMoreComplete()
            pageInfo.nextPage()
        }
    }

    private fun initAdapter() {
        mBinding.recyclerView?.apply {
            adapter = mAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@ChooseRoomUserActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
        // The tapped row's data goes back to the caller, and the screen closes right away.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            Intent().apply {
                putExtra("id", mAdapter.getItem(position).mobi_id)
            }.also {
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // A first page too short to fill the screen does not trigger load-more on its own.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

    }

    private fun loadMore() {
        loadingMore = true
        request()
    }

    /**
     * Sends pageInfo.page as the page number; the observer has already advanced it past the last
     * page received.
     */
    private fun request() {
        viewModel.chooseRoomUser(
            ChooseRoomUserRequest(
                1,
                pageInfo.page,
                PAGE_SIZE
            )
        )
    }

    /**
     * 1-based page counter; reset returns it to 1, which isFirstPage uses to choose replace over
     * append.
     */
    class PageInfo {
        var page = 1

        fun nextPage() {
            page++
        }

        fun reset() {
            page = 1
        }

        val isFirstPage: Boolean
            get() {
                return page == 1
            }
    }
}
