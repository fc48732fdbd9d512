/*
 * Shows a club's members in a paged list that the user can refresh, filter by calorie type and
 * manage. Swipe-refresh, the load-more footer and the filter popup all end in getData, which sends
 * a paged request through ClubViewModel. The clubMemberList observer then replaces or appends rows
 * depending on the shared pageInfo. Row callbacks open confirmation dialogs. Their results come
 * back through the removeUser and withDrawUser observers, which post bus events, update the list
 * or close the screen.
 */
package com.garvefen.community.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.request.ClubMemberListRequest
import com.garvefen.community.data.request.RemoveUserRequest
import com.garvefen.credit.data.response.ClubBeanResponse
import com.garvefen.community.data.response.ClubMemberListResponse
import com.garvefen.community.databinding.CommunityFragmentMemberListLayoutBinding
import com.garvefen.community.databinding.CommunityPopMemberLayoutBinding
import com.garvefen.community.event.RefreshClubBus
import com.garvefen.community.event.RefreshClubEvent
import com.garvefen.community.event.RefreshClubHomeBus
import com.garvefen.community.event.RefreshClubHomeEvent
import com.garvefen.community.event.UpdateClubBus
import com.garvefen.community.event.UpdateClubEvent
import com.garvefen.community.ui.dialog.NoTitleDialog
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * Needs a Parcelable "club_model" argument, since the club id and owner id are read from it with
 * !! during setup and requests.
 */
