/*
 * Shows a club's profile page and lets the member leave it or, if they own it, manage it.
 * onViewCreated sets up the toolbar, subscribes to the view model and event bus, requests the club
 * detail and wires click handlers. Each detail response fills the views and the cached club, id,
 * emblem URL and owner flag, which the click handlers later read to build navigation extras.
 * Leaving goes through a confirm dialog, a view model call and an observer that clears the stored
 * club and closes the activity.
 */
package com.garvefen.community.ui.club

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.request.ClubDetailRequest
import com.garvefen.community.data.request.OnlyIdRequest
import com.garvefen.credit.data.response.ClubBeanResponse
import com.garvefen.community.data.response.ClubDetailResponse
import com.garvefen.community.data.response.EmblemResponse
import com.garvefen.community.databinding.CommunityFragmentTeamDataBinding
import com.garvefen.community.event.RefreshClubBus
import com.garvefen.community.event.RefreshClubEvent
import com.garvefen.community.event.UpdateClubBus
import com.garvefen.community.event.UpdateClubEvent
import com.garvefen.community.ui.dialog.NoTitleDialog
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.ext.preferences

@PageChineseName(name = "运动团资料", traceMode = TraceMode.Auto)
@Route(path = "/club/info")
class TeamDataFragment : Hilt_TeamDataFragment() {
    /**
     * Starts from the "club_id" argument. Each detail response replaces it with the id the server
     * returns. It stays null only when the fragment has no arguments.
     */
    var mClubId: Int? = 0
    private lateinit var mBinding: CommunityFragmentTeamDataBinding
    private val mViewModel: ClubViewModel by viewModels()
    /**
     * Null until the first detail response arrives, so the member list click does nothing before
     * then.
     */
    private var mClubBean: ClubBeanResponse? = null
    /**
     * Set from each detail response by comparing owner_id with the stored user id. It is passed to
     * the edit pages as "club_is_owner".
     */
    var isOwner = false
    /**
     * Emblem URL from the latest detail response, passed to the emblem picker.
     */
    var imageUrl = ""

    /**
     * 获取数据
     */
    private fun getData() {
        // getInt yields 0 when the key is missing, so with arguments present the request is still
        // sent with id 0.
        mClubId = arguments?.getInt("club_id")
        mClubId?.let { mViewModel.clubDetail(ClubDetailRequest(it)) }
    }

    private fun initObserver() {
        mViewModel.existClub.observe(viewLifecycleOwner) {
            // A false value means the club no longer exists, so the host activity is closed.
            if (it.not()) activity?.finish()
        }

        mViewModel.getClubDetail.observe(viewLifecycleOwner) {
            mClubBean = it.club
            mClubBean?.apply {
                imageUrl = image_url
                mClubId = id
                mBinding.imgEmblem.loadImageUrl(image_url)
                mBinding.textClubName.text = name
                mBinding.textMemberNumber.text = "${current_member}人"
                mBinding.textTeamDescribe.text =
                    if (introduction.isEmpty()) "暂无简介" else introduction
                mBinding.textTeamEmblem.text = if (notice.isEmpty()) "暂无公告" else notice
                isOwner = owner_id == preferences.userId
                if (isOwner) {
                    // An owner may only leave when alone. With 3 members the quit button is
                    // hidden; with 1 it shows.
                    if (current_member > 1) {
                        mBinding.communityToolBarLayout.textToolbarRight.gone()
                    } else {
                        mBinding.communityToolBarLayout.textToolbarRight.visible()
                    }
                    mBinding.relativeApplyList.visible()
                    mBinding.relativeReleaseChallenge.visible()
                    // Only the owner can tap the emblem row to change the emblem.
                    mBinding.linearEmblem.isEnabled = true
                } else {
                    mBinding.communityToolBarLayout.textToolbarRight.visible()
                    mBinding.relativeApplyList.gone()
                    mBinding.relativeReleaseChallenge.gone()
                    mBinding.linearEmblem.isEnabled = false
                }
            }
            // The red dot on the apply list reflects the server flag on each refresh. A successful
            // return from the apply list hides it locally.
            if (it.has_new_apply_request) {
                mBinding.imageApplyListDot.visible()
            } else {
                mBinding.imageApplyListDot.gone()
            }
            // The rule dot stays until the rules page has been opened once, as recorded in
            // preferences.
            if (preferences.isClubRuleRead) {
                mBinding.imageRuleDot.gone()
            } else {
                mBinding.imageRuleDot.visible()
            }
        }
        UpdateClubBus.receive(viewLifecycleOwner) {
            if (it is UpdateClubEvent) {
                // Reloading waits until the fragment is resumed, so an update that arrives while
                // another page is on top is applied when the user returns.
                lifecycleScope.launchWhenResumed {
                    getData()
                }
            }
        }
        mViewModel.withDrawClub.observe(viewLifecycleOwner) {
            if (it) {
                // Clearing the stored club id and broadcasting RefreshClubEvent lets other screens
                // drop the club before this page closes.
                preferences.clubId = 0
                RefreshClubBus.send(RefreshClubEvent())
                activity?.finish()
            }
        }
    }

