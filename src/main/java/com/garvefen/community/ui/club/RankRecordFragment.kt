/*
 * Shows a paged club ranking. onRefresh resets pageInfo and requests a page, and the load-more
 * listener moves pageInfo forward; both requests go through ClubViewModel.clubList. Each result
 * arrives in the getClubList observer. On the first page it replaces clubList, and on later pages
 * it appends to it, then notifies TeamHomeAdapter, which holds that same list. pageInfo and
 * clubList are shared between the requests and the observer, so a response is read against
 * whatever page pageInfo holds when it arrives. Load-more stays off from a refresh until the next
 * response turns it back on.
 */
package com.garvefen.community.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.community.data.request.ClubListRequest
import com.garvefen.credit.data.response.ClubBeanResponse
import com.garvefen.community.databinding.CommunityFragmentRankRecordLayoutBinding
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/club/rank_record")
class RankRecordFragment : Hilt_RankRecordFragment(), SwipeRefreshLayout.OnRefreshListener {

    private val mViewModel: ClubViewModel by viewModels()
    private lateinit var mBinding: CommunityFragmentRankRecordLayoutBinding
    private val pageInfo = PageInfo()
    /**
     * The list is handed to TeamHomeAdapter by reference, so changing it here and then notifying
     * the adapter is how the rows change.
     */
    private val clubList = mutableListOf<ClubBeanResponse>()
    private val mAdapter by lazy { TeamHomeAdapter(clubList) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = CommunityFragmentRankRecordLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        initRefreshLayout()
        // Starts the first page load by calling the swipe callback directly, so the spinner also
        // shows when the screen opens.
        onRefresh()
        initLoadMore()
        initObserver()
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            getData()
        }
        // In auto mode the listener fires when the last row scrolls into view. With
        // isEnableLoadMoreIfNotFullPage false, no load-more starts while the first page does not
        // fill the screen.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * Requests the page held in pageInfo with PAGE_SIZE rows; the leading 0 is passed through
     * unchanged.
     */
    private fun getData() {
        mViewModel.clubList(
            ClubListRequest(
                0,
                page = pageInfo.page,
                num = PAGE_SIZE
            )
        )
    }

    private fun initObserver() {
        mViewModel.getClubList.observe(viewLifecycleOwner) { clubBeanList ->
            mBinding.swipeRefresh.isRefreshing = false
            // Turned back on with every response, because onRefresh switches load-more off so that
            // no append can start while a refresh is pending.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            when (pageInfo.isFirstPage) {
                true -> {
                    clubList.clear()
                    clubList.addAll(clubBeanList)
                    mAdapter.apply {
                        setIsRank(true)
                        notifyDataSetChanged()
                    }
                }

                false -> {
                    // A short page marks the end so no further load is tried, for example 7 rows
                    // when PAGE_SIZE is 10. A full page only finishes the loading footer.
                    if (clubBeanList.size < PAGE_SIZE) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
                    clubList.addAll(clubBeanList)
                    mAdapter.notifyDataSetChanged()
                }
            }
            // Set again on every emission; tapping a row opens the club detail route with that
            // row's id under club_id.
            mAdapter.gotoDetail = { id ->
                navigation("/club/detail", "club_id" to id)
            }
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefresh.setOnRefreshListener(this)
    }

    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener { activity?.finish() }
        mBinding.communityToolBarLayout.textToolbarTitle.text = "排行榜"
    }

    private fun initView() {
        mBinding.recyclerClub.adapter = mAdapter
    }

    /**
     * Also the SwipeRefreshLayout callback. It disables load-more, rewinds pageInfo, shows the
     * spinner and requests the first page, in that order, so the response lands on the first-page
     * branch.
     */
    override fun onRefresh() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        mBinding.swipeRefresh.isRefreshing = true
        getData()
    }

}
