/*
 * Shows a paged feed list whose query depends on an integer mode, a user id and a topic id, and
 * lets the user publish, like, mark, follow, share, sink or delete entries. onViewCreated resolves
 * these inputs, registers observers, wires the adapter and then issues the first load. Results
 * arrive through the feedList observer, which replaces the list on the first page and appends on
 * later pages. pageInfo, dynamicList and the load-more module are shared state: refresh and
 * load-more change the page before loadData, and the observer reads the page to decide how to
 * merge.
 */
package com.garvefen.community.ui.dynamic

import com.lxj.xpopup.XPopup
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.FragmentArgumentDelegate
import com.garvefen.community.R
import com.garvefen.community.data.event.PublishFeed
import com.garvefen.community.data.request.BaseID
import com.garvefen.community.data.request.BaseLikeRequest
import com.garvefen.community.data.request.FeedFollowRequest
import com.garvefen.community.data.request.FeedMarkRequest
import com.garvefen.community.data.request.TopicBean
import com.garvefen.community.data.response.FeedInfoBean
import com.garvefen.community.databinding.CommunityDynamicNewFragmentBinding
import com.garvefen.community.ui.dynamic.publish.DynamicPublishDialog
import com.garvefen.community.ui.vm.FeedViewModel
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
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
@Route(path = "/feed/main")
@AndroidEntryPoint
class DynamicNewFragment : Hilt_DynamicNewFragment() {

    private lateinit var mBinding: CommunityDynamicNewFragmentBinding
    /**
     * Set by instance() before the fragment is shown, and replaced in onViewCreated when the
     * "mode_id" argument is non-zero.
     */
    private var mode: Int by FragmentArgumentDelegate()
    /**
     * Defaults to the stored user id, or empty if none is stored; onViewCreated replaces it with a
     * non-empty "user_id" argument.
     */
    private var userId: String = preferences.userId ?: ""
    private var topicId: Int = 0
    private val pageInfo = PageInfo()
    private val viewModel by viewModels<FeedViewModel>()
    var dynamicList = mutableListOf<FeedInfoBean>()
    private var topicList = mutableListOf<TopicBean>()
    /**
     * Lazy, so the adapter captures mode at its first access, which is setPageName in
     * onViewCreated; a later updateUI changes the query mode but not the adapter's mode.
     */
    private val dynamicAdapter by lazy { DynamicAdapter(dynamicList, false, topicList, mode) }


    companion object {
        /**
         * Stores mode before the fragment is attached so that onViewCreated can still override it
         * from arguments.
         */
        fun instance(mode: Int): DynamicNewFragment {
            return DynamicNewFragment().apply { this.mode = mode }
        }
    }