    /**
     * 初始化toolbar
     */
    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener { activity?.finish() }
        mBinding.communityToolBarLayout.textToolbarTitle.text = "运动团资料"
        mBinding.communityToolBarLayout.textToolbarRight.text = "退出"
        mBinding.communityToolBarLayout.textToolbarRight.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.radical_red
            )
        )
        mBinding.communityToolBarLayout.textToolbarRight.setOnClickListener {
            // The withdraw request is sent only when the user confirms, and is skipped if mClubId
            // is null.
            val dialog =
                NoTitleDialog(
                    0, onDoneCallback = {
                        mClubId?.let { id -> mViewModel.withDrawClub(OnlyIdRequest(id)) }
                    })
            dialog.imageUrl = R.drawable.community_icon_message
            dialog.showSub = true
            dialog.subTitleTxt = "是否退出当前运动团?"
            dialog.show(childFragmentManager, "tag")
        }
        // Sends a page-view event each time the view is created.
        UMengEventManager.getBuilder("mygroup_detail_pv").setWeekday().upLoad()
    }

    private fun setViewListener() {
        mBinding.relativeApplyList.setOnClickListener {
            // Opened with a request code so onActivityResult can hide the apply dot when the list
            // returns RESULT_OK.
            ARouter.getInstance()
                .build("/provider/deep_link")
                .withString("open_fragment", "/club/apply_list")
                .withInt("club_id", mClubId ?: 0)
                .navigation(activity, APPLY_LIST_REQUEST_CODE)
        }
        mBinding.relativeTeamName.setOnClickListener {
            // The edit pages get the text currently shown in the view, not a field of mClubBean.
            navigation(
                "/club/edit_and_show_name",
                "club_id" to (mClubId ?: 0),
                "club_is_owner" to isOwner,
                "club_content" to mBinding.textClubName.text.toString()
            )
        }
        mBinding.linearDescribe.setOnClickListener {
            navigation(
                "/club/edit_and_show_introduction",
                "club_id" to (mClubId ?: 0),
                "club_is_owner" to isOwner,
                "club_content" to mBinding.textTeamDescribe.text.toString()
            )
        }
        mBinding.linearTeamEmblem.setOnClickListener {
            navigation(
                "/club/edit_and_show_notice",
                "club_id" to (mClubId ?: 0),
                "club_is_owner" to isOwner,
                "club_content" to mBinding.textTeamEmblem.text.toString()
            )
        }
        mBinding.relativeReleaseChallenge.setOnClickListener {
            navigation("/club/challenge_create")
        }
        mBinding.relativeRule.setOnClickListener {
            // The rule is marked read as soon as the page is opened, and the dot is hidden
            // immediately without waiting for a refresh.
            navigation("https://api.club-app.example/edith/activity/group_rules.htm")
            preferences.isClubRuleRead = true
            mBinding.imageRuleDot.gone()
        }
        mBinding.linearEmblem.setOnClickListener {
            // The picker receives the current emblem URL and returns the chosen one under
            // "club_emblem_image_model".
            ARouter.getInstance()
                .build("/provider/deep_link")
                .withString("open_fragment", "/club/select_emblem")
                .withInt("club_id", mClubId ?: 0)
                .withString("club_emblem_image_url", imageUrl)
                .navigation(activity, SELECT_EMBLEM_REQUEST_CODE)
        }
        mBinding.relativeAllMember.setOnClickListener {
            mClubBean?.apply {
                // Passes the whole cached club as a Parcelable, so the member list shows the data
                // from the last detail response.
                ARouter.getInstance().build("/provider/deep_link")
                    .withString("open_fragment", "/club/member_list")
                    .withParcelable("club_model", mClubBean)
                    .navigation()
            }

        }
        mBinding.relativeAllChallenge.setOnClickListener {
            navigation("/club/all_challenge")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 更换标识返回
        if (requestCode == SELECT_EMBLEM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Only the image view is updated here. imageUrl keeps the old value until the next
            // detail response.
            val emblem = data?.getParcelableExtra<EmblemResponse>("club_emblem_image_model")
            mBinding.imgEmblem.loadImageUrl(emblem?.image_url)
        }
        // 加入申请返回
        if (requestCode == APPLY_LIST_REQUEST_CODE && resultCode == Activity.RESULT_OK) mBinding.imageApplyListDot.gone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommunityFragmentTeamDataBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before getData so the detail response is observed. Click
        // handlers are attached last.
        initToolbar()
        initObserver()
        getData()
        setViewListener()
    }

    companion object {
        /**
         * These request codes tell the two results apart in onActivityResult and must stay
         * distinct.
         */
        const val SELECT_EMBLEM_REQUEST_CODE = 222
        const val APPLY_LIST_REQUEST_CODE = 223
    }
}
