/*
 * Shows a paged list of the members who completed a challenge, chosen by the challenge_id
 * argument. Each request goes through ClubViewModel.completeMember with the page held in pageInfo.
 * A single LiveData observer uses pageInfo.isFirstPage to decide whether to replace or extend
 * memberList, the list the adapter was built on. Pull-to-refresh resets paging and turns load-more
 * off until a response arrives, while scrolling to the end moves to the next page and requests
 * again. Tapping an avatar opens that user's profile and logs a click event.
 */
package com.garvefen.community.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.request.CompleteMemberRequest
import com.garvefen.community.data.response.CompleteMemberListResponse
import com.garvefen.community.databinding.CommunityClubEmptyLayoutBinding
import com.garvefen.community.databinding.CommunityFragmentMemberListLayoutBinding
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo

@Route(path = "/club/complete_challenge_member_list")
@PageChineseName(name = "完成挑战成员", traceMode = TraceMode.Auto)
class CompleteChallengePeopleFragment : Hilt_CompleteChallengePeopleFragment(),SwipeRefreshLayout.OnRefreshListener {
    private lateinit var mBinding: CommunityFragmentMemberListLayoutBinding
    private val mViewModel:ClubViewModel by viewModels()
    private val pageInfo = PageInfo()
    private var memberList:MutableList<CompleteMemberListResponse> = mutableListOf()
    /**
     * Read lazily, so the arguments are first consulted in getData; a missing bundle or missing
     * key both yield 0.
     */
    private val mChallengeId:Int by lazy {
         arguments?.getInt("challenge_id") ?:0
    }
    /**
     * Built over memberList, so changing that list and then calling notifyDataSetChanged is how
     * new rows reach the screen.
     */
    private val mAdapter: CompleteMemberAdapter by lazy {
        CompleteMemberAdapter(memberList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        mBinding = CommunityFragmentMemberListLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initToolbar()
        // The observer is registered before onRefresh sends the first request, so the first
        // response already has a receiver.
        initObserver()
        initRefreshLayout()
        // Loads the first page straight away with the spinner showing, rather than waiting for the
        // user to pull.
        onRefresh()
        initLoadMore()
        setViewListener()
    }

    private fun getData(){
        mViewModel.completeMember(CompleteMemberRequest(mChallengeId,pageInfo.page,PAGE_SIZE))
    }

    private fun initLoadMore(){
        // Moves pageInfo forward before fetching, so the request carries the next page number.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            getData()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more fires automatically near the end of the list, but not when the first page is
        // too short to fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initObserver(){
        mViewModel.completeMember.observe(viewLifecycleOwner){
            // Every response stops the spinner and turns load-more back on after onRefresh
            // switched it off.
            mBinding.swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            when{
                // The first page replaces the whole list, so a refresh drops any rows loaded from
                // later pages.
                pageInfo.isFirstPage -> {
                    memberList.clear()
                    memberList.addAll(it)
                    mAdapter.notifyDataSetChanged()
                }
                !pageInfo.isFirstPage ->{
                    // a short page means there is nothing more to load
                    if (it.size < PAGE_SIZE) mAdapter.loadMoreModule.loadMoreEnd()
                    else mAdapter.loadMoreModule.loadMoreComplete()
                    memberList.addAll(it)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initRefreshLayout(){
        mBinding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        // Load-more is switched off first, so no next-page request fires while paging is reset and
        // the first page is still pending.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        mBinding.swipeRefresh.isRefreshing = true
        getData()
    }

    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener {
            activity?.finish()
        }
        mBinding.communityToolBarLayout.textToolbarTitle.text = "成员进度"
    }

    private fun initView() {
        mBinding.relativeMemberTitle.gone()
        mBinding.recyclerMember.adapter = mAdapter

        // The adapter shows this view whenever memberList is empty.
        val binding = CommunityClubEmptyLayoutBinding.inflate(layoutInflater)
        binding.textEmptyTitle.text = "暂无成员完成"
        mAdapter.setEmptyView(binding.root)

        UMengEventManager.getBuilder("mymember_completed_list_pv").setWeekday().upLoad()
    }

    private fun setViewListener(){
        mAdapter.setOnItemChildClickListener{adapter, v, position ->
            val item = mAdapter.data[position]
            if (v.id == R.id.image_member_avatar){
                navigation("/user/profile", "user_id" to item.user_id)
                // The attribute joins the page name, the member filter for index 2 and the
                // one-based rank, so position 0 is reported as rank 1.
                UMengEventManager.getBuilder("group_user_click").setAttribute("page_name__filter__order","完成挑战成员-${UmengEventUtil.getClubMemberFilter(2)}-${UmengEventUtil.getPositionRank(position + 1)}").upLoad()
            }
        }
    }

}
