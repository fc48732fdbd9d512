/*
 * Shows a paged list of praise messages, with pull-to-refresh and load-more paging. After the view
 * is created, the fragment wires the observer, list, refresh and load-more handlers, then requests
 * the first page. Each request sends the current page number to MessageModel. The praiseList
 * observer either replaces or appends the adapter's data and decides whether more pages remain.
 * The shared pageInfo cursor is reset by refresh, advanced by load-more and read by both the
 * request and the observer.
 */
package com.garvefen.user.ui.circle.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import com.garvefen.user.R
import com.garvefen.user.data.request.PraiseRequest
import com.garvefen.user.databinding.UserChatFragmentBinding

@PageChineseName(name = "消息页点赞", traceMode = TraceMode.Ignore)
class PraiseFragment : Hilt_PraiseFragment() {
    private val mViewModel: MessageModel by viewModels()
    private val praiseAdapter: PraiseAdapter = PraiseAdapter()
    /**
     * One cursor shared by every path: refresh resets it, load-more calls nextPage, request reads
     * page, and the observer checks isFirstPage to choose replace or append.
     */
    private val pageInfo: PageInfo = PageInfo()

    private lateinit var mBinding: UserChatFragmentBinding

    private fun initData() {
        request()
    }

    private fun initLoadMore() {
        praiseAdapter.loadMoreModule.apply {
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener {
                pageInfo.nextPage()
                request()
            }
            isAutoLoadMore = true
            enableLoadMoreEndClick = false
        }
    }

    private fun initObserve() {
        mViewModel.praiseList.observe(viewLifecycleOwner) { res ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Load-more is switched back on here because the refresh listener turns it off while a
            // refresh is in flight.
            praiseAdapter.loadMoreModule.isEnableLoadMore = true
            // The first page replaces the list and shows the empty layout when no items came back.
            // Later pages are appended.
            if (pageInfo.isFirstPage) {
                if (res.isNullOrEmpty()) {
                    val emptyView =
                        layoutInflater.inflate(
                            R.layout.user_message_empty_layout,
                            null
                        )
                    praiseAdapter.setEmptyView(emptyView)
                    praiseAdapter.setList(res)
                } else
                    praiseAdapter.setList(res)
            } else
                praiseAdapter.addData(res)
            // A short page is treated as the last one. With PAGE_SIZE at 20, a page of 7 items
            // calls loadMoreEnd and no further pages are requested. A page of 20 calls
            // loadMoreComplete and keeps paging armed.
            if (res.size < PAGE_SIZE)
                praiseAdapter.loadMoreModule.loadMoreEnd()
            else
                praiseAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun initOnClick() {
        // A row tap opens the feed detail for its feed_id. An avatar tap logs an analytics event,
        // then opens the profile for its user_id.
        praiseAdapter.onItemView = {
            ARouter.getInstance().build("/feed/detail")
                .withInt("feed_id", it.feed_id).navigation(context)
        }
        praiseAdapter.onHead = {
            UMengEventManager.getBuilder("message_user_click").setAttribute("page_name", "点赞")
                .upLoad()
            praiseAdapter.navigation(
                "/user/profile",
                "user_id" to it.user_id
            )
        }
    }

    private fun initRecycleView() {
        mBinding.rvMessage.apply {
            adapter = praiseAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Load-more is disabled before the page resets, so scrolling cannot append a later
            // page while the first page is being reloaded.
            praiseAdapter.loadMoreModule.isEnableLoadMore = false
            pageInfo.reset()
            mBinding.swipeRefreshLayout.isRefreshing = true
            request()
        }
    }

    private fun initView() {
    }

    private fun request() {
        // Only the page number is sent. Results arrive asynchronously through praiseList, which
        // the observer in initObserve handles.
        mViewModel.fetchPraiseList(PraiseRequest(pageInfo.page))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UserChatFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before initData sends the first request.
        initObserve()
        initRecycleView()
        initRefreshLayout()
        initLoadMore()
        initData()
        initLoadMore()
        initOnClick()

    }
}
