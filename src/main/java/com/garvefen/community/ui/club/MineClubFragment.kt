/*
 * Shows the signed-in user's own club home: club header, yesterday's sport star, a two-line chat
 * preview, and a tab area that switches between a paged calorie ranking of members and the club's
 * challenge list. onViewCreated sets up views, observers, the first load, load-more and click
 * handlers in that order. initData asks the view model for club detail. The detail observer stores
 * the club in mClubBean and preferences and sets groupId, then requests the member page and the
 * challenge list, whose observers fill the two adapters. Member paging shares pageInfo and
 * calorieType: load-more advances the page, the calorie filter resets it, and a club-home refresh
 * event resets paging and calls initData again.
 */
package com.garvefen.community.ui.club

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.request.ClubDetailRequest
import com.garvefen.community.data.request.ClubMemberListRequest
import com.garvefen.community.data.request.OnlyIdRequest
import com.garvefen.credit.data.response.ClubBeanResponse
import com.garvefen.community.data.response.ClubMemberListResponse.MemberBean
import com.garvefen.community.databinding.CommunityFragmentMineSportTeamDetailLayoutBinding
import com.garvefen.community.databinding.CommunityPopMemberLayoutBinding
import com.garvefen.community.databinding.CommunityViewEmptyLayoutBinding
import com.garvefen.community.event.RefreshClubHomeBus
import com.garvefen.community.event.RefreshClubHomeEvent
import com.garvefen.community.ui.dialog.NoTitleDialog
import com.garvefen.community.ui.dialog.WithTitleDialog
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.constant.Constant
import com.garvefen.fitnessbase.ext.createRouter
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import com.garvefen.sharingcenter.data.response.DynamicLinkBean
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Fragment for the user's own club page; all data comes through ClubViewModel LiveData observed
 * with viewLifecycleOwner, so updates stop when the view is destroyed.
 */
@PageChineseName(name = "我的运动团首页", traceMode = TraceMode.Ignore)
class MineClubFragment : Hilt_MineClubFragment() {

    /**
     * Assigned in onCreateView; every method that touches views must run after that.
     */
    private lateinit var mBinding: CommunityFragmentMineSportTeamDetailLayoutBinding
    /**
     * Inflated in initView, before observers are registered, and handed to the challenge adapter
     * as its empty view each time club detail arrives.
     */
    private var emptyView: CommunityViewEmptyLayoutBinding? = null
    private val mViewModel by viewModels<ClubViewModel>()
    /**
     * Created on the first filter popup and reused for later ones.
     */
    private var mPopupWindow: PopupWindow? = null
    /**
     * Ranking filter sent with each member request: 0 for today's calories, 1 for cumulative
     * calories, as set by the popup options; it also labels analytics events.
     */
    private var calorieType = 0
    /**
     * Latest club from the detail response; null until the first one arrives, and getMemberData,
     * the dialogs and sharing all do nothing while it is null.
     */
    private var mClubBean: ClubBeanResponse? = null
    /**
     * Chat group id taken from the club detail; the chat preview and the chat-room click both read
     * it.
     */
    private var groupId: String? = null

    /**
     * Backing list shared by reference with mMemberAdapter; the member observer mutates it and
     * then notifies the adapter.
     */
    private var memberList: MutableList<MemberBean> = mutableListOf()
    private val mMemberAdapter: TeamMemberAdapter by lazy {
        TeamMemberAdapter(memberList)
    }
    private val mChallengeAdapter: AllChallengeAdapter by lazy {
        AllChallengeAdapter()
    }

    /**
     * Page cursor for the member ranking: reset by refresh events and filter changes, advanced by
     * load-more, and read by getMemberData.
     */
    val pageInfo = PageInfo()

    /**
     * Entry point for a full reload; runs once from onViewCreated and again for every refresh
     * event.
     */
    fun initData() {
        mViewModel.clubDetail(ClubDetailRequest())
        getMessage()
    }

