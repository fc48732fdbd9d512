/*
 * Shows one club challenge, loaded by the id in the fragment arguments, and lets the club owner
 * edit or delete it. onViewCreated sets up the toolbar, observes ClubViewModel's challengeDetail
 * and deleteChallenge results, and then requests the detail. Each detail response repaints
 * progress, dates, status icon and rule-specific texts, and is kept in challengeModel for the edit
 * menu. A successful delete broadcasts a club-home refresh and closes the host activity. A
 * RefreshChallengeDetailEvent on its bus requests the detail again once the fragment is resumed.
 */
package com.garvefen.community.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.DateUtils
import com.garvefen.community.R
import com.garvefen.community.data.request.OnlyIdRequest
import com.garvefen.community.data.response.ChallengeDetailResponse
import com.garvefen.community.databinding.CommunityFragmentChallengeLayoutBinding
import com.garvefen.community.databinding.CommunityPopupChallengeLayoutBinding
import com.garvefen.community.event.RefreshChallengeDetailBus
import com.garvefen.community.event.RefreshChallengeDetailEvent
import com.garvefen.community.event.RefreshClubHomeBus
import com.garvefen.community.event.RefreshClubHomeEvent
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.saveTwoNum

@PageChineseName(name = "挑战详情", traceMode = TraceMode.Auto)
@Route(path = "/club/challenge_detail")
class ChallengeDetailFragment : Hilt_ChallengeDetailFragment() {

    /**
     * Read lazily on first access, so arguments must be set by then; a missing Bundle falls back
     * to 0.
     */
    private val challengeId by lazy {
        arguments?.getInt("challenge_id") ?: 0
    }

    private val mViewModel: ClubViewModel by viewModels()

    private lateinit var mBinding: CommunityFragmentChallengeLayoutBinding

    /**
     * Built on the first menu tap and reused afterwards, so its click listeners are bound only
     * once.
     */
    private var mPopupWindow: PopupWindow? = null

    /**
     * Latest detail from the view model; while it is still null, tapping the edit item only
     * dismisses the popup.
     */
    private var challengeModel: ChallengeDetailResponse? = null

