/*
 * Shows a paged feed of posts in a RecyclerView. The content depends on an integer mode, an
 * optional user id, and a topic id read from the host activity's intent. onViewCreated resolves
 * these inputs, registers LiveData and event-bus observers, binds the adapter, then sends the
 * first request through loadData. Results arrive in the feedList observer, which replaces the list
 * for the first page and appends to it for later pages. PageInfo, dynamicList and loadMoreFailed
 * are shared state: load-more advances the page, refresh resets it, and a failed page is requested
 * again rather than skipped.
 */
package com.garvefen.community.ui.dynamic

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.FragmentArgumentDelegate
import com.garvefen.community.data.event.PublishFeed
import com.garvefen.community.data.request.BaseID
import com.garvefen.community.data.request.BaseLikeRequest
import com.garvefen.community.data.request.FeedFollowRequest
import com.garvefen.community.data.request.FeedMarkRequest
import com.garvefen.community.data.request.TopicBean
import com.garvefen.community.data.response.FeedInfoBean
import com.garvefen.community.databinding.CommunityDynamicListFragmentBinding
import com.garvefen.community.ui.dynamic.publish.DynamicPublishDialog
import com.garvefen.community.ui.vm.FeedViewModel
import com.garvefen.core.bus.receiveEvent
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.event.DynamicLikeEvent
import com.garvefen.fitnessbase.event.ProfileDetailRefreshEvent
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@PageChineseName(name = "动态列表页", traceMode = TraceMode.Ignore)
@Route(path = "/feed/dynamic_list_fragment")
@AndroidEntryPoint
class DynamicListFragment : Hilt_DynamicListFragment() {

    private lateinit var mBinding: CommunityDynamicListFragmentBinding
    private var topicId = 0
    private var mode by FragmentArgumentDelegate<Int>()
    /**
     * Starts as the signed-in user's id from preferences, or empty. A non-empty user_id argument
     * replaces it in onViewCreated.
     */
    private var userId = preferences.userId ?: ""
    private val pageInfo = PageInfo()
    private val viewModel by viewModels<FeedViewModel>()
    private val dynamicList = mutableListOf<FeedInfoBean>()
    private var topicList = mutableListOf<TopicBean>()
    /**
     * Set when a later page fails. The load-more listener then requests the same page again
     * instead of advancing.
     */
    private var loadMoreFailed = false
    /**
     * Lazy, so mode is read only at first access, which is the setPageName call in onViewCreated
     * after mode has been resolved. The adapter holds dynamicList and topicList themselves, so
     * every change to them is followed by a notifyDataSetChanged call.
     */
    private val dynamicAdapter by lazy { DynamicAdapter(dynamicList, false, topicList, mode) }

