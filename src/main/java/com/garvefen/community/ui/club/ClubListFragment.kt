/*
 * Shows a paged list of sport teams that can be sorted by member count or by level, each in up or
 * down order. Tapping a sort header flips that header's direction, makes it the active sort and
 * restarts from the first page through onRefresh. Swipe-to-refresh also restarts from the first
 * page but keeps the current sort. getData builds a ClubListRequest from the active sort, its
 * direction and pageInfo and sends it to ClubViewModel. The getClubList observer replaces clubList
 * on a first page or appends to it, and scrolling to the end advances pageInfo and calls getData
 * again.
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
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.request.ClubListRequest
import com.garvefen.credit.data.response.ClubBeanResponse
import com.garvefen.community.databinding.CommunityFragmentSportsTeamListLayoutBinding
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import androidx.core.content.ContextCompat

@PageChineseName(name = "运动团列表筛选",traceMode = TraceMode.Auto)
@Route(path = "/club/sport_team_list")
class ClubListFragment : Hilt_ClubListFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView, so it must not be touched before that call.
     */
    private lateinit var mBinding: CommunityFragmentSportsTeamListLayoutBinding

    /**
     * Chooses which request getData sends: true for the member-count sort, false for the level
     * sort.
     */
    private var isSelectedMember: Boolean = true
    /**
     * Starts false, so the first tap on the level header flips it to true and sends
     * level_sort_type = 1.
     */
    private var levelSortUp: Boolean = false
    /**
     * Starts true because initView calls clickMember, which flips it before the first request. The
     * first load therefore asks for member_sort_type = 0.
     */
    private var memberSortUp: Boolean =  true

    /**
     * Holds the page number for every request; onRefresh resets it and load-more advances it.
     */
    private val pageInfo = PageInfo()

    /**
     * The observer edits this list in place and then notifies the adapter that was built from it.
     */
    private var clubList: MutableList<ClubBeanResponse> = mutableListOf()

    private val mViewModel: ClubViewModel by viewModels()

    /**
     * Lazy, so the adapter is created on its first use in initView.
     */
    private val mAdapter by lazy {TeamHomeAdapter(clubList)  }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommunityFragmentSportsTeamListLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // The first request goes out from here through clickMember, before initObserver attaches
        // the observer.
        initView()
        initObserver()
        initRefreshLayout()
        initLoadMore()
        setViewListener()
    }

    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener {
            activity?.finish()
        }
        mBinding.communityToolBarLayout.textToolbarTitle.text = "运动团"
        mBinding.communityToolBarLayout.imageToolbarRight.visible()
        GlideLoadImageUtils.loadResourceImage(
            mBinding.communityToolBarLayout.imageToolbarRight,
            R.drawable.icon_search
        )
        mBinding.communityToolBarLayout.imageToolbarRight.setOnClickListener {
            navigation("/club/club_search_list")
        }
    }

    private fun initView(){
        mBinding.recyclerTeam.adapter = mAdapter
        // isSelectedMember is already true here, so this only flips memberSortUp, sets the icon
        // and fetches the first page.
        clickMember()
    }

    private fun initObserver(){
        mViewModel.getClubList.observe(viewLifecycleOwner) {
            // Any response stops the spinner and turns load-more back on, after onRefresh turned
            // both the other way.
            mBinding.swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // A first page replaces the whole list, so results from an earlier sort do not stay on
            // screen.
            if (pageInfo.isFirstPage) {
                clubList.clear()
                clubList.addAll(it)
                mAdapter.notifyDataSetChanged()
            } else {
                if (!pageInfo.isFirstPage) {
                    // A page shorter than PAGE_SIZE means there are no more pages, so load-more
                    // stops for good. A full page only ends the current load.
                    if (it.size < PAGE_SIZE) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    clubList.addAll(it)
                    mAdapter.notifyDataSetChanged()
                }
            }
            // Set again on each response. A tap on a team opens /club/detail with its club_id.
            mAdapter.gotoDetail = { clubId->
                navigation("/club/detail", Pair("club_id",clubId) )
            }
        }
    }

    override fun onRefresh() {
        // Load-more is off during a refresh so that reaching the end of the list does not advance
        // pageInfo while the first page is loading.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        mBinding.swipeRefresh.isRefreshing = true
        getData()
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefresh.setOnRefreshListener(this)
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Advances the page and then fetches with the sort that is currently selected.
            pageInfo.nextPage()
            getData()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // With this off, a first page that does not fill the list does not start a load-more.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun setViewListener(){
        mBinding.linearLevel.setOnClickListener {
            clickLevel()
        }
        mBinding.linearMemberCount.setOnClickListener {
            clickMember()
        }
    }

    private fun clickMember(){
        // Switching from the level sort greys the level label. levelSortUp keeps its value, so
        // returning to the level sort later flips the old direction.
        if(!isSelectedMember){
            isSelectedMember = true
            mBinding.textLevel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_60))
        }
        // Flips on every tap, including the tap that switches from the level sort. Starting from
        // false, one tap sends 1 and the next sends 0.
        memberSortUp = !memberSortUp
        if(memberSortUp){
            mBinding.imageMemberCount.setImageResource(R.drawable.icon_sort_up)
        }else{
            mBinding.imageMemberCount.setImageResource(R.drawable.icon_sort_down)
        }
        onRefresh()
        mBinding.textMemberCount.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun clickLevel(){
       // Mirrors clickMember: switching greys the member label, and memberSortUp keeps its last
       // value.
       if(isSelectedMember){
           isSelectedMember = false
           mBinding.textMemberCount.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_60))
       }
        levelSortUp = !levelSortUp
        if(levelSortUp){
            mBinding.imageLevel.setImageResource(R.drawable.icon_sort_up)
        }else{
            mBinding.imageLevel.setImageResource(R.drawable.icon_sort_down)
        }
        // A sort goes through onRefresh. That resets paging, shows the spinner and disables
        // load-more before fetching.
        onRefresh()
        mBinding.textLevel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun getData(){
        // Only one sort key is sent per request; the other sort's direction is ignored until its
        // header is tapped.
        if(isSelectedMember){
            getMemberSortData()
        }else{
            getLevelSortData()
        }
    }
    /**
     * Member sort direction is sent as member_sort_type: 1 when memberSortUp is true, 0 otherwise.
     */
    private fun getMemberSortData(){
        if(memberSortUp){
            mViewModel.clubList(
                ClubListRequest(
                    member_sort_type = 1,
                    page = pageInfo.page,
                    num = PAGE_SIZE
                )
            )
        }else{
            mViewModel.clubList(
                ClubListRequest(
                    member_sort_type = 0,
                    page = pageInfo.page,
                    num = PAGE_SIZE
                )
            )
        }
    }
    /**
     * Level sort sends level_sort_type instead of member_sort_type: 1 when levelSortUp is true, 0 otherwise.
     */
    private fun getLevelSortData(){
        if(levelSortUp){
            mViewModel.clubList(
                ClubListRequest(
                    level_sort_type = 1,
                    page = pageInfo.page,
                    num = PAGE_SIZE
                )
            )
        }else{
            mViewModel.clubList(
                ClubListRequest(
                    level_sort_type = 0,
                    page = pageInfo.page,
                    num = PAGE_SIZE
                )
            )
        }
    }

}