    /**
     * Keeps the binding in mBinding, which later code reads once the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = CommunityDynamicNewFragmentBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onResume() {
        super.onResume()
        // The callback runs only if the list is non-empty and a blacklist is stored, so the
        // adapter is reset only when filtering may have removed entries.
        filterBlackList {
            dynamicAdapter.setList(dynamicList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val modeId = arguments?.getInt("mode_id", 0) ?: 0
        val userName = arguments?.getString("user_id") ?: ""
        if (modeId != 0)
            mode = modeId
        // Picks the adapter's page name from the final mode; any mode outside 0 to 5 falls to the
        // else label.
        var name = when (mode) {
            0 -> "动态广场"
            1 -> "动态-关注"
            2 -> "动态-已发布"
            3 -> "动态-已收藏"
            4 -> "话题—动态-最新"
            5 -> "话题—动态-最热"
            else -> "异常"
        }
        // A non-empty "user_id" argument both narrows the query to that user and switches the page
        // name depending on whether it equals Mobi.userId.
        if (userName != "") {
            userId = userName;
            name = if (userName == Mobi.userId) "个人主页-动态" else "他人主页-动态"
        }
        // The topic id comes from the hosting activity's intent, not the fragment arguments; it
        // stays 0 when the extra is absent.
        topicId = requireActivity().intent.getIntExtra("topic_id", 0)
        dynamicAdapter.setPageName(name)
        // Observers need viewLifecycleOwner and mBinding, so this must run after onCreateView;
        // loadData follows so the first response has an observer.
        dataProcessing()
        initView()
        loadData()
        initLoadMore()
    }

    fun updateUI(mode: Int) {
        this@DynamicNewFragment.mode = mode
        // Setting page to 0 makes the next response take the first-page branch and replace the
        // list.
        pageInfo.page = 0
        loadData()
    }

    private fun dataProcessing() {
        viewModel.topicRecommendList.observe(viewLifecycleOwner) {
            // Only a non-null list triggers an update; a trailing TopicBean with type 1 is always
            // appended, so an empty result still yields one entry.
            it.list?.let { list ->
                topicList.clear()
                if (list.isNotEmpty()) topicList.addAll(list)
                topicList.add(TopicBean(type = 1))
                dynamicAdapter.notifyDataSetChanged()
            }
        }
        viewModel.feedList.observe(viewLifecycleOwner) { response ->
            if (response.success) {
                mBinding.swipeRefresh.isRefreshing = false
                // Re-enables load-more, which refresh turns off before reloading.
                dynamicAdapter.loadMoreModule.isEnableLoadMore = true
                mBinding.clEmpty.gone()
                // First page: clear, then either show the empty view or add and filter the results
                // before handing the list to the adapter.
                if (pageInfo.isFirstPage) {
                    dynamicList.clear()
                    val isEmpty = response.data_list.isNullOrEmpty()
                    when {
                        isEmpty -> {
                            mBinding.clEmpty.visible()
                            mBinding.tvEmpty.text = "没动态了..."
                        }
                        !isEmpty -> {
                            dynamicList.addAll(response.data_list)
                            filterBlackList()
                        }
                    }
                    dynamicAdapter.setList(dynamicList)
                } else {
                    // A page shorter than PAGE_SIZE marks the end; for example, 12 items when
                    // PAGE_SIZE is 20 calls loadMoreEnd, while a full page calls loadMoreComplete
                    // so scrolling can fetch more.
                    if (response.data_list.size < PAGE_SIZE) dynamicAdapter.loadMoreModule.loadMoreEnd() else dynamicAdapter.loadMoreModule.loadMoreComplete()
                    if (!response.data_list.isNullOrEmpty()) {
                        dynamicList.addAll(response.data_list)
                        filterBlackList()
                        dynamicAdapter.setList(dynamicList)
                    }
                }
            } else {
                mBinding.swipeRefresh.isRefreshing = false
                // On failure, a first page shows the empty view and a toast, while a later page
                // lets the load-more footer show the failure.
                if (pageInfo.isFirstPage) {
                    mBinding.clEmpty.visible()
                    mBinding.tvEmpty.text = "没动态了..."
                    toast("加载失败...")
                } else {
                    dynamicAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
        viewModel.feedLike.observe(viewLifecycleOwner) { }
        viewModel.feedMark.observe(viewLifecycleOwner) { }
        viewModel.feedFollow.observe(viewLifecycleOwner) { }
        viewModel.feedDelete.observe(viewLifecycleOwner) { }
        viewModel.feedShare.observe(viewLifecycleOwner) { }
        LiveEventBus.get(PublishFeed::class.java).observe(viewLifecycleOwner) {
            // A publish event reloads only in mode 1.
            if (mode == 1 && (isAdded || isVisible || isStateSaved))
                refresh()
        }
        LiveEventBus.get(ProfileDetailRefreshEvent::class.java).observe(viewLifecycleOwner) {
            if (isAdded || isVisible || isStateSaved) {
                refresh()
            }
        }
    }

    private fun feedDelete(confirm: () -> Unit) {
        DynamicPublishDialog.instance(2).apply {
            // The deletion runs only when the dialog's confirm callback fires; showNow commits the
            // dialog at once.
            this.confirm = { confirm() }
        }.showNow(childFragmentManager, "javaClass")
    }

    /**
     * 黑名单过滤动态
     */
    private fun filterBlackList(confirm: (() -> Unit)? = null) {
        if (dynamicList.isNotEmpty()) {
            // The stored value is split on commas, so "12,34" removes feeds whose id is 12 or 34;
            // with nothing stored, the method returns without calling confirm.
            val list = preferences.dynamicBlackList?.split(",") ?: return
            if (list.isNotEmpty()) {
                // Filtering builds a new list and reassigns dynamicList, so callers pass
                // dynamicList to setList afterwards rather than relying on the list the adapter
                // was built with.
                dynamicList = dynamicList.filterNot { list.contains(it.id.toString()) }.toMutableList()
                confirm?.invoke()
            }
        }
    }