    private val duration = 1 * 1000L           // 计算时间间隔，单位ms
    private val scrollYList = mutableListOf<Long>()     // 滑动触发的时间点

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CommunityDynamicListFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-zero mode_id argument overrides the mode set through instance(). A missing or zero
        // argument keeps that mode.
        val m = arguments?.getInt("mode_id", 0)?: 0
        var u = arguments?.getString( "user_id") ?: ""
        if (m != 0) mode = m
        var pageName = when(mode) {
            0 -> "动态广场"
            1 -> "动态-关注"
            2 -> "动态-已发布"
            3 -> "动态-已收藏"
            4 -> "话题—动态-最新"
            5 -> "话题—动态-最热"
            else -> "异常"
        }
        // A user_id argument also changes the tracked page name. It becomes the own-profile name
        // when the id equals Mobi.userId and the other-user name otherwise.
        if (u != "") {
            userId = u
            pageName = if (userId == Mobi.userId) "个人主页-动态" else "他人主页-动态"
        }
        // Read from the hosting activity's intent, not from the fragment arguments. It defaults to
        // 0 when absent.
        topicId = requireActivity().intent.getIntExtra("topic_id", 0)
        dynamicAdapter.setPageName(pageName)
        // Observers are registered and the adapter attached before loadData, so the first response
        // reaches both. Load-more is wired last.
        dataProcessing()
        initView()
        loadData()
        initLoadMore()
        receiveEvent<DynamicLikeEvent> { event ->
            val like = event.like
            val id = event.id
            // In mode 3 the whole list is reloaded from the first page. In every other mode only
            // the matching item's state is updated through the adapter.
            if (mode == 3) refresh() else dynamicAdapter.updateMarkedStatus(id, like)
        }


    }

    private fun dataProcessing() { // 观察ViewModel数据与事件
        viewModel.topicRecommendList.observe(viewLifecycleOwner) {
            topicList.clear()
            if (!it.list.isNullOrEmpty()) topicList.addAll(it.list)
            // A TopicBean of type 1 is always appended after the recommended topics, even when the
            // response list is null or empty.
            topicList.add(TopicBean(type = 1))
            dynamicAdapter.notifyDataSetChanged()
        }
        viewModel.feedList.observe(viewLifecycleOwner) {
            if (it.success) {
                mBinding.swipeRefresh.isRefreshing = false
                dynamicAdapter.loadMoreModule.isEnableLoadMore = true
                mBinding.clEmpty.gone()
                // The first page, reached after a reset or initially, replaces the whole list. An
                // empty first page shows the empty view instead of items.
                if (pageInfo.isFirstPage) {
                    dynamicList.clear()
                    if (it.data_list.isNullOrEmpty()) {
                        mBinding.clEmpty.visible()
                        mBinding.tvEmpty.text = "没动态了..."
                    } else {
                        dynamicList.addAll(it.data_list)
                    }
                    dynamicAdapter.notifyDataSetChanged()
                } else {
                    // A later page shorter than PAGE_SIZE ends paging. For example, if PAGE_SIZE
                    // were 10 and 4 items arrived, loadMoreEnd is called. A full page only
                    // completes the current load so another can follow.
                    if (it.data_list.size < PAGE_SIZE) dynamicAdapter.loadMoreModule.loadMoreEnd() else
                        dynamicAdapter.loadMoreModule.loadMoreComplete()
                    if (!it.data_list.isNullOrEmpty()) {
                        dynamicList.addAll(it.data_list)
                        dynamicAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                // A failed first page clears the refresh spinner, shows the empty view and a
                // toast. A failed later page marks loadMoreFailed so the next load-more retries
                // that page.
                if (pageInfo.isFirstPage) {
                    mBinding.swipeRefresh.isRefreshing = false
                    dynamicAdapter.loadMoreModule.isEnableLoadMore = true
                    mBinding.clEmpty.visible()
                    mBinding.tvEmpty.text = "没动态了..."
                    "加载失败...".toast()
                } else {
                    loadMoreFailed = true
                    dynamicAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
        viewModel.feedLike.observe(viewLifecycleOwner) {

        }
        viewModel.feedMark.observe(viewLifecycleOwner) {

        }
        viewModel.feedFollow.observe(viewLifecycleOwner) {

        }
        viewModel.feedDelete.observe(viewLifecycleOwner) {

        }
        viewModel.feedShare.observe(viewLifecycleOwner) {

        }
        // Only mode 1 reloads when a new post is published. The profile refresh event reloads
        // every mode.
        LiveEventBus.get(PublishFeed::class.java).observe(viewLifecycleOwner) {
            if (mode == 1 && (isAdded || isVisible || isStateSaved)) refresh()
        }
        LiveEventBus.get(ProfileDetailRefreshEvent::class.java).observe(viewLifecycleOwner) {
            if (isAdded || isVisible || isStateSaved) refresh()
        }

    }

    /**
     * Opens a confirmation dialog of type 2 and runs confirm only through the dialog's callback.
     * showNow adds the dialog to the child fragment manager immediately.
     */
    private fun feedDelete(confirm: () -> Unit) {
        val dialog = DynamicPublishDialog.instance(2)
        dialog.confirm = { confirm() }
        dialog.showNow(childFragmentManager, "javaClass")
    }

    private fun initLoadMore() {
        dynamicAdapter.loadMoreModule.loadMoreView = FeedLoadMore()
        dynamicAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before loadData so the request asks for the next page, unless
            // the previous page failed, in which case the same page is requested again.
            if (!loadMoreFailed) pageInfo.nextPage()
            loadMoreFailed = false
            loadData()
        }
        dynamicAdapter.loadMoreModule.isAutoLoadMore = true
        dynamicAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initView() {
        dynamicAdapter.setDynamicClickListener(object : DynamicAdapter.DynamicClickListener {
            override fun delete(feedId: Int, position: Int) {
                feedDelete {
                    // The item is removed from the local list at the adapter position before the
                    // delete request is sent. The list therefore shrinks without waiting for a
                    // response.
                    dynamicList.removeAt(position)
                    dynamicAdapter.notifyDataSetChanged()
                    viewModel.feedDelete(BaseID(feedId))
                }
            }
            override fun favorites(checked: Boolean, feedId: Int) {
                viewModel.feedMark(FeedMarkRequest(checked, feedId))
            }
            override fun follow(checked: Boolean, id: Int) {
                viewModel.feedFollow(FeedFollowRequest(checked, id))
            }
            override fun like(checked: Boolean, id: Int) {
                viewModel.feedLike(BaseLikeRequest(checked, id))
            }
            override fun share(feedId: Int, url: String, router: String, subtitle: String, image: String, nickname: String, eventMap: Map<String, Any>) {
                // The share request is sent as soon as the dialog opens, before any channel is
                // chosen.
                viewModel.feedShare(BaseID(feedId))
                val dialog = ShareDialog.newBuilder()
                    .setShareChannel(listOf(ShareChannel.DYNAMIC, ShareChannel.CHAT, ShareChannel.FRIENDS))
                    .setTitle(nickname)
                    .setSubTitle(subtitle)
                    .setReportShareType(ShareType.DYNAMIC)
                    .setReportData(Mobi.id.toString())
                    .setImgUrl(image)
                    .setRouter(router)
                    .setUrl(url)
                    .setOnShareChannelSelectedCallBack(object : ShareDialog.OnShareChannelSelectedCallBack {
                        override fun onSelected(shareChannel: ShareChannel) {
                            // Fires only when a channel is picked. It uploads the adapter-provided
                            // eventMap plus a share_to attribute taken from the channel's des.
                            UMengEventManager.getBuilder("moment_share_click")
                                .setMap(eventMap)
                                .setAttribute("share_to", shareChannel.des)
                                .upLoad()
                        }
                    })
                    .create()
                dialog.showNow(childFragmentManager, "ShareDialog")
            }

            override fun sink(id: Int) {
                viewModel.feedSink(BaseID(id))
            }
        })
        mBinding.dynamicList.adapter = dynamicAdapter
        // Pull-to-refresh uses the same path as the event-driven reloads, so it always restarts at
        // the first page.
        mBinding.swipeRefresh.setOnRefreshListener { refresh() }
    }

    private fun onScroll(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (oldScrollY > 200) { // oldScrollY超过200时才记录
            if (scrollYList.isEmpty()) { // 第一次记录滑动时间
                scrollYList.add(SystemClock.uptimeMillis())
            } else {
                // 本次滑动与上次记录相隔不足1秒则继续记录，ms
                val isAdd = SystemClock.uptimeMillis() - scrollYList.last() < duration
                if (isAdd) {
                    scrollYList.add(SystemClock.uptimeMillis())
                    if (scrollYList.size > 4) {
                        // 清空数据
                        scrollYList.clear()
                        refresh()
                    }
                } else {
                    scrollYList.clear()
                }
            }
        }
    }

    fun getLastPosition(): Int {
        return when (mBinding.dynamicList != null) {
            // Returns one past the last visible index. For example, when items 0 to 5 are visible
            // the result is 6. The cast assumes the list uses a LinearLayoutManager.
            true -> (mBinding.dynamicList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1
            false -> 0
        }
    }

    private fun loadData() {
        // Every call, including each load-more, requests the current page of the feed and also the
        // topic recommendations. The page number comes from pageInfo at call time, so the caller
        // must adjust pageInfo first.
        viewModel.feedList(mode = mode, page = pageInfo.page, page_size = PAGE_SIZE, user_id = userId, topic_id = topicId)
        viewModel.topicRecommendList()
    }

    private fun refresh() {
        // Scrolls back to the top so the reset list is shown from its start.
        mBinding.dynamicList.smoothScrollToPosition(0)
        // Set back to true by the feedList observer.
        dynamicAdapter.loadMoreModule.isEnableLoadMore = false
        loadMoreFailed = false
        // Resetting the page makes the response count as the first page, so the observer replaces
        // the list rather than appending.
        pageInfo.reset()
        loadData()
    }

    companion object {
        /**
         * Sets mode before the view exists, so the lazy adapter later picks it up unless a mode_id
         * argument overrides it.
         */
        fun instance(i: Int): DynamicListFragment {
            return DynamicListFragment().apply { mode = i }
        }
    }

}
