/*
 * Shows a club's points history as a paged list with pull-to-refresh and a manual load-more. The
 * initial load and every pull-to-refresh reset the page and request data from the view model,
 * while load-more advances the page first and then requests. One observer on the view model's
 * credit record stream uses the page state to decide whether to replace or append to the list the
 * adapter wraps, and it switches load-more back on. The club id and total credit are read from
 * preferences on first access.
 */
package com.garvefen.community.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.community.data.request.ApplyListRequest
import com.garvefen.community.data.response.CreditRecordResponse
import com.garvefen.community.databinding.CommunityClubEmptyLayoutBinding
import com.garvefen.community.databinding.CommunityFragmentIntegralRecordLayoutBinding
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/club/integral_record")
class IntegralRecordFragment : Hilt_IntegralRecordFragment(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var mBinding: CommunityFragmentIntegralRecordLayoutBinding
    private val mViewModel: ClubViewModel by viewModels()

    private val pageInfo = PageInfo()
    /**
     * The adapter is built around this same list instance, so the observer changes it in place and
     * then notifies the adapter.
     */
    private var creditList: MutableList<CreditRecordResponse> = mutableListOf()

    private val mAdapter: IntegralRecordListAdapter by lazy { IntegralRecordListAdapter(creditList) }

    /**
     * Lazy, so the club id is read once per fragment instance, and later preference changes are
     * not seen here.
     */
    private val mClubId: Int by lazy { preferences.clubId }

    private val mCredit: Int by lazy { preferences.clubCredit }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommunityFragmentIntegralRecordLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        initRefreshLayout()
        // Disables load-more, resets the page and shows the spinner before the first request, the
        // same path a pull gesture takes.
        onRefresh()  //请求数据
        initLoadMore()
        initObserver()
    }

    private fun initObserver() {
        mViewModel.creditRecord.observe(viewLifecycleOwner) {
            mBinding.swipeRefresh.isRefreshing = false  //停止刷新
            // Turns load-more back on after any result, undoing the disable done in onRefresh.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // After a reset the page info is on its first page, so the result replaces the list;
            // after a load-more has called nextPage, it is appended.
            val currentPage = pageInfo.isFirstPage
            if (currentPage) {  //如果为第一页，则直接刷新
                creditList.clear()
                creditList.addAll(it)
                mAdapter.notifyDataSetChanged()
            } else {
                // A page with fewer than PAGE_SIZE items ends paging, so 7 items on a later page
                // stop further requests; the first-page branch does not run this check.
                if (it.size < PAGE_SIZE) {  //如果为最后一页
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()  //否则结束本次加载
                }
                creditList.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request, so getData sends the next page number.
            pageInfo.nextPage()
            getData()  //开始加载更多
        }
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage =
            true  //当Item数量没有填满RecycleView，继续加载更多
        mAdapter.loadMoreModule.isAutoLoadMore = false  //关闭到底部自动加载更多
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefresh.setOnRefreshListener(this)  //下拉刷新
    }

    override fun onRefresh() {
        // Keeps load-more from requesting another page while the reset request is pending.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        mBinding.swipeRefresh.isRefreshing = true
        getData()
    }

    private fun initView() {
        mBinding.recyclerIntegral.adapter = mAdapter
        mBinding.textTotalIntegral.text = mCredit.toString()
        val clubEmptyView =
            CommunityClubEmptyLayoutBinding.inflate(layoutInflater)
        clubEmptyView.textEmptyTitle.text = "暂无积分消费"
        mAdapter.setEmptyView(clubEmptyView.root)
    }

    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener {
            activity?.finish()
        }
        mBinding.communityToolBarLayout.textToolbarTitle.text = "积分记录"
    }

    /**
     * Both refresh and load-more send their requests through here, so the caller must set the page
     * state before calling it.
     */
    private fun getData() {
        mViewModel.creditRecord(
            ApplyListRequest(
                mClubId,
                pageInfo.page,
                PAGE_SIZE
            )
        )  //请求积分记录
    }
}