    private var conversation: EMConversation? = null
    /**
     * Text messages shown in the preview; rebuilt from scratch on each getMessage call.
     */
    private val messageList = mutableListOf<EMMessage>()
    /**
     * group and groupPersonNum are only filled in, on the main thread, after the server fetch in
     * getMessage succeeds.
     */
    var group: EMGroup? = null
    var groupPersonNum: String? = null
    /**
     * Builds the chat preview from the local conversation for groupId and starts a background
     * fetch of the group's server data. The preview shows at most the first two qualifying
     * messages and falls back to the no-message text when none qualify.
     */
    @SuppressLint("SetTextI18n")
    private fun getMessage() {
        // Cleared first so repeated reloads do not add the same messages twice.
        messageList.clear()
        // When groupId is still null, conversation keeps whatever it held before; if nothing was
        // loaded yet it stays null and the preview shows the empty state.
        groupId?.let { groupId ->
            conversation =
                EMClient.getInstance().chatManager().getConversation(groupId)
        }
        // Asks the SDK for up to two more stored messages, anchored on the id of the last message
        // already in memory, or null when none are loaded.
        conversation?.let { conv ->
            conv.loadMoreMsgFromDB(conv.allMessages?.lastOrNull()?.msgId, 2)
        }
        // Keeps only messages that carry a MOBI_ID int attribute and have a text body, which is
        // what makes the cast to EMTextMessageBody further down hold.
        conversation?.allMessages?.forEach {
            if (it.getIntAttribute(Constant.MOBI_ID, -1) != -1 && it.body is EMTextMessageBody) {
                messageList.add(it)
            }
        }
        // The try only covers starting the coroutine; a failed server fetch reports through
        // onError, which just logs the message.
        try {
            // Fetch the group off the main thread, then store its member count on the main thread
            GlobalScope.launch(Dispatchers.IO) {
                groupId?.let { groupId ->
                    EMClient.getInstance().groupManager()
                        .asyncGetGroupFromServer(groupId, object : EMValueCallBack<EMGroup> {
                            override fun onSuccess(value: EMGroup?) {
                                // The SDK callback can arrive off the main thread, so the fields
                                // are assigned in a main-dispatcher coroutine.
                                GlobalScope.launch(Dispatchers.Main) {
                                    group = value
                                    groupPersonNum = value?.memberCount.toString()
                                }
                            }

                            override fun onError(error: Int, errorMsg: String) {
                                Log.e("onError", errorMsg)
                            }
                        })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (messageList.isNotEmpty()) {
            mBinding.textNotMessage.gone()
            mBinding.textChatSecond.visible()
            mBinding.textChatName.visible()

            // Index 0 fills textChatName and index 1 fills textChatSecond. Nicknames are cut to
            // five characters, so a nickname "Runner123" with body "hi" renders as "Runne : hi".
            messageList.take(2).forEachIndexed { index, emMessage ->
                val textName = emMessage.getStringAttribute("nickname").take(5)
                val textMessage = (emMessage.body as EMTextMessageBody).message
                when (index) {
                    0 -> {
                        mBinding.textChatName.text = "$textName : $textMessage"
                    }

                    1 -> {
                        mBinding.textChatSecond.text = "$textName : $textMessage"
                    }
                }
            }
        } else {
            mBinding.textNotMessage.visible()
            mBinding.textChatSecond.gone()
            mBinding.textChatName.gone()
        }
    }

    /**
     * Load-more moves pageInfo to the next page and requests it; the member observer then appends
     * that page.
     */
    private fun initLoadMore() {
        mMemberAdapter.loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            getMemberData()
        }
        // Loads automatically when the list is scrolled to its end, but not when the first page is
        // too short to fill the screen.
        mMemberAdapter.loadMoreModule.isAutoLoadMore = true
        mMemberAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initObserver() {
        // Refresh events reset paging and reload everything, and the reload waits until the
        // fragment is resumed.
        RefreshClubHomeBus.receive(viewLifecycleOwner) {
            if (it is RefreshClubHomeEvent) lifecycleScope.launchWhenResumed {
                pageInfo.reset()
                initData()
            }
        }
        // Club detail drives most of the page: it sets the title and red dot, may show dialogs,
        // persists club values, and then triggers the member and challenge requests.
        mViewModel.getClubDetail.observe(viewLifecycleOwner) {
            mClubBean = it.club
            // The red dot is shown when there are new join requests, or otherwise when the club
            // rule has not been marked as read.
            val tempRedSate =
                when {
                    it.has_new_apply_request -> true
                    else -> !preferences.isClubRuleRead
                }
            if (tempRedSate) {
                mBinding.titleView.setRedDotStatus(true)
            } else {
                mBinding.titleView.setRedDotStatus(false)
            }
            // This check and showBeOwnerDialog both run before preferences.ownerId is overwritten
            // below, so they compare the new owner against the owner saved from the previous
            // response.
            if (preferences.ownerId.isNullOrEmpty() || mClubBean?.owner_id == preferences.ownerId ||
                Mobi.userId != mClubBean?.owner_id
            ) {
                showUpgradeDialog()
            }
            showBeOwnerDialog()
            // Persisted so other code can read them, for example the chat-room click below, which
            // takes clubId and clubCurrentMember from preferences; owner is true when the stored
            // owner id equals the user id.
            preferences.clubId = it.club?.id!!
            preferences.clubCurrentMember = it.club?.current_member!!
            preferences.clubCredit = it.club?.credit!!
            preferences.ownerId = it.club?.owner_id
            preferences.owner = preferences.ownerId == preferences.userId
            groupId = it.club?.group_id
            mBinding.titleView.setData(true, it.club)
            mBinding.titleView.gotoTeamData = { model ->
                navigation("/club/info", "club_id" to model.id)
            }
            mBinding.titleView.gotoIntegral = {
                navigation("/club/integral_record")
            }
            // The sport star block shows only when sport_star exists and has a non-empty user_id;
            // otherwise the placeholder text shows instead.
            if (it.sport_star != null && it.sport_star?.user_id?.isNotEmpty()!!) {
                mBinding.textSportStarName.visible()
                mBinding.textSportStarCalorie.visible()
                mBinding.frameStar.visible()
                mBinding.textNotSportStar.gone()
                mBinding.textSportStarName.text = it.sport_star?.nickname
                mBinding.textSportStarCalorie.text = "昨日:  ${it.sport_star?.calorie}kcal"
                mBinding.imageSportStarAvatar.loadImageUrl(it.sport_star?.avatar, true)
            } else {
                mBinding.textSportStarName.gone()
                mBinding.textSportStarCalorie.gone()
                mBinding.frameStar.gone()
                mBinding.textNotSportStar.visible()
            }
            mBinding.textOnlineNumber.text = "当前成员数 ${it.club?.current_member} 人"
            mBinding.textAnnounce.text =
                if (it.club?.notice == "") "暂无公告" else it.club!!.notice
            mBinding.textMemberCount.text = it.club?.current_member.toString()
            mBinding.textMemberTotalCount.text = "/${it.club?.total_member}"
            // Runs only once the club is known. The member request uses the current pageInfo and
            // calorieType, and the challenge request uses the club id.
            mClubBean?.let { bean ->
                getMemberData()
                mViewModel.challengeList(OnlyIdRequest(bean.id))
            }
            emptyView?.let { view ->
                view.textEmptyTitle.text = "暂无挑战"
                mChallengeAdapter.setEmptyView(view.root)
            }
        }
        // The first page replaces memberList and later pages append to it. A page with fewer rows
        // than PAGE_SIZE counts as the last, so load-more ends; a full page lets the next scroll
        // request one more.
        mViewModel.clubMemberList.observe(viewLifecycleOwner) {
            mMemberAdapter.loadMoreModule.isEnableLoadMore = true
            if (pageInfo.isFirstPage) {
                memberList.clear()
                memberList.addAll(it.rank_list)
                mMemberAdapter.notifyDataSetChanged()
            } else if (pageInfo.isFirstPage.not()) {
                memberList.addAll(it.rank_list)
                mMemberAdapter.notifyDataSetChanged()
            }
            if (it.rank_list.size < PAGE_SIZE) {
                mMemberAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mMemberAdapter.loadMoreModule.loadMoreComplete()
            }
            // The user's own row falls back to Mobi.avatar when the server avatar is null or
            // empty.
            mBinding.imageMemberAvatar.loadImageUrl(
                it.my_rank_info.avatar?.ifEmpty {
                    Mobi.avatar
                } ?: Mobi.avatar, true
            )
            mBinding.textMemberName.text = it.my_rank_info.nickname
            mBinding.textMemberRank.text = "NO.${it.my_rank_info.rank}"
            mBinding.textMemberCalorie.text = "${it.my_rank_info.calorie.format(0)} kcal"
            // Re-registered on every response, so the click always opens the latest my_rank_info
            // user.
            mBinding.imageMemberAvatar.setOnClickListener { _ ->
                navigation("/user/profile", "user_id" to it.my_rank_info.user_id)
                UMengEventManager.getBuilder("group_user_click")
                    .setAttribute(
                        "page_name__filter__order",
                        "我的运动团首页-${UmengEventUtil.getClubMemberFilter(2)}-1"
                    )
                    .upLoad()
            }
        }
        // Replaces the challenge list on each response rather than appending.
        mViewModel.challengeList.observe(viewLifecycleOwner) {
            mChallengeAdapter.data.clear()
            mChallengeAdapter.addData(it)
            mChallengeAdapter.gotoChallengeDetail = { challengeId ->
                navigation("/club/challenge_detail", "challenge_id" to challengeId)
            }
        }
    }

    /**
     * Must run before initObserver: it attaches both adapters, creates emptyView and opens the
     * member tab by default. Nested scrolling is turned off on both lists.
     */
    private fun initView() {
        mBinding.recyclerMember.adapter = mMemberAdapter
        mBinding.recyclerChallenge.adapter = mChallengeAdapter
        mBinding.recyclerMember.isNestedScrollingEnabled = false
        mBinding.recyclerChallenge.isNestedScrollingEnabled = false
        selectMember()
        emptyView = CommunityViewEmptyLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Tab switch only changes visibility and colours and loads no data. The release-challenge
     * button shows only when preferences.isOwner is true.
     */
    private fun selectChallenge() {
        mBinding.textMember.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_30))
        mBinding.textChallenge.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        mBinding.viewMemberLine.gone()
        mBinding.viewChallengeLine.visible()
        mBinding.relativeMemberTitle.gone()
        mBinding.recyclerMember.gone()
        mBinding.constraintItemMember.gone()
        mBinding.recyclerChallenge.visible()
        if (preferences.isOwner) {
            mBinding.textReleaseChallenge.visible()
        } else {
            mBinding.textReleaseChallenge.gone()
        }

        UMengEventManager.getBuilder("mygroup_main_challenge_show").setWeekday().upLoad()
    }

    /**
     * Restores the member tab; the release-challenge button is always hidden here.
     */
    private fun selectMember() {
        mBinding.textMember.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        mBinding.textChallenge.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_30))

        mBinding.viewMemberLine.visible()
        mBinding.viewChallengeLine.gone()
        mBinding.relativeMemberTitle.visible()
        mBinding.recyclerMember.visible()
        mBinding.constraintItemMember.visible()
        mBinding.recyclerChallenge.gone()
        mBinding.textReleaseChallenge.gone()
    }