    private fun initObserver() {
        mViewModel.challengeDetail.observe(viewLifecycleOwner) {
            challengeModel = it
            // progress is a percentage; at 100 or above, a fixed 100% label replaces the number,
            // so 104.3 is shown as 100%.
            if (it.progress >= 100) {
                mBinding.imageHaveComplete.visible()
                mBinding.textCurrentProgressTxt.text = "挑战完成"
                mBinding.textCurrentProgressNumber.text = "100%"
            } else {
                mBinding.imageHaveComplete.gone()
                mBinding.textCurrentProgressTxt.text = "当前个人进度"
                mBinding.textCurrentProgressNumber.text = "${it.progress.format(0)}%"
            }
            // For rule type 0 the progress block is hidden when the challenge's device type
            // differs from the one saved in preferences; every other rule type always shows it.
            if (it.challenge_rule_type == 0) {
                if (it.device_type != preferences.deviceType) {
                    mBinding.constraintProgress.gone()
                } else {
                    mBinding.constraintProgress.visible()
                }
            } else {
                mBinding.constraintProgress.visible()
            }
            mBinding.imagesAvatar.setData(it.image_list)
            // toInt truncates, so a progress of 67.8 fills the bar to 67.
            mBinding.progressBar.progress = it.progress.toInt()
            mBinding.textCompleteCount.text = "${it.complete_count}/${it.members_count}人"
            // Both ends are reformatted from yyyy-MM-dd to yyyy/MM/dd and joined with a tilde.
            mBinding.textChallengeTime.text =
                "${DateUtils.str2str("yyyy-MM-dd", "yyyy/MM/dd", it.start_time)}~${
                    DateUtils.str2str(
                        "yyyy-MM-dd",
                        "yyyy/MM/dd",
                        it.end_time
                    )
                }"
            mBinding.textRewardRule.text = "完成挑战后,每人可获得${it.per_user_credit}积分"

            // Statuses 1 and 2 hide the menu for everyone, so edit and delete are reachable only
            // for status 0 and only by the owner; other values keep what initToolbar set.
            when (it.status) {
                0 -> {
                    setShowRightTool()
                    mBinding.imageChallengeStatus.setImageResource(R.drawable.icon_challenge_not_start)
                }

                1 -> {
                    mBinding.communityToolBarLayout.imageToolbarRight.gone()
                    mBinding.imageChallengeStatus.setImageResource(R.drawable.icon_challenge_ing)
                }

                2 -> {
                    mBinding.communityToolBarLayout.imageToolbarRight.gone()
                    mBinding.imageChallengeStatus.setImageResource(R.drawable.icon_challenge_over)
                }

                else -> {}
            }
            when (it.challenge_rule_type) {
                0 -> {
                    // total_distance is divided by 1000 for the km texts; e.g. 5000 at progress 40
                    // gives 5 km in total and 5000 / 1000 * 40 / 100 = 2 km done, before
                    // saveTwoNum formats them.
                    mBinding.textChallengeTitle.text =
                        resources.getString(
                            R.string.community_challenge_rule_name_title_km,
                            saveTwoNum(it.total_distance / 1000.0)
                        )
                    mBinding.textHaveComplete.text =
                        "已完成 ${saveTwoNum((it.total_distance / 1000.0) * (it.progress) / 100)}km"
                    mBinding.textTotalTask.text = "共  ${saveTwoNum(it.total_distance / 1000.0)}km"
                    mBinding.imageChallenge.setImageResource(R.drawable.icon_challenge_km)
                    mBinding.textChallengeRule.text =
                        "挑战时间内累计里程数: ${saveTwoNum(it.total_distance / 1000.0)}km" +
                                "仅限${getDeviceName(it.device_type)}用户"
                }

                1 -> {
                    mBinding.textChallengeTitle.text =
                        resources.getString(
                            R.string.community_challenge_rule_name_title_calorie,
                            it.total_calorie.toInt()
                        )
                    // Completed calories are total * progress / 100 with no decimals, e.g. 800
                    // kcal at progress 25 shows 200.
                    mBinding.textHaveComplete.text =
                        "已完成 ${((it.total_calorie) * (it.progress) / 100).format(0)}kcal"
                    mBinding.textTotalTask.text = "共  ${it.total_calorie.format(0)}kcal"
                    mBinding.imageChallenge.setImageResource(R.drawable.icon_challenge_kcal)
                    mBinding.textChallengeRule.text =
                        resources.getString(
                            R.string.community_challenge_rule_name_calorie, it.total_calorie.toInt()
                        )
                }

                2 -> {
                    mBinding.textChallengeTitle.text =
                        resources.getString(
                            R.string.community_challenge_rule_name_title_day,
                            it.total_sport_day
                        )
                    // The completed-day count is truncated by toInt, e.g. 7 days at progress 50
                    // gives 3.5 and shows 3.
                    mBinding.textHaveComplete.text =
                        "已完成 ${(it.total_sport_day * (it.progress) / 100).toInt()}天"
                    mBinding.textTotalTask.text = "共  ${it.total_sport_day}天"
                    mBinding.imageChallenge.setImageResource(R.drawable.icon_challenge_day)
                    mBinding.textChallengeRule.text =
                        resources.getString(
                            R.string.community_challenge_rule_name_day,
                            it.total_sport_day
                        )
                }

                else -> {}
            }
        }
        // Only a true result acts: it toasts, asks the club home to refresh, then closes the host
        // activity; false is ignored.
        mViewModel.deleteChallenge.observe(viewLifecycleOwner) {
            if (it) {
                "删除成功".toast()
                RefreshClubHomeBus.send(RefreshClubHomeEvent())
                activity?.finish()
            }
        }
        // The reload is deferred with launchWhenResumed, so an event that arrives while this
        // screen is not resumed is only handled once it is resumed again.
        RefreshChallengeDetailBus.receive(viewLifecycleOwner) {
            when (it) {
                is RefreshChallengeDetailEvent -> {
                    lifecycleScope.launchWhenResumed {
                        initData()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Back finishes the host activity rather than popping a back stack. Menu visibility is first
     * decided from ownership alone, before any detail arrives, and a page-view event is uploaded.
     */
    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener { activity?.finish() }
        mBinding.communityToolBarLayout.textToolbarTitle.text = ""
        setShowRightTool()
        mBinding.communityToolBarLayout.imageToolbarRight.loadImageUrl(R.drawable.icon_three_dot_white)
        UMengEventManager.getBuilder("challenge_detail_pv").setReferer().upLoad()
    }

    private fun setListener() {
        // Tapping the avatar row opens the completed-member list for the same challengeId.
        mBinding.imagesAvatar.setOnClickListener {
            navigation(
                "/club/complete_challenge_member_list",
                "challenge_id" to challengeId
            )
        }
        mBinding.communityToolBarLayout.imageToolbarRight.setOnClickListener {
            showMorePopupWindow(mBinding.communityToolBarLayout.imageToolbarRight)
        }
    }

    // The edit/delete menu is only shown to the club owner
    private fun setShowRightTool() {
        val isCreator = preferences.ownerId == preferences.userId
        if (isCreator) {
            mBinding.communityToolBarLayout.imageToolbarRight.visible()
        } else {
            mBinding.communityToolBarLayout.imageToolbarRight.gone()
        }
    }

    /**
     * The popup is 100dp wide, and because it is focusable and outside-touchable, a tap outside
     * dismisses it. Edit forwards the cached challengeModel as a Parcelable to the create screen
     * through the deep-link route. Delete sends the id to the view model, and the outcome returns
     * through the deleteChallenge observer.
     */
    private fun showMorePopupWindow(view: View) {
        if (mPopupWindow == null) {
            val bind =
                CommunityPopupChallengeLayoutBinding.inflate(layoutInflater)
            mPopupWindow = PopupWindow(
                bind.root, 100.getDp(), ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                isFocusable = true
            }
            mPopupWindow?.isOutsideTouchable = true
            // The popup layout's two text views are reused here: textRuleContent becomes the edit
            // item and textAllChallenge the delete item.
            val textEdit = bind.textRuleContent
            val textDelete = bind.textAllChallenge
            textEdit.text = "编辑"
            textDelete.text = "删除"
            textEdit.setOnClickListener {
                challengeModel?.let {
                    ARouter.getInstance().build("/provider/deep_link")
                        .withString("open_fragment", "/club/challenge_create")
                        .withParcelable("challenge_model", it)
                        .navigation(activity)
                }
                mPopupWindow?.dismiss()
            }
            textDelete.setOnClickListener {
                mViewModel.deleteChallenge(OnlyIdRequest(challengeId))
                mPopupWindow?.dismiss()
            }
        }
        // Shown below the anchor, shifted 70dp left so the 100dp popup stays near the right edge.
        mPopupWindow?.showAsDropDown(view, -70.getDp(), 0)
    }

    private fun getEquipmentList(): MutableList<String> {
        return mutableListOf("划船机", "单车", "椭圆机", "跑步机")
    }

    /**
     * deviceType is used directly as a position in the equipment list, so values 0 to 3 map to its
     * four names in order.
     */
    private fun getDeviceName(deviceType: Int): String {
        return getEquipmentList()[deviceType]
    }

    /**
     * Called at startup and again on each refresh event; the response arrives through the
     * challengeDetail observer rather than being returned here.
     */
    internal fun initData() {
        mViewModel.challengeDetail(OnlyIdRequest(challengeId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching to the container, and stored in the lateinit
        // binding that every other method reads, so they may only run after this.
        mBinding = CommunityFragmentChallengeLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Observers and listeners use mBinding and viewLifecycleOwner, which are both ready here; the
     * toolbar is set up before the observer can change menu visibility.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initObserver()
        initData()
        setListener()
    }
}
