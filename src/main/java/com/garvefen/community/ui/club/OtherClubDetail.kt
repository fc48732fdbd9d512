/*
 * Shows one club's details and a paged member ranking sorted by a calorie metric, and lets the
 * user apply to join. Data flows in a chain: onRefresh requests the club detail, the detail
 * observer fills the header and the join bar and then requests the first member page, and the
 * member observer replaces or appends rows. pageInfo, calorieType and memberList are shared by
 * refresh, load-more and the metric popup. Each of these paths either resets or advances pageInfo
 * before it requests, and the member observer reads pageInfo to decide how to merge the rows.
 */
package com.garvefen.community.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.request.ClubDetailRequest
import com.garvefen.community.data.request.ClubMemberListRequest
import com.garvefen.community.data.request.OnlyIdRequest
import com.garvefen.community.data.response.ClubMemberListResponse
import com.garvefen.community.databinding.CommunityFragmentOtherSportTeamDetailLayoutBinding
import com.garvefen.community.databinding.CommunityPopMemberLayoutBinding
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * 运动团模块-运动团详情页面
 *
 */
@AndroidEntryPoint
@Route(path = "/club/detail")
@PageChineseName(name = "运动团详情", traceMode = TraceMode.Manual)
class OtherClubDetail : Hilt_OtherClubDetail() , SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view
     * exists.
     */
    private lateinit var mBinding: CommunityFragmentOtherSportTeamDetailLayoutBinding

    private val mViewModel: ClubViewModel by viewModels<ClubViewModel>()

    private val pageInfo = PageInfo()

    /**
     * The adapter wraps this same list instance, so clear and addAll here change what the adapter
     * shows; reassigning the field would detach it.
     */
    private var memberList : MutableList<ClubMemberListResponse.MemberBean> = mutableListOf()

    private val mAdapter : TeamMemberAdapter by lazy {
        TeamMemberAdapter(memberList)
    }

    /**
     * 团id
     */
    private val clubId : Int by lazy {
        // requireArguments throws when no arguments were passed; a missing club_id falls back to
        // 0.
        requireArguments().getInt("club_id", 0)
    }

    /**
     * 默认展示今日热量
     */
    private var calorieType = 0

    /**
     * Built on the first tap and reused, so its click handlers are attached only once.
     */
    private var mPopupWindow: PopupWindow? = null

    private fun getMemberData(){
        // Uses the current page and calorieType; the result comes back through the clubMemberList
        // observer.
        mViewModel.clubMemberList(ClubMemberListRequest(clubId, calorieType, pageInfo.page, PAGE_SIZE))
    }

    private fun initData() {
        mViewModel.clubDetail(ClubDetailRequest(clubId)) //初始化团详情
    }

    fun initView() {
        mBinding.recyclerMember.setAdapter(mAdapter)
        mBinding.recyclerMember.setNestedScrollingEnabled(false)
        UMengEventManager.getBuilder("group_detail_pv").setReferer().upLoad()
    }

    /**
     * 初始化加载更多
     */
    private fun initLoadMore(){
        // The page advances before the request, so the observer sees a non-first page and appends.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            getMemberData()
        }

        mAdapter.loadMoreModule.isAutoLoadMore = true
        // A first page that does not fill the screen will not trigger load-more by itself.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initObserver() {
        mViewModel.existClub.observe(viewLifecycleOwner){
            // A false result finishes the hosting activity.
            if (!it) activity?.finish()
        }
        mViewModel.getClubDetail.observe(viewLifecycleOwner) {
            mBinding.titleView.setData(false,it.club)
            // The !! throws if the response has no club.
            mBinding.textTeamDescribe.text = if (it.club!!.introduction.isEmpty()) "暂无简介" else  it.club!!.introduction
            mBinding.textMemberCount.text = it.club?.current_member.toString()  //更改团成员数
            mBinding.textMemberTotalCount.text = "/${it.club?.total_member.toString()}"  //更改团总成员数

            // The join bar is considered only when the stored clubId differs from this club and
            // the stored ownerId differs from userId; otherwise it is hidden.
            if (preferences.clubId != it.club!!.id && preferences.ownerId != preferences.userId){
                //不是我的团 ，判断是否申请
                if (it.club?.apply_status == null){  //未申请
                    mBinding.bottomText.setText("申请加入")
                    mBinding.bottomText.setIsShowClick(true)
                    mBinding.linearBottom.visible()

                }else{
                    if (it.club?.apply_status == 2){  //已申请
                        mBinding.bottomText.setText("已申请")
                        mBinding.bottomText.setIsShowClick(false)
                        mBinding.linearBottom.visible()
                    }else{
                        // A status of 0 hides the bar; any other non-null value except 2 shows a
                        // clickable join button.
                        if (it.club?.apply_status == 0){
                            mBinding.linearBottom.gone()
                        }else{
                            mBinding.bottomText.setText("申请加入")
                            mBinding.bottomText.setIsShowClick(true)
                            mBinding.linearBottom.visible()
                        }
                    }
                }
            }else{
                mBinding.linearBottom.gone()
            }

            // Members load only after the detail arrives, so a refresh reloads both in sequence
            // with pageInfo already reset.
            getMemberData()
        }
        mViewModel.clubMemberList.observe(viewLifecycleOwner){
            mBinding.swipeRefresh.isRefreshing = false
            // Turns load-more back on after onRefresh disabled it while the page was reset.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // After a refresh or a metric switch the page is the first one, so rows are replaced;
            // after nextPage they are appended.
            if (pageInfo.isFirstPage){
                memberList.clear()
                memberList.addAll(it.rank_list)
                mAdapter.notifyDataSetChanged()
            }else{
                if (!pageInfo.isFirstPage){
                    memberList.addAll(it.rank_list)
                    mAdapter.notifyDataSetChanged()
                }
            }
            // If PAGE_SIZE were 20 and 12 rows came back, loadMoreEnd stops paging; exactly 20
            // keeps it open, and the next request may come back empty and then end it.
            if(it.rank_list.size < PAGE_SIZE){
                mAdapter.loadMoreModule.loadMoreEnd()
            }else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        mViewModel.applyJoinClub.observe(viewLifecycleOwner){
            // On success the page is refreshed so the new apply_status updates the bottom bar; a
            // false result does nothing.
            if (it){
                toast("申请成功")
                onRefresh()
            }
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefresh.setOnRefreshListener(this)
    }

    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener {
            activity?.finish()
        }
        mBinding.communityToolBarLayout.textToolbarTitle.text = ""
    }

    private fun setViewListener(){
        mBinding.bottomText.setOnClickListener {
            // The outcome arrives through the applyJoinClub observer.
            mViewModel.applyJoinClub(OnlyIdRequest(clubId))
        }

        mBinding.textTodayCalorie.setOnClickListener {
            showMorePopupWindow(mBinding.textTodayCalorie)
        }

        // Only avatar taps are handled; they open that member's profile using user_id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            when(view.id){
                R.id.image_member_avatar -> {
                    navigation("/user/profile", "user_id" to bean.user_id)
                }
            }
        }
    }


    /**
     * 更多弹窗
     */
    private fun showMorePopupWindow(view : View) {
        //创建PopupWindow对象，指定宽度和高度
        if (mPopupWindow == null) {
            val binding = CommunityPopMemberLayoutBinding.inflate(layoutInflater)
            // The popup is 100dp wide and as tall as its content; it is focusable and dismisses on
            // outside touch.
            mPopupWindow = PopupWindow(binding.root, 100.dp, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                isFocusable = true //设置PopupWindow可获得焦点
            }
            mPopupWindow?.isOutsideTouchable = true //设置PopupWindow外部可触摸
            binding.textTodayCalorie.setOnClickListener {  //今日热量
                mPopupWindow?.dismiss()
                // Changing the metric resets paging, so the observer replaces the list rather than
                // appending to it.
                calorieType = 0
                pageInfo.reset()
                getMemberData()
                mBinding.textTodayCalorie.text = "今日热量"
            }
            binding.textAllCalorie.setOnClickListener {  //累计热量
                mPopupWindow?.dismiss()
                calorieType = 1
                pageInfo.reset()
                getMemberData()
                mBinding.textTodayCalorie.text = "累计热量"
            }
        }
        // Shown anchored below the tapped label each time.
        mPopupWindow?.showAsDropDown(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = CommunityFragmentOtherSportTeamDetailLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onRefresh() {
        // Load-more is disabled so it cannot fire while paging is reset; the member observer turns
        // it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        mBinding.swipeRefresh.isRefreshing = true
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()  //初始化标题title
        initView()  //初始化成员列表
        initObserver()
        initRefreshLayout()
        // Runs after initObserver so the first responses are observed; initLoadMore comes after
        // because the first request already happened.
        onRefresh()
        initLoadMore()
        setViewListener()

    }

}