    /**
     * Wires every click handler; the share and chat handlers read mClubBean and groupId when
     * clicked, so they act on whatever the latest club detail set.
     */
    private fun setViewListener() {
        mBinding.linearNotice.setOnClickListener {
            // The dialog shows the text currently in textAnnounce, including the placeholder when
            // there is no notice.
            NoTitleDialog(1, true).apply {
                titleTxt = "运动团公告"
                showSub = true
                subTitleTxt = mBinding.textAnnounce.text.toString()
            }.show(childFragmentManager, "hah")
        }
        mBinding.textTodayCalorie.setOnClickListener {
            showMorePopupWindow(mBinding.textTodayCalorie)
        }
        mBinding.linearMember.setOnClickListener {
            selectMember()
        }
        mBinding.linearChallenge.setOnClickListener {
            selectChallenge()
        }
        mBinding.titleView.gotoIntegral = {
            navigation("/club/integral_record")
        }
        mBinding.titleView.gotoRank = {
            navigation("/club/rank_record")
        }

        // Shares the club as a feed post with a link to its detail page; a null image url or name
        // becomes an empty string, and nothing happens before club detail has loaded.
        mBinding.titleView.gotoShare = {
            mClubBean?.let {
                val shareLink = DynamicLinkBean(
                    it.image_url ?: "",
                    it.name ?: "",
                    "等级 Level.${it.level} 当前成员人数 ${it.current_member}",
                    createRouter(
                        "/club/detail",
                        "club_id" to it.id
                    )
                )
                ARouter.getInstance().build("/feed/post")
                    .withBoolean("share_club", true)
                    .withSerializable("linkInfo", shareLink)
                    .navigation(context)

                UMengEventManager.getBuilder("mygroup_share_click")
                    .setAttribute("is_captain", preferences.isOwner)
                    .setAttribute("share_to", ShareChannel.DYNAMIC.des)
                    .setAttribute("weekday", UmengEventUtil.getWeekday())
                    .setAttribute("group_id", preferences.clubId)
                    .upLoad()
            }
        }

        mBinding.textReleaseChallenge.setOnClickListener {
            navigation("/club/challenge_create")
        }
        // Opens the group chat only once groupId is known; the member count comes from
        // preferences, not from the fetched group.
        mBinding.llChatRoom.setOnClickListener {
            groupId?.let { groupId ->
                ARouter.getInstance().build("/group/group_chat")
                    .withInt(Constant.MOBI_ID, Mobi.id)
                    .withString("groupId", groupId)
                    .withString("sport_team_name", mClubBean?.name)
                    .withString("sport_team_number", preferences.clubCurrentMember.toString())
                    .withInt("club_id", preferences.clubId)
                    .navigation(context)
            }
        }
        // position is zero-based, so position + 1 is the rank sent to analytics; the filter label
        // comes from the current calorieType.
        mMemberAdapter.setOnItemChildClickListener { _, view, position ->
            val dataSource = mMemberAdapter.data[position] as MemberBean
            when (view.id) {
                R.id.image_member_avatar -> {
                    navigation("/user/profile", "user_id" to dataSource.user_id)
                    UMengEventManager.getBuilder("group_user_click")
                        .setAttribute(
                            "page_name__filter__order",
                            "我的运动团首页-${
                                UmengEventUtil.getClubMemberFilter(
                                    calorieType
                                )
                            }-${UmengEventUtil.getPositionRank(position + 1)}"
                        )
                        .upLoad()
                }
            }
        }
    }

    /**
     * Returns early when no club is loaded, when no owner is stored, or when the stored owner
     * matches the club owner. Otherwise it shows dialog type 0 only if the current user is the new
     * owner, and confirming that dialog chains into showUpgradeDialog.
     */
    private fun showBeOwnerDialog() {
        if (mClubBean == null) {
            return
        }
        if (preferences.ownerId == null || preferences.ownerId?.isEmpty()!!) {
            return
        }
        if (mClubBean?.owner_id == preferences.ownerId) {
            return
        }
        if (Mobi.userId == mClubBean?.owner_id) {
            val dialog = WithTitleDialog(0) {
                showUpgradeDialog()
            }
            dialog.teamName = mClubBean!!.name
            dialog.imageUrl = mClubBean!!.image_url
            dialog.show(childFragmentManager, "hah")
        }
    }

    /**
     * Each option sets calorieType, resets pageInfo and asks for page one again, so the member
     * observer replaces the list instead of appending. It also updates the label on the trigger
     * text.
     */
    private fun showMorePopupWindow(view: View) {
        val bindingPopup =
            CommunityPopMemberLayoutBinding.inflate(layoutInflater)
        val contentView: View = bindingPopup.root
        val todayCalorie = bindingPopup.textTodayCalorie
        val allCalorie = bindingPopup.textAllCalorie
        if (mPopupWindow == null) {
            mPopupWindow = PopupWindow(contentView, 100.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
            mPopupWindow?.isFocusable = true
            mPopupWindow?.isOutsideTouchable = true
        }
        todayCalorie.setOnClickListener {
            mPopupWindow?.dismiss()
            calorieType = 0
            pageInfo.reset()
            getMemberData()
            mBinding.textTodayCalorie.text = "今日热量"
            UMengEventManager.getBuilder("mygroup_main_members_filter_click")
                .setAttribute("filter", "今日热量")
                .upLoad()
        }
        allCalorie.setOnClickListener {
            mPopupWindow?.dismiss()
            calorieType = 1
            pageInfo.reset()
            getMemberData()
            mBinding.textTodayCalorie.text = "累计热量"
            UMengEventManager.getBuilder("mygroup_main_members_filter_click")
                .setAttribute("filter", "累计热量")
                .upLoad()
        }
        mPopupWindow?.showAsDropDown(view)
    }

    /**
     * Shows when the club level is above the stored clubLevel. The stored level is only raised in
     * the dialog callback, so with a stored level of 2 and a club at level 3 the dialog appears on
     * every detail load until that callback stores 3.
     */
    private fun showUpgradeDialog() {
        mClubBean?.let {
            if (it.level > preferences.clubLevel) {
                val dialog = WithTitleDialog(1) {
                    preferences.clubLevel = mClubBean?.level!!
                }
                dialog.teamLevel = it.level
                dialog.limitNum = it.total_member
                dialog.integral = it.present_credit
                dialog.show(childFragmentManager, "hah")
            }
        }
    }

    /**
     * Requests one ranking page for the current club, filter and page; it does nothing until club
     * detail has set mClubBean.
     */
    private fun getMemberData() {
        if (mClubBean == null) {
            return
        }
        val clubId = mClubBean?.id!!
        mViewModel.clubMemberList(
            ClubMemberListRequest(
                clubId,
                calorieType,
                pageInfo.page,
                PAGE_SIZE
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding =
            CommunityFragmentMineSportTeamDetailLayoutBinding.inflate(
                inflater,
                container,
                false
            )
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        UMengEventManager.getBuilder("mygroup_main_pv").setReferer().upLoad()
    }

    /**
     * Order matters: initView creates the adapters and emptyView, initObserver registers observers
     * before initData fires the first request, and the listeners come last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initObserver()
        initData()
        initLoadMore()
        setViewListener()
    }
}
