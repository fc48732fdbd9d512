/*
 * Shows a paged list of notifications with pull-to-refresh. Each request sends the current page
 * from pageInfo to the view model. The view model's notificationList LiveData then feeds the
 * adapter: it replaces the list on the first page and appends on later pages. A swipe refresh
 * resets pageInfo, and the load-more listener advances it, so pageInfo is the shared state that
 * decides how each response is merged. Tapping a row navigates to the item's router when that
 * router is not empty.
 */
package com.garvefen.user.ui.circle.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import com.garvefen.user.R
import com.garvefen.user.data.request.NotificationRequest
import com.garvefen.user.data.response.NotificationResponse
import com.garvefen.user.databinding.UserChatFragmentBinding

@PageChineseName(name = "消息页通知", traceMode = TraceMode.Ignore)
class NotificationFragment : Hilt_NotificationFragment() {

    private val mViewModel by viewModels<MessageModel>()
    private lateinit var mBinding: UserChatFragmentBinding
    private val notificationAdapter = NotificationAdapter()
    private val pageInfo = PageInfo()
    private val notificationList = mutableListOf<NotificationResponse>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = UserChatFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The observer is registered before iniData sends the first request, so the first response
     * reaches the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
        initRecycleView()
        initRefreshLayout()
        initLoadMore()
        iniData()
        initOnclick()
    }

    private fun initView() {
    }

    private fun iniData() {
        request()
    }

    private fun initLoadMore() {
        notificationAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // The page is advanced before the request, so the response is appended instead of
        // replacing the list.
        notificationAdapter.loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            request()
        }
        notificationAdapter.loadMoreModule.isAutoLoadMore = true
        // Loading starts automatically near the end of the list. When the list is shorter than the
        // screen, no load-more is attempted.
        notificationAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initObserve() {
        mViewModel.notificationList.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            // This turns load-more back on, since a refresh switches it off until its response
            // arrives.
            notificationAdapter.loadMoreModule.isEnableLoadMore = true
            if (pageInfo.isFirstPage) {
                if (it.isNullOrEmpty()) {
                    val emptyView = layoutInflater.inflate(R.layout.user_message_empty_layout, null)
                    notificationAdapter.setEmptyView(emptyView)
                    notificationAdapter.setList(it)
                } else {
                    notificationAdapter.setList(it)
                }
            } else {
                notificationAdapter.addData(it)
            }
            // A short page marks the end of the data. A full page keeps loading enabled, so if the
            // last page has exactly PAGE_SIZE items, one more request runs and returns fewer.
            if (it.size < PAGE_SIZE) {
                notificationAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                notificationAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun initOnclick(){
        notificationAdapter.onItemView = {
            if(it.router.isNotEmpty()){
                navigation(it.router)
            }
        }
    }

    private fun initRecycleView() {
        mBinding.rvMessage.run {
            adapter = notificationAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Load-more is switched off so it cannot advance pageInfo while the refresh is still
            // pending.
            notificationAdapter.loadMoreModule.isEnableLoadMore = false
            pageInfo.reset()
            mBinding.swipeRefreshLayout.isRefreshing = true
            request()
        }
    }

    private fun request() {
        mViewModel.fetchNotification(
            NotificationRequest(
                page = pageInfo.page
            )
        )
        notificationAdapter.addData(notificationList)
    }

}
