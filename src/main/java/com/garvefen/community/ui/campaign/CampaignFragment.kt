/*
 * Shows a carousel of campaign banners above a paged list of campaigns, with pull-to-refresh and
 * load-more. onViewCreated sets up the banner, list, refresh and observers, then sends the first
 * request. The view model's bannerLists and campaignList LiveData deliver results back to the
 * observers. pageInfo is shared state: refresh resets it, load-more advances it, and the list
 * observer checks isFirstPage to choose between replacing and appending rows.
 */
package com.garvefen.community.ui.campaign

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.community.R
import com.garvefen.community.data.request.CampaignBannerRequest
import com.garvefen.community.data.request.CampaignListRequest
import com.garvefen.community.data.response.CampaignBannerResponse
import com.garvefen.community.databinding.CommunityCampaignFragmentBinding
import com.garvefen.community.ui.vm.CampaignViewModel
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.DeepLinkUtil
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import com.youth.banner.listener.OnBannerListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName("活动页", TraceMode.Manual)
@Route(path = "/feed/CampaignFragment")
class CampaignFragment : Hilt_CampaignFragment(), View.OnClickListener {

    private lateinit var mBinding: CommunityCampaignFragmentBinding
    private val mViewModel: CampaignViewModel by viewModels()
    private val mAdapter = CampaignAdapter()

    /**
     * Read by the list observer and changed by both the refresh and load-more listeners, so every
     * fetch uses the page it holds at call time.
     */
    private val pageInfo = PageInfo()
    private var mCampaignBannerAdapter: CampaignBannerAdapter? = null

    private fun initBanner() {
        mCampaignBannerAdapter = CampaignBannerAdapter(requireContext(), mutableListOf())
        // The start position of 1 here matches the setCurrentItem(1, false) call made when new
        // banner data arrives.
        mBinding.banner.addBannerLifecycleObserver(this)
            .setStartPosition(1)
            .setAdapter(mCampaignBannerAdapter)
            .setIndicator(mBinding.indicator, false)
            .setBannerRound(5F)
            .setBannerGalleryEffect(0, 10)
            .setOnBannerListener(object : OnBannerListener<CampaignBannerResponse> {
                // Tapping a slide passes its router string to the deep link handler.
                override fun OnBannerClick(data: CampaignBannerResponse?, position: Int) {
                    DeepLinkUtil.handleUrlApp(requireContext(), Uri.parse(data?.router))
                }

            })
    }

    private fun initData() {
        request()
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // The page is advanced before the fetch so that loadMore asks for the following page
        // rather than repeating the current one.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            loadMore()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // With this off, load-more does not trigger when the first page is too short to fill the
        // screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initObserver() {
        mViewModel.bannerLists.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                mBinding.banner.visibility = View.VISIBLE
                mCampaignBannerAdapter?.notifyData(it)
                // After the data is replaced, the banner jumps to position 1 without animation and
                // the indicator is synced to it.
                mBinding.banner.setCurrentItem(1, false)
                mBinding.banner.setIndicatorPageChange()
            } else {
                mBinding.banner.visibility = View.GONE
            }
        }
        mViewModel.campaignList.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Re-enables load-more, which the refresh listener turns off while a refresh is
            // running.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // On the first page the rows are replaced, and an empty first page also installs the
            // empty view. Later pages are appended.
            if (pageInfo.isFirstPage) {
                if (it.isNullOrEmpty()) {
                    val emptyView =
                        layoutInflater.inflate(com.garvefen.community.R.layout.fitness_empty_layout, null)
                    mAdapter.setEmptyView(emptyView)
                    mAdapter.setList(it)
                } else {
                    mAdapter.setList(it)
                }
            } else {
                mAdapter.addData(it)
            }
            // A short page ends paging. If a response holds fewer items than PAGE_SIZE,
            // loadMoreEnd stops further requests; a full page calls loadMoreComplete so the next
            // scroll can fetch again.
            if (it.size < PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun initOnclick() {
        mBinding.tvMore.setOnClickListener(this)
    }

    private fun initRecycleView() {
        mBinding.rvCampaign.adapter = mAdapter
        mBinding.rvCampaign.layoutManager = LinearLayoutManager(requireContext())
        // The tapped row is looked up by position in the adapter's current data.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // A campaign without a router has already ended
            if (mAdapter.data[position].router.isNullOrEmpty())
                toast(com.garvefen.community.R.string.community_campaign_finish)
            else
                DeepLinkUtil.handleUrlApp(mBinding.rvCampaign.context, Uri.parse(mAdapter.data[position].router))
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Load-more is turned off while the list restarts from the first page, so a scroll
            // cannot request a later page mid-refresh. The list observer turns it back on.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            pageInfo.reset()
            mBinding.swipeRefreshLayout.isRefreshing = true
            request()
        }
    }

    private fun loadMore() {
        // Load-more fetches only the list, at PAGE_SIZE, and leaves the banner as it is.
        mViewModel.fetchCampaignList(CampaignListRequest(Mobi.id, pageInfo.page, PAGE_SIZE, preferences.deviceType))
    }

    private fun request() {
        mViewModel.fetchBannerList(
            CampaignBannerRequest(
                Mobi.id,
                preferences.deviceType
            )
        )
        // The banner and the list are fetched separately, and each result reaches its own observer
        // independently. This first-page list request asks for 5 items, not PAGE_SIZE.
        mViewModel.fetchCampaignList(CampaignListRequest(Mobi.id, pageInfo.page, 5, preferences.deviceType))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The "more" button opens the full campaign list route.
            R.id.tv_more -> {
                ARouter.getInstance()
                    .build("/feed/campaignList")
                    .navigation()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommunityCampaignFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        if (mBinding.banner != null) {
            mBinding.banner.destroy()
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Stops the banner whenever the fragment is no longer visible.
        mBinding.banner.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the adapter are set up and the observers registered before initData sends the
        // first requests.
        initBanner()
        initRecycleView()
        initRefreshLayout()
        initObserver()
        initOnclick()
        initData()
    }

}
