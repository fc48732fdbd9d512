/*
 * Shows a paged list of topics fetched through FeedViewModel, and lets the user either open a
 * topic or hand the chosen topic back to the calling activity. loadData sends a TopicListRequest
 * built from pageInfo, queryType, topicType and keyword. The observer in dataProcessing replaces
 * the rows on the first page or appends them on later pages, and it drives the adapter's load-more
 * states. A RefreshSearchKey event switches the list to keyword search and restarts it from page
 * one through refresh. onViewCreated registers the observer and the adapter before the first
 * loadData.
 */
package com.garvefen.community.ui.dynamic.topic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.util.FragmentArgumentDelegate
import com.garvefen.community.data.request.TopicListRequest
import com.garvefen.community.data.response.TopicInfoBean
import com.garvefen.community.databinding.CommunityDynamicTagListFragmentBinding
import com.garvefen.community.event.RefreshSearchKey
import com.garvefen.community.event.TopicBus
import com.garvefen.community.ui.dynamic.FeedLoadMore
import com.garvefen.community.ui.vm.FeedViewModel
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/feed/topic_list_fragment")
class DynamicTopicListFragment : Hilt_DynamicTopicListFragment() {
    lateinit var mBinding: CommunityDynamicTagListFragmentBinding
    private var topicType: Int by FragmentArgumentDelegate()
    private var queryType: Int by FragmentArgumentDelegate()
    private var keyword = ""
    /**
     * Shared paging cursor: load-more advances it and refresh resets it, and isFirstPage decides
     * whether a response replaces or appends rows.
     */
    private val pageInfo = PageInfo()

    //1 跳话题详情  其他 选择话题并返回
    private var type: Int by FragmentArgumentDelegate()
    /**
     * Set when a later page fails, so the next load-more retries that page instead of skipping it.
     */
    private var loadMoreFailed = false
    private val viewModel: FeedViewModel by viewModels()
    private val topicList = mutableListOf<TopicInfoBean>()
    private val topicAdapter by lazy { DynamicTopicBlockAdapter(topicList) }

    private fun dataProcessing() {
        viewModel.topicList.observe(viewLifecycleOwner) {
            if (it.success) {
                // Re-enabled on every success because refresh turns it off while the first page
                // loads.
                topicAdapter.loadMoreModule.isEnableLoadMore = true
                mBinding.clEmpty.gone()
                if (pageInfo.isFirstPage) {
                    topicList.clear()
                    val isEmpty = it.list.isNullOrEmpty()
                    if (isEmpty) {
                        mBinding.clEmpty.visible()
                        mBinding.tvEmpty.text = "没话题了..."
                    } else {
                        topicList.addAll(it.list)
                    }
                    topicAdapter.notifyDataSetChanged()
                } else {
                    // A full page keeps load-more open, and any shorter page, including an empty
                    // one, ends it.
                    if (it.list.size < PAGE_SIZE) {
                        topicAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        topicAdapter.loadMoreModule.loadMoreComplete()
                    }
                    val isEmpty = it.list.isNullOrEmpty()
                    if (isEmpty) return@observe
                    topicList.addAll(it.list)
                    topicAdapter.notifyDataSetChanged()
                }
            } else {
                // A first-page failure shows the empty state and a toast, while a later-page
                // failure keeps the existing rows.
                if (pageInfo.isFirstPage) {
                    mBinding.clEmpty.visible()
                    mBinding.tvEmpty.text = "没话题了..."
                    toast("加载失败...")
                } else {
                    loadMoreFailed = true
                    topicAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
        TopicBus.receive(viewLifecycleOwner, RefreshSearchKey::class.java) {
            // Any one of these flags is enough. Only lists in query mode 0 or 2 react, and they
            // are switched to 2 so that later pages keep the keyword.
            val isRunning = isAdded || isVisible || isStateSaved
            if (it.fromTopic && isRunning && (queryType == 0 || queryType == 2)) {
                queryType = 2
                keyword = it.keyword
                refresh()
            }
        }
    }

    private fun initLoadMore() {
        topicAdapter.loadMoreModule.loadMoreView = FeedLoadMore()
        topicAdapter.loadMoreModule.setOnLoadMoreListener {
            // After a failure the same page number is requested again; otherwise the page is
            // advanced first.
            if (loadMoreFailed) loadMoreFailed = false else pageInfo.nextPage()
            loadData()
        }
        topicAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more does not fire when the first page does not fill the screen.
        topicAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initView() {
        topicAdapter.setOnItemClickListener { _, _, position ->
            val activity = requireActivity()

            if (type == 1) {
                ARouter.getInstance().build("/feed/topicDetail").withInt(
                    "topic_id",
                    topicList[position].id
                ).navigation(context)
            } else {
                val intent = Intent()
                intent.putExtra("TopicInfo", topicList[position])
                activity.setResult(Activity.RESULT_OK, intent)
            }
            // Runs after both branches, so the host activity closes even after navigating to the
            // topic detail page.
            activity.finish()
        }
        mBinding.topicList.adapter = topicAdapter
    }

    private fun loadData() {
        viewModel.topicList(
            TopicListRequest(
                pageInfo.page,
                PAGE_SIZE,
                queryType,
                topicType,
                keyword,
            )
        )
    }

    private fun refresh() {
        mBinding.topicList.smoothScrollToPosition(0)
        // Kept off until the first-page response arrives, so scrolling cannot request a later page
        // in the middle of a refresh.
        topicAdapter.loadMoreModule.isEnableLoadMore = false
        loadMoreFailed = false
        pageInfo.reset()
        loadData()
    }

    companion object {

        /**
         * With the defaults, the list uses query mode 1, which ignores RefreshSearchKey events,
         * and a tap returns the chosen topic instead of opening it.
         */
        fun instance(topicType: Int = 0, queryType: Int = 1, type: Int = 0): DynamicTopicListFragment {
            val fragment = DynamicTopicListFragment()
            fragment.topicType = topicType
            fragment.queryType = queryType
            fragment.type = type
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = CommunityDynamicTagListFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataProcessing()
        initView()
        initLoadMore()
        loadData()
    }
}