@PageChineseName(name = "成员管理", traceMode = TraceMode.Ignore)
@Route(path = "/club/member_list")
@AndroidEntryPoint
class MemberListFragment: Hilt_MemberListFragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: CommunityFragmentMemberListLayoutBinding
    private val mViewModel by viewModels<ClubViewModel>()
    /**
     * Shared by onRefresh, the load-more listener and the list observer; its first-page flag
     * decides whether a response replaces or extends memberList.
     */
    private val pageInfo = PageInfo()
    /**
     * This same list instance is handed to the adapter, so every change here must be followed by a
     * notify call on mAdapter.
     */
    private val memberList = mutableListOf<ClubMemberListResponse.MemberBean>()
    private val mClubModel: ClubBeanResponse? by lazy {
        arguments?.getParcelable("club_model")
    }
    private val mAdapter: TeamMemberAdapter by lazy {
        TeamMemberAdapter(memberList)
    }
    /**
     * Set to 0 or 1 by the filter popup; sent with each list request and used in the avatar-click
     * analytics label.
     */
    private var calorieType = 0
    private var isEdit = false
    /**
     * Built on the first filter tap and reused after that, so its item listeners are attached only
     * once.
     */
    private var mPopupWindow : PopupWindow? = null
    var mRemovePosition = -1
    /**
     * Row index saved when the removal dialog opens, so the withDrawUser observer can drop that
     * exact row after success.
     */
    var mWithDrowPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommunityFragmentMemberListLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initToolbar()
        initObserver()
        initRefreshLayout()
        // The first load goes through onRefresh, so page one is requested with the spinner showing
        // and load-more disabled. initObserver runs first, so the result is handled.
        onRefresh()
        initLoadMore()
        setViewListener()
    }

    override fun onRefresh() {
        // Load-more stays off until the observer re-enables it, so a next-page request cannot run
        // alongside a reset to page one.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        mBinding.swipeRefresh.isRefreshing = true
        getData()
    }

    private fun getData() {
        mViewModel.clubMemberList(
            ClubMemberListRequest(
                mClubModel!!.id,
                calorieType,
                pageInfo.page,
                PAGE_SIZE
            )
        )
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page advances before the request, so the response arrives while pageInfo is not
            // on its first page and the observer appends it.
            pageInfo.nextPage()
            getData()
        }
        // Auto loading is off, so scrolling to the end does not fetch the next page by itself.
        // Load-more stays usable even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        mAdapter.loadMoreModule.isAutoLoadMore = false
    }

    private fun initObserver() {
        mViewModel.clubMemberList.observe(viewLifecycleOwner) {
            mBinding.swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // On the first page memberList is cleared and refilled. On later pages rows are
            // appended, so two full pages followed by a short third give all three batches in
            // order.
            when {
                pageInfo.isFirstPage -> {
                    memberList.clear()
                    memberList.addAll(it.rank_list)
                    mAdapter.notifyDataSetChanged()
                }
                !pageInfo.isFirstPage -> {
                    memberList.addAll(it.rank_list)
                    mAdapter.notifyDataSetChanged()
                }
            }
            // A batch smaller than PAGE_SIZE is taken as the last page and the end footer stays
            // shown. A batch of exactly PAGE_SIZE leaves load-more open, and if the next request
            // returns zero rows the list is ended then.
            if (it.rank_list.size < PAGE_SIZE) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            // Both adapter callbacks are reassigned on every response. Each one stores the tapped
            // index before the dialog opens, and the request is sent only from the dialog's done
            // callback.
            mAdapter.withDrowMember = {index,memberId,nickName ->
                mWithDrowPosition = index
                val dialog = NoTitleDialog(
                    0,
                    onDoneCallback = {
                        mViewModel.withDrowUser(
                            RemoveUserRequest(
                                mClubModel!!.id,
                            memberId
                            )
                        )
                    }
                )
                dialog.imageUrl = R.drawable.community_icon_message
                dialog.showSub = true
                dialog.subTitleTxt = "确定踢出成员“${nickName}”吗？"
                dialog.show(childFragmentManager, "tag")
            }
            // Confirming here sends removeUser with the same request shape as the kick flow. Its
            // success observer closes the screen instead of editing the list.
            mAdapter.moveMember = {index,memberId,nickName ->
                mRemovePosition = index
                val dialog = NoTitleDialog(
                    0,
                    onDoneCallback = {
                        mViewModel.removeUser(
                            RemoveUserRequest(
                                mClubModel!!.id,
                                memberId
                            )
                        )
                    }
                )
                dialog.imageUrl = R.drawable.community_icon_message
                dialog.showSub = true
                dialog.subTitleTxt = "确定将团长移交给“${nickName}”吗？"
                dialog.show(childFragmentManager, "tag")
            }
        }

        // On success the club screens are told to refresh through RefreshClubBus, then the hosting
        // activity finishes and the analytics event is uploaded.
        mViewModel.removeUser.observe(viewLifecycleOwner){
            if (it){
                RefreshClubBus.send(RefreshClubEvent())
                activity?.finish()
                UMengEventManager.getBuilder(
                    "captain_move_click"
                ).setWeekday().upLoad()
            }
        }

        // On success the row is removed locally at mWithDrowPosition instead of reloading. Club
        // data and the club home are notified through their buses.
        mViewModel.withDrawUser.observe(viewLifecycleOwner){
            if (it){
                UpdateClubBus.send(UpdateClubEvent())
                RefreshClubHomeBus.send(RefreshClubHomeEvent())
                memberList.removeAt(mWithDrowPosition)
                mAdapter.notifyItemRemoved(mWithDrowPosition)
                UMengEventManager.getBuilder(
                    "mymember_delete_click"
                ).setWeekday().upLoad()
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
        mBinding.communityToolBarLayout.textToolbarTitle.text = "成员管理"
        // The edit/confirm toggle is shown only when the club's owner_id matches the logged-in
        // user's id; all other users see it hidden.
        if(mClubModel!!.owner_id.isNotEmpty() && mClubModel!!.owner_id == preferences.userId) {
            mBinding.communityToolBarLayout.textToolbarRight.visible()
            mBinding.communityToolBarLayout.textToolbarRight.text = if (isEdit) "确定" else "编辑"
        }else{
            mBinding.communityToolBarLayout.textToolbarRight.gone()
        }
        mBinding.communityToolBarLayout.textToolbarRight.setOnClickListener {
            // Flipping isEdit changes the label and the adapter's mode, then redraws every row so
            // each one picks up the new mode.
            isEdit = !isEdit
            mBinding.communityToolBarLayout.textToolbarRight.text = if (isEdit) "确定" else "编辑"
            mAdapter.setIsEdit(isEdit)
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        mBinding.recyclerMember.adapter = mAdapter
        // The counter reads as current over total, for example 12 and "/30", and comes from the
        // passed-in club model, not from the list response.
        mBinding.textMemberCount.text = mClubModel?.current_member.toString()
        mBinding.textMemberTotalCount.text = "/".plus(mClubModel?.total_member.toString())
        UMengEventManager.getBuilder(
            "mymember_list_pv"
        ).setWeekday().upLoad()
    }

    private fun setViewListener() {
        mBinding.textTodayCalorie.setOnClickListener {
            showMorePopupWindow(mBinding.textTodayCalorie)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position] as ClubMemberListResponse.MemberBean
            when (view.id) {
                R.id.image_member_avatar -> {
                    navigation("/user/profile", "user_id" to bean.user_id)
                    UMengEventManager.getBuilder(
                        "group_user_click"
                    ).setAttribute(
                        "page_name__filter__order",
                        "成员管理-${UmengEventUtil.getClubMemberFilter(calorieType)}-${UmengEventUtil.getPositionRank(position + 1)}"
                    ).upLoad()
                }
            }
        }
    }

    private fun showMorePopupWindow(view: View) {
        // Building the popup is skipped once it exists. It is focusable and closes on outside
        // touches.
        if (mPopupWindow == null) {
            val popupBinding =
                CommunityPopMemberLayoutBinding.inflate(layoutInflater)
            mPopupWindow =
                PopupWindow(popupBinding.root, 100.dp, LinearLayout.LayoutParams.WRAP_CONTENT)
            mPopupWindow?.isFocusable = true
            mPopupWindow?.isOutsideTouchable = true
            val textTodayCalorie = popupBinding.textTodayCalorie
            val textAllCalorie = popupBinding.textAllCalorie
            textTodayCalorie.setOnClickListener {
                mPopupWindow?.dismiss()
                // Choosing a filter dismisses the popup, stores the calorie type and reloads from
                // page one through onRefresh, then updates the header label to match.
                calorieType = 0
                onRefresh()
                mBinding.textTodayCalorie.text = "今日热量"
                UMengEventManager.getBuilder(
                    "mymember_list_filter_click"
                ).setAttribute(
                    "filter",
                    "今日热量"
                ).upLoad()
            }
            textAllCalorie.setOnClickListener {
                mPopupWindow?.dismiss()
                calorieType = 1
                onRefresh()
                mBinding.textTodayCalorie.text = "累计热量"
                UMengEventManager.getBuilder(
                    "mymember_list_filter_click"
                ).setAttribute(
                    "filter",
                    "累计热量"
                ).upLoad()
            }
        }
        // Each tap shows the popup again, anchored just below the given header view.
        mPopupWindow?.showAsDropDown(view)
    }
}