    private fun initLoadMore() {
        dynamicAdapter.loadMoreModule.loadMoreView = FeedLoadMore()
        dynamicAdapter.loadMoreModule.setOnLoadMoreListener {
            // Advances the page before loading so the observer takes the append branch.
            pageInfo.nextPage()
            loadData()
        }
        dynamicAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more does not fire while the items fail to fill the screen.
        dynamicAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initView() {
        mBinding.ibAddDynamic.setOnClickListener {
            val share = preferences
            // When a stored temp feed is non-empty, the post route opens directly; otherwise a
            // bottom list offers the camera route at index 0 or the post route with selectPhoto at
            // index 1.
            val hasTemp = share.tempFeed != ""
            when {
                hasTemp -> {
                    ARouter.getInstance().build("/feed/post").navigation(context)
                }
                !hasTemp -> {
                    XPopup.Builder(requireActivity())
                        .isDarkTheme(true)
                        .asBottomList(null, resources.getStringArray(R.array.community_dynamic_publish_text_list)) { index: Int, text: String ->
                            when (index) {
                                0 -> ARouter.getInstance().build("/feed/Dynamic_Camera").navigation(context)
                                1 -> ARouter.getInstance().build("/feed/post").withBoolean("selectPhoto", true).navigation(context)
                            }
                        }.show()
                }
            }
        }
        dynamicAdapter.setDynamicClickListener(object : DynamicAdapter.DynamicClickListener {
            override fun delete(feedId: Int, position: Int) {
                feedDelete {
                    // The bounds check guards against a position that has gone stale after the
                    // list was replaced; the server delete is requested either way.
                    if (position < dynamicList.size) {
                        dynamicList.removeAt(position)
                        dynamicAdapter.notifyDataSetChanged()
                    }
                    viewModel.feedDelete(BaseID(feedId))
                }
            }

            override fun favorites(isFavorites: Boolean, feedId: Int) {
                viewModel.feedMark(FeedMarkRequest(isFavorites, feedId))
            }

            override fun follow(isFollow: Boolean, feedId: Int) {
                viewModel.feedFollow(FeedFollowRequest(isFollow, feedId))
            }

            override fun like(isLike: Boolean, feedId: Int) {
                viewModel.feedLike(BaseLikeRequest(isLike, feedId))
            }

            override fun share(feedId: Int, url: String, router: String, subtitle: String, image: String, nickname: String, eventMap: Map<String, Any>) {
                // The share is reported to the view model before the dialog opens, whatever
                // channel is chosen later.
                viewModel.feedShare(BaseID(feedId))
                ShareDialog.newBuilder()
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
                            // Each selected channel uploads an analytics event built from the
                            // adapter's eventMap plus the channel's des under "share_to".
                            UMengEventManager.getBuilder("moment_share_click").setMap(eventMap).setAttribute("share_to", shareChannel.des).upLoad()
                        }
                    })
                    .create()
                    .showNow(childFragmentManager, "ShareDialog")
            }

            override fun sink(feedId: Int) {
                viewModel.feedSink(BaseID(feedId))
            }
        })
        mBinding.dynamicList.adapter = dynamicAdapter
        mBinding.swipeRefresh.setOnRefreshListener {
            refresh()
        }
    }

    private val duration: Long = 1000
    private val scrollYList = mutableListOf<Long>()

    private fun onScroll(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when {
            oldScrollY > 200 -> {
                when {
                    scrollYList.isEmpty() -> {
                        scrollYList.add(SystemClock.uptimeMillis())

                    }
                    scrollYList.isNotEmpty() -> {
                        val lifecycleVisible = SystemClock.uptimeMillis() - scrollYList.last() < duration
                        when {
                            lifecycleVisible -> {
                                scrollYList.add(SystemClock.uptimeMillis())
                                if (scrollYList.size > 4) {
                                    scrollYList.clear()
                                    refresh()
                                }
                            }
                            !lifecycleVisible -> {
                                scrollYList.clear()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadData() {
        viewModel.feedList2(mode, pageInfo.page, PAGE_SIZE, userId, topicId)
        viewModel.topicRecommendList()
    }

    private fun refresh() {
        // Scrolls to the top and disables load-more so no append request starts while page one
        // reloads; the success branch turns it back on.
        mBinding.dynamicList.smoothScrollToPosition(0)
        dynamicAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        loadData()
    }

    /**
     * Returns the index after the last visible item, so a list showing items 0 to 4 gives 5; this
     * requires the list's layout manager to be a LinearLayoutManager.
     */
    fun getLastPosition(): Int {
        return if (mBinding.dynamicList != null) {
            val layoutManager = mBinding.dynamicList.layoutManager as LinearLayoutManager
            layoutManager.findLastVisibleItemPosition() + 1
        } else 0
    }

}
