/*
 * Shows the applications to join one club as a paged, pull-to-refresh list where each entry can be
 * passed or rejected. onRefresh and the load-more listener ask ClubViewModel for a page. The
 * applyList observer replaces or appends rows, while the applyAction observer updates the row that
 * was acted on. The pass and reject callbacks store the tapped row's position and the chosen
 * action in two fields, and the result observer reads them back. Passing also posts events on
 * UpdateClubBus and RefreshClubHomeBus.
 */
package com.garvefen.community.ui.club

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.community.R
import com.garvefen.community.data.request.ApplyActionRequest
import com.garvefen.community.data.request.ApplyListRequest
import com.garvefen.community.data.response.ApplyListResponse
import com.garvefen.community.databinding.CommunityClubEmptyLayoutBinding
import com.garvefen.community.databinding.CommunityFragmentApplyListLayoutBinding
import com.garvefen.community.event.RefreshClubHomeBus
import com.garvefen.community.event.RefreshClubHomeEvent
import com.garvefen.community.event.UpdateClubBus
import com.garvefen.community.event.UpdateClubEvent
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/club/apply_list")
class ApplyListFragment : Hilt_ApplyListFragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: CommunityFragmentApplyListLayoutBinding
    private val mViewModel by viewModels<ClubViewModel>()
    /**
     * Lazy, so the arguments are read on first use. Bundle.getInt gives 0 for a missing key, and
     * the value is null only when there are no arguments.
     */
    private val mClubId by lazy { arguments?.getInt("club_id") }
    private val pageInfo = PageInfo()
    /**
     * Handed to the adapter, so clearing or adding here changes what the adapter shows once it is
     * notified.
     */
    private val applyList = mutableListOf<ApplyListResponse>()
    private val mAdapter by lazy {
        ApplyListAdapter(applyList)
    }
    /**
     * Set by the pass and reject callbacks before the request starts, and read by the applyAction
     * observer when the result comes back.
     */
    var selectedPosition = -1
    var isPass = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = CommunityFragmentApplyListLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * initObserver runs before onRefresh so the observer is in place for the first page's result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initToolbar()
        initObserver()
        initRefreshLayout()
        onRefresh()
        initLoadMore()
        setViewListener()
    }

    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener {
            // RESULT_OK is set whether or not any application was handled.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
        mBinding.communityToolBarLayout.textToolbarTitle.text = "申请列表"
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefresh.setOnRefreshListener(this)
    }

    private fun initView() {
        mBinding.recyclerApply.adapter = mAdapter
        mAdapter.setEmptyView(CommunityClubEmptyLayoutBinding.inflate(layoutInflater).apply {
            textEmptyTitle.text = "暂无成员申请"
        }.root)
        UMengEventManager.getBuilder("apply_list_pv")
            .setWeekday().upLoad()
    }

    private fun initObserver() {
        mViewModel.applyList.observe(viewLifecycleOwner) {
            mBinding.swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // A first page replaces all rows, so a refresh drops what was loaded before.
            if (pageInfo.isFirstPage) {
                applyList.clear()
                applyList.addAll(it)
                mAdapter.notifyDataSetChanged()
            } else if (!pageInfo.isFirstPage) {
                // A page shorter than PAGE_SIZE means there is nothing more to load. For example,
                // with a page size of 20, a page of 7 rows ends loading.
                if (it.size < PAGE_SIZE) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                applyList.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
            // Both callbacks are reassigned on every page result. Until the first page arrives,
            // the adapter has none from this fragment.
            mAdapter.passListener = { applyId, position ->
                selectedPosition = position
                isPass = true
                mViewModel.applyAction(ApplyActionRequest(applyId, 0))
            }
            mAdapter.rejectListener = { applyId, position ->
                selectedPosition = position
                isPass = false
                mViewModel.applyAction(ApplyActionRequest(applyId, 1))
            }
        }
        mViewModel.applyAction.observe(viewLifecycleOwner) {
            if (isPass) {
                // The status written locally matches the action code sent: 0 for pass and 1 for
                // reject.
                applyList[selectedPosition].status = 0
                UpdateClubBus.send(UpdateClubEvent())
                RefreshClubHomeBus.send(RefreshClubHomeEvent())
            } else {
                applyList[selectedPosition].status = 1
            }
            mAdapter.notifyItemChanged(selectedPosition)
        }
    }

    private fun getData() {
        // A missing club id is sent as 0.
        mViewModel.applyList(ApplyListRequest(mClubId ?: 0, pageInfo.page, PAGE_SIZE))
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the fetch, so the request asks for the next page.
            pageInfo.nextPage()
            getData()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun onRefresh() {
        // Load-more stays off while page one is fetched, so it cannot advance the page during a
        // refresh. The applyList observer turns it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        mBinding.swipeRefresh.isRefreshing = true
        getData()
    }

    private fun setViewListener() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.image_apply_avatar -> {
                    navigation("/user/profile", "user_id" to item.user_id)
                }
            }
        }
    }
}
