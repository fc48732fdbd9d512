/*
 * Shows the user's campaigns as a paged list with pull-to-refresh. Requests go through
 * ProfileEditViewModel, and the page to ask for is held in pageInfo. Results come back through one
 * campaignList observer, which replaces or appends rows depending on whether pageInfo is on its
 * first page. Refresh resets pageInfo and load-more advances it before calling initData, so each
 * path must change the page before it asks for data.
 */
package com.garvefen.user.ui.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.ext.getDeviceName
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import com.garvefen.user.R
import com.garvefen.user.data.request.MyCampaignRequest
import com.garvefen.user.databinding.UserFragmentMyCampaignLayoutBinding
import com.garvefen.user.databinding.UserProfileEmptyLayoutBinding
import com.garvefen.user.ui.profileedit.ProfileEditViewModel

@PageChineseName(name = "我的活动", traceMode = TraceMode.Auto)
@Route(path = "/user/my_campaign")
class MyCampaignFragment : Hilt_MyCampaignFragment(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var mBinding: UserFragmentMyCampaignLayoutBinding
    private val campaignAdapter: MyCampaignAdapter by lazy { MyCampaignAdapter() }
    /**
     * Refresh, load-more and the observer all share this object. Its current page decides both
     * which page is requested and how the results are merged.
     */
    private val pageInfo = PageInfo()
    private val mViewModel by viewModels<ProfileEditViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UserFragmentMyCampaignLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
        initRefreshLayout()
        initLoadMore()
        initObserver()
        initData()
        setViewListener()
        UMengEventManager.getBuilder("myactivity_pv")
            .setWeekday()
            .setAttribute(
                "device_type",
                getDeviceName(preferences.deviceType)
            )
            .upLoad()
    }

    private fun setViewListener() {

    }

    private fun initData() {
        mViewModel.fetchCampaignList(MyCampaignRequest(pageInfo.page, PAGE_SIZE))
    }

    private fun initLoadMore() {
        campaignAdapter.loadMoreModule.apply {
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener {
                pageInfo.nextPage()
                initData()
            }
            isAutoLoadMore = true
            // With this off, a first page too short to fill the screen does not start a load-more
            // on its own.
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    private fun initObserver() {
        mViewModel.campaignList.observe(viewLifecycleOwner) { list ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            campaignAdapter.loadMoreModule.isEnableLoadMore = true
            // After a reset, the first page replaces all rows; later pages are appended to the
            // rows already shown.
            if (pageInfo.isFirstPage)
                campaignAdapter.setList(list)
            else
                campaignAdapter.addData(list)
            // A page shorter than PAGE_SIZE is taken as the last one. For example, with 20 per
            // page, 7 rows end paging, while exactly 20 rows keep the footer ready for another
            // request.
            if (list.size < PAGE_SIZE) {
                campaignAdapter.loadMoreModule.loadMoreEnd()
            } else campaignAdapter.loadMoreModule.loadMoreComplete()
            // The click listener is registered again after every update, so it indexes the
            // adapter's current data, which is what the tap position refers to.
            campaignAdapter.setOnItemClickListener(CampaignItemClickListener(this, campaignAdapter.data))
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Load-more stays off until the reply arrives, so a scroll cannot request the next
            // page right after the page counter has been reset.
            campaignAdapter.loadMoreModule.isEnableLoadMore = false
            pageInfo.reset()
            mBinding.swipeRefreshLayout.isRefreshing = true
            initData()
        }
    }

    private fun initToolbar() {
        activity?.findViewById<TextView>(R.id.tvToolbarTitle)?.text = "我的活动"
        activity?.findViewById<ImageView>(R.id.ivToolbarBack)?.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initView() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
        mBinding.recyclerCampaign.adapter = campaignAdapter
        // The empty view appears only when the adapter has no rows, for example when the first
        // page comes back empty.
        UserProfileEmptyLayoutBinding.inflate(layoutInflater).apply {
            textEmptyTitle.text = "还没有活动"
            // the layout's 60% white is for dark pages; this page is light
            textEmptyTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_555860))
            campaignAdapter.setEmptyView(root)
        }
    }

    override fun onRefresh() {
        initData()
    }
}
