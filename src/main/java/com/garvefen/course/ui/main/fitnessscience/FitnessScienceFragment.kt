/*
 * Shows a paged, pull-to-refresh list of articles: position 0 fetches articles without a topic,
 * and any other position filters by the topic id passed through newInstance. onRefresh resets
 * PageInfo to page 1 and calls request, which asks FitnessScienceViewModel for one page of
 * PAGE_SIZE items. Each list posted to articleList comes back through the observer, which replaces
 * or appends adapter data and advances the page. Scrolling to the end calls loadMore, which
 * requests the current page through the same path.
 */
package com.garvefen.course.ui.main.fitnessscience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.course.data.request.ScienceArticleRequest
import com.garvefen.course.databinding.CourseRefreshRecyclerLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FitnessScienceFragment : Hilt_FitnessScienceFragment(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var mBinding: CourseRefreshRecyclerLayoutBinding

    private val mViewModel: FitnessScienceViewModel by viewModels()

    private val mAdapter = MyAdapter()

    /**
     * Read from arguments in onCreate; 0 selects the request without a topic, and any other value
     * uses topicId.
     */
    private var position = 0

    private var topicId = 0

    /**
     * Holds the 1-based page sent with the next request; the observer advances it after each page
     * arrives, and onRefresh resets it to 1.
     */
    private val pageInfo = PageInfo()

    private val PAGE_SIZE = 10

    private fun initAdapter() {
        mBinding.courseRecyclerView.apply {
            adapter = mAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // With this flag off, load-more is not triggered while the items do not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initObserver() {
        mViewModel.articleList.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            when {
                // Page 1 replaces the list, as after a refresh, and later pages are appended.
                // Example: 10 items on page 1 are set and the page becomes 2; a following response
                // of 4 items is appended, loading ends because 4 < 10, and the page becomes 3.
                pageInfo.isFirstPage() -> mAdapter.setList(it)
                else -> mAdapter.addData(it)
            }
            if (it.size < PAGE_SIZE)
                mAdapter.loadMoreModule.loadMoreEnd()
            else mAdapter.loadMoreModule.loadMoreComplete()
            pageInfo.nextPage()
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
            // topicId stays 0 for position 0; missing arguments leave both values at 0.
            if (position != 0) topicId = it.getInt("topic_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = CourseRefreshRecyclerLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private fun loadMore() {
        request()
    }

    // Position 0 requests without a topic; other positions filter by topicId
    private fun request() {
        if (position == 0) {
            mViewModel.getArticleList(
                ScienceArticleRequest(
                    type = 0,
                    num = PAGE_SIZE,
                    page = pageInfo.page,
                    topic_id = null,
                    is_kepu = true
                )
            )
        } else mViewModel.getArticleList(
            ScienceArticleRequest(
                type = 3,
                num = PAGE_SIZE,
                page = pageInfo.page,
                topic_id = topicId,
                is_kepu = true
            )
        )
    }

    override fun onRefresh() {
        // Load-more is switched off during the refresh and switched back on by the observer when
        // the new page arrives.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        mBinding.swipeRefreshLayout.isRefreshing = true
        mBinding.courseRecyclerView.smoothScrollToPosition(0)
        request()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initAdapter()
        onRefresh()
        initRefreshLayout()
        initLoadMore()
    }


    class PageInfo {
        var page = 1
        fun isFirstPage() = page == 1
        fun nextPage() {
            page++
        }
        fun reset() {
            page = 1
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int, topicId: Int): FitnessScienceFragment {
            val args = Bundle()
            val fragment = FitnessScienceFragment()
            args.putInt("position", position)
            args.putInt("topic_id", topicId)
            fragment.arguments = args
            return fragment
        }
    }
}
