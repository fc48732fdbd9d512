/*
 * Shows a paged, pull-to-refresh list of campaigns, with pageInfo as the shared page cursor.
 * Refresh resets the cursor, and load-more advances it, before each calls request(), which always
 * sends the cursor's current page. The campaignList observer decides from pageInfo.isFirstPage
 * whether to replace the list, show the empty view or append, and then ends or completes load-more
 * by the batch size. Tapping a row opens its router deep link, or shows a toast when it has none.
 */
package com.garvefen.community.ui.campaign

import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.community.R
import com.garvefen.community.data.request.CampaignListRequest
import com.garvefen.community.data.response.CampaignListResponse
import com.garvefen.community.databinding.CommunityActivityCampaignMoreBinding
import com.garvefen.community.ui.vm.CampaignViewModel
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.DeepLinkUtil
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * 全部活动
 */
@PageChineseName(name = "全部活动", traceMode = TraceMode.Auto)
@AndroidEntryPoint
@Route(path = "/feed/campaignList")
class CampaignMoreActivity : Hilt_CampaignMoreActivity() {

    private lateinit var mBinding: CommunityActivityCampaignMoreBinding

    private val mAdapter = CampaignAdapter()

    private val pageInfo = PageInfo()

    private val mViewModel: CampaignViewModel by viewModels()

    override fun getLayoutId() = R.layout.community_activity_campaign_more

    override fun getContentView(): View {
        mBinding = CommunityActivityCampaignMoreBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        super.initView()
        hideNavBar()
        // Each init step registers a listener before initData issues the first request, so the
        // first response always meets a live observer.
        initToolBar(R.string.community_all_campaign.getString())
        initRecycleView()
        initRefreshLayout()
        initLoadMore()
        initObserver()
    }

    override fun initData() {
        request()
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // The page is advanced before request() because request reads pageInfo.page at call time.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            request()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // When the first page does not fill the screen, load-more is not triggered on its own.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initObserver() {
        mViewModel.campaignList.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Load-more was switched off at refresh time, and it is switched back on once any
            // response arrives.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            if (pageInfo.isFirstPage) {
                // An empty first page shows the empty layout instead of calling setList, so the
                // adapter keeps its previous data.
                if (it == null || it.isEmpty()) {
                    mAdapter.setEmptyView(
                        layoutInflater.inflate(
                            R.layout.fitness_empty_layout,
                            null
                        )
                    )
                } else {
                    mAdapter.setList(it)
                }
            } else {
                mAdapter.addData(it)
            }
            // A batch shorter than PAGE_SIZE is treated as the last page, so loadMoreEnd stops
            // further requests; a full batch keeps load-more active.
            if (it.size < PAGE_SIZE)
                mAdapter.loadMoreModule.loadMoreEnd()
            else
                mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun initRecycleView() {
        with(mBinding.rvMoreCampaign) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val response = mAdapter.data[position] as CampaignListResponse
                // A null or empty router only gives a toast and never opens a link.
                if (response.router.isNullOrEmpty()) {
                    toast(R.string.community_campaign_finish)
                } else {
                    DeepLinkUtil.handleUrlApp(context, Uri.parse(response.router))
                }
            }
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Load-more is blocked while the cursor is reset, so a scroll cannot advance the page
            // during the refresh request.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            pageInfo.reset()
            mBinding.swipeRefreshLayout.isRefreshing = true
            request()
        }
    }

    /**
     * The request always carries the current pageInfo.page and PAGE_SIZE, so every caller must set
     * the cursor first.
     */
    private fun request() {
        mViewModel.fetchCampaignList(
            CampaignListRequest(
                Mobi.id,
                pageInfo.page,
                PAGE_SIZE,
                preferences.deviceType
            )
        )
    }
}
