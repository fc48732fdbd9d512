/*
 * Drives the screen for creating a club challenge, or for editing one when a
 * ChallengeDetailResponse is passed in as "challenge_model". The user picks a start and end date,
 * a rule (a type plus its target) and a per-member credit amount. Each change updates shared
 * fields (selected dates, rule type, name and strings, mCredit), and checkOk re-validates them to
 * set the release button's state. On release, the fragment builds a CreateChallengeRequest and
 * sends it to ClubViewModel as either an update or a create. The observers then close the screen
 * and broadcast refresh events when the ViewModel reports success.
 */
package com.garvefen.community.ui.club

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.isNumber
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.DateUtils
import com.garvefen.community.R
import com.garvefen.community.data.request.CreateChallengeRequest
import com.garvefen.community.data.response.ChallengeDetailResponse
import com.garvefen.community.databinding.CommunityFragmentReleaseChallengeLayoutBinding
import com.garvefen.community.databinding.CommunityPopupChallengeLayoutBinding
import com.garvefen.community.event.RefreshChallengeDetailBus
import com.garvefen.community.event.RefreshChallengeDetailEvent
import com.garvefen.community.event.RefreshClubHomeBus
import com.garvefen.community.event.RefreshClubHomeEvent
import com.garvefen.community.event.UpdateClubBus
import com.garvefen.community.event.UpdateClubEvent
import com.garvefen.community.ui.dialog.ChooseDurationFragment
import com.garvefen.community.ui.dialog.NoTitleDialog
import com.garvefen.community.ui.dialog.RuleSelectDialog
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.ext.formatDecimal
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@PageChineseName(
    name = "发布挑战",
    traceMode = TraceMode.Manual
)
/**
 * Registers this fragment with ARouter under this path, so other screens can open it by path
 * string.
 */
@Route(path = "/club/challenge_create")
@AndroidEntryPoint
class ReleaseChallengeFragment : Hilt_ReleaseChallengeFragment() {
    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view is
     * inflated.
     */
    lateinit var mBinding: CommunityFragmentReleaseChallengeLayoutBinding
    /**
     * Built on the first tap of the toolbar's more icon, then reused for every later tap.
     */
    private var mPopupWindow: PopupWindow? = null
    /**
     * -1 means no rule chosen yet, and isAll rejects it. setChallengeRule sets it to 0, 1 or 2
     * from the rule name's position in mFirstList.
     */
    private var challengeRuleType = -1

    private var challengeRuleName = "累计里程数"
    /**
     * For type 0 this holds the equipment name; for types 1 and 2 it holds the target value
     * (calories or days) as text.
     */
    var secondRuleStr = "划船机"
    /**
     * Used only by type 0 as the distance in kilometres, as text; the release handler multiplies
     * it by 1000.
     */
    var thirdRuleStr = "1.0"
    /**
     * Day count between the selected dates, computed by setTime and handed to RuleSelectDialog.
     */
    var limitDay = 1

    /**
     * Tomorrow; the start picker's earliest allowed date.
     */
    val defaultStartTime = DateUtils.dayPlus(Date(),1)
    /**
     * Also starts as tomorrow; setEndTime moves it to the chosen start date.
     */
    var defaultEndTime = DateUtils.dayPlus(Date(),1)
    /**
     * Tomorrow plus 6, so the start picker offers a seven-day window.
     */
    val defaultStartLimitTime = DateUtils.dayPlus(defaultStartTime,6)
    /**
     * Starts at tomorrow plus 12; setEndTime narrows it to the chosen start plus 6.
     */
    var defaultEndLimitTime = DateUtils.dayPlus(defaultEndTime,12)

    /**
     * Both dates default to tomorrow, so the date checks in isAll already pass on a fresh screen.
     */
    var selectedStartYYMMDD = DateUtils.date2Str(defaultStartTime,"yyyy-MM-dd")
    var selectedEndYYMMDD = DateUtils.date2Str(defaultEndTime,"yyyy-MM-dd")

    /**
     * Order matters: setChallengeRule maps index 0, 1 and 2 to rule types 0, 1 and 2.
     */
    private val mFirstList = listOf("累计里程数", "累计热量消耗", "累计运动天数")
    /**
     * A list index is a device type. initView reads device_type through it, and getDeviceType maps
     * a name back to its index. A new list is built on each access.
     */
    private val equipmentList: List<String>
        get() = listOf("划船机", "单车", "椭圆机", "跑步机")
    private val mViewModel by viewModels<ClubViewModel>()
    private val mClubId by lazy { preferences.clubId }
    private val mCurrentMember by lazy { preferences.clubCurrentMember }
    /**
     * In edit mode, initView adds the edited challenge's total_credit to this value before the
     * credit cap is computed.
     */
    private var mCredit = preferences.clubCredit
    /**
     * A non-null value selects edit mode: it sets the toolbar title and button label and routes
     * release to updateChallenge instead of createChallenge.
     */
    private val challengeModel by lazy {
        arguments?.getParcelable<ChallengeDetailResponse>("challenge_model")
    }
    /**
     * Stays null in create mode and is passed unchanged into the request.
     */
    private var challengeId: Int? = null

    /**
     * Order matters: initView may raise mCredit, and setViewListener derives maxPreCredit from
     * mCredit, so the listeners must be set up after initView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
        initObserver()
        setViewListener()
    }


    @SuppressLint("SetTextI18n")
    private fun initView() {
        challengeModel?.let {
            challengeId = it.id
            // Runs before setViewListener attaches the TextWatcher and input filter, so this
            // prefill is not capped or re-costed.
            mBinding.editTextPrePeopleIntegral.setText("${it.per_user_credit}")
            // Example: per_user_credit 10 with 25 members shows "需花费 250积分".
            mBinding.textNeedIntegral.text = "需花费 ${it.per_user_credit * mCurrentMember}积分"
            selectedStartYYMMDD = it.start_time
            selectedEndYYMMDD = it.end_time
            setTime()
            challengeRuleType = it.challenge_rule_type
            // Becomes the content argument of setChallengeRule: the equipment name for type 0
            // (device_type used as an index), total_calorie for type 1, otherwise total_sport_day.
            val thirdStr = when (challengeRuleType) {
                0 -> equipmentList[it.device_type]
                1 -> "${it.total_calorie}"
                else -> "${it.total_sport_day}"
            }
            // setChallengeRule derives the type again from the name, replacing the value set just
            // above. Distance arrives in metres and is shown in kilometres; for example, 5000
            // becomes 5.0 before formatting.
            setChallengeRule(
                it.challenge_rule_name,
                thirdStr,
                (it.total_distance / 1000.0).formatDecimal()
            )
            mCredit += it.total_credit
        }
        mBinding.textRelease.text = if (challengeModel != null) "确定" else "发布"
        mBinding.textCurrentMember.text = "当前成员: ${mCurrentMember}人"
        mBinding.textCurrentIntegral.text = "当前积分: $mCredit"
        mBinding.textSelectStartTime.text = selectedStartYYMMDD
        mBinding.textSelectEndTime.text = selectedEndYYMMDD
        // Shows or hides the rule rows and sets the button state for the prefilled or default
        // values.
        isSelectRule()
        checkOk()
    }

    /**
     * The back button closes the host activity; the title depends on edit mode.
     */
    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener {
            activity?.finish()
        }
        mBinding.communityToolBarLayout.textToolbarTitle.text =
            if (challengeModel != null) "编辑挑战"
            else "发布挑战"
        mBinding.communityToolBarLayout.imageToolbarRight.visible()
        val imageToolbarRight = mBinding.communityToolBarLayout.imageToolbarRight
        GlideLoadImageUtils.loadResourceImage(
            imageToolbarRight,
            R.drawable.fitness_ic_more
        )
        mBinding.communityToolBarLayout.imageToolbarRight.setOnClickListener {
            //跳转所有挑战弹框
            showMorePopupWindow(imageToolbarRight)
        }
    }

    /**
     * Only a true result is acted on; a false result leaves the screen open with no message.
     */
    private fun initObserver() {
        mViewModel.apply {
            // A successful create closes the screen, notifies the club and club-home listeners,
            // shows a toast and logs a UMeng click event.
            createChallenge.observe(viewLifecycleOwner) {
                if (it) {
                    activity?.finish()
                    UpdateClubBus.send(UpdateClubEvent())
                    RefreshClubHomeBus.send(RefreshClubHomeEvent())
                    "发布成功".toast()
                    UMengEventManager.getBuilder("challenge_post_click")
                        .setReferer()
                        .upLoad()
                }
            }
            // A successful update refreshes the club home and the challenge detail instead.
            updateChallenge.observe(viewLifecycleOwner) {
                if(it){
                    activity?.finish()
                    RefreshClubHomeBus.send(RefreshClubHomeEvent())
                    RefreshChallengeDetailBus.send(RefreshChallengeDetailEvent())
                    "更新成功".toast()
                }
            }
        }
    }

    /**
     * Passes the isAll result to the release button's setIsShowClick.
     */
    private fun checkOk() {
        val isOk = isAll()
        if (isOk) {
            mBinding.textRelease.setIsShowClick(true)
        } else {
            mBinding.textRelease.setIsShowClick(false)
        }
    }

    /**
     * Reads the displayed date text rather than the selected strings; it gates opening the rule
     * dialog.
     */
    private fun checkTime(): Boolean {
        return mBinding.textSelectStartTime.text.isNotEmpty() && mBinding.textSelectEndTime.text.isNotEmpty()
    }

    /**
     * Valid only when both dates are set, a rule is chosen and the per-member credit parses to
     * more than zero. For example, "0" gives false.
     */
    private fun isAll(): Boolean {
        return if (selectedStartYYMMDD.isNotEmpty() && selectedEndYYMMDD.isNotEmpty() && challengeRuleType > -1 && challengeRuleName.isNotEmpty()) {
            if (mBinding.editTextPrePeopleIntegral.text.toString().isNotEmpty()) {
                mBinding.editTextPrePeopleIntegral.text.toString().toInt() > 0
            } else false
        } else false
    }

    /**
     * Shows the hint when no rule is chosen. Otherwise it shows the rule row, plus the divider and
     * third field only for type 0 (distance), the only type that uses thirdRuleStr.
     */
    fun isSelectRule() {
        if (challengeRuleType < 0) {
            mBinding.textTip.visible()
            mBinding.linearRule.gone()
        } else {
            mBinding.textTip.gone()
            mBinding.linearRule.visible()
            if (challengeRuleType == 0) {
                mBinding.viewLine.visible()
                mBinding.textThird.visible()
            } else {
                mBinding.viewLine.gone()
                mBinding.textThird.gone()
            }
        }
    }

    /**
     * Stores the three strings and picks the type by matching res against mFirstList; any other
     * name, including an empty one, falls through to type 2. Example: ("累计热量消耗", "300", "") sets
     * type 1 and shows "300kcal".
     */
    fun setChallengeRule(res: String, content: String, third: String) {
        challengeRuleName = res
        secondRuleStr = content
        thirdRuleStr = third
        when (challengeRuleName) {
            mFirstList[0] -> {
                challengeRuleType = 0
                mBinding.textFirst.text = challengeRuleName
                mBinding.textSecond.text = secondRuleStr
                mBinding.textThird.text = "${thirdRuleStr}km"
            }
            mFirstList[1] -> {
                challengeRuleType = 1
                mBinding.textFirst.text = challengeRuleName
                mBinding.textSecond.text = "${secondRuleStr}kcal"
            }
            else -> {
                challengeRuleType = 2
                mBinding.textFirst.text = challengeRuleName
                mBinding.textSecond.text = "${secondRuleStr}天"
            }
        }
    }

    /**
     * Resets the end date to the chosen start date (plus 0 days) and caps it at start plus 6, so
     * the end picker offers start through start+6. Any earlier end selection is overwritten.
     */
    fun setEndTime(startTimeStr: String?) {
        defaultEndTime = DateUtils.dayPlus(DateUtils.str2Date("yyyy-MM-dd",startTimeStr!!),0)
        defaultEndLimitTime = DateUtils.dayPlus(defaultEndTime,6)
        selectedEndYYMMDD = DateUtils.date2Str(defaultEndTime,"yyyy-MM-dd")
        mBinding.textSelectEndTime.text = selectedEndYYMMDD
    }

    /**
     * Skipped while either date string is empty, leaving limitDay at its previous value.
     */
    fun setTime(){
        if(selectedStartYYMMDD.isNotEmpty() && selectedEndYYMMDD.isNotEmpty()){
            limitDay = DateUtils.getDayDiff(DateUtils.str2Date("yyyy-MM-dd",selectedStartYYMMDD),
                DateUtils.str2Date("yyyy-MM-dd",selectedEndYYMMDD)).toInt()
        }
    }

    /**
     * Returns -1 when the name is not in equipmentList.
     */
    private fun getDeviceType(second: String): Int {
        return equipmentList.indexOf(second)
    }

    @SuppressLint("SetTextI18n")
    private fun setUseCredit(preCredit: Int, maxPreCredit: Int, currentMember: Int) {
        if (preCredit <= maxPreCredit) {
            mBinding.textNeedIntegral.text = "需花费 ${preCredit * currentMember}积分"
        } else {
            "积分不足".toast()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setViewListener() {
        // Computed once with integer division. For example, 500 credits and 3 members cap each
        // member at 166. Later changes to mCredit do not update it.
        val maxPreCredit = mCredit / mCurrentMember
        mBinding.textSelectStartTime.setOnClickListener {
            // The picker opens on the current start, bounded by tomorrow and tomorrow plus 6.
            val startSelect = ChooseDurationFragment.newInstance(selectedStartYYMMDD,
                DateUtils.date2Str(defaultStartTime,"yyyy-MM-dd"), DateUtils.date2Str(defaultStartLimitTime,"yyyy-MM-dd"))
            startSelect.registerListener {
                onConfirm {
                    it?.apply {
                        mBinding.textSelectStartTime.text = it
                        mBinding.textSelectStartTime.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        // Choosing a start always resets the end date through setEndTime, before
                        // the start itself is stored.
                        setEndTime(it)
                        selectedStartYYMMDD = this
                        checkOk()
                        setTime()
                    }
                }
            }
            startSelect.show(childFragmentManager)
        }
        mBinding.textSelectEndTime.setOnClickListener {
            // Uses the end bounds as last updated by setEndTime, or the defaults if no start has
            // been picked yet.
            val endSelect = ChooseDurationFragment.newInstance(selectedEndYYMMDD,
                DateUtils.date2Str(defaultEndTime,"yyyy-MM-dd"), DateUtils.date2Str(defaultEndLimitTime,"yyyy-MM-dd"))
            endSelect.registerListener {
                onConfirm {
                    it?.apply {
                        mBinding.textSelectEndTime.text = it
                        mBinding.textSelectEndTime.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        selectedEndYYMMDD = this
                        checkOk()
                        setTime()
                    }
                }
            }
            endSelect.show(childFragmentManager)
        }
        // Rule choice requires both dates, since the dialog receives limitDay; the current rule is
        // passed in as its starting state.
        mBinding.linearOutRule.setOnClickListener {
            if (checkTime()) {
                val ruleSelectDialog =
                    RuleSelectDialog(challengeRuleName, secondRuleStr, thirdRuleStr,limitDay)
                ruleSelectDialog.firstList = mFirstList.toMutableList()
                ruleSelectDialog.showNow(childFragmentManager, "hah")
                // The dialog's result replaces the rule, then visibility and the button state are
                // refreshed; null strings become empty.
                ruleSelectDialog.onResultCallBck = { first, second, third ->
                    setChallengeRule(first.orEmpty(), second.orEmpty(), third.orEmpty())
                    isSelectRule()
                    checkOk()
                }
            } else {
                "请选择开始与结束时间".toast()
            }
        }
        // After each edit, a non-empty value is re-costed. checkOk runs even when the field is
        // cleared, so the button state follows.
        mBinding.editTextPrePeopleIntegral.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (null != s && s.isNotEmpty()) {
                    setUseCredit(
                        s.toString().toInt(), maxPreCredit, mCurrentMember
                    )
                }
                checkOk()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        mBinding.editTextPrePeopleIntegral.setFilters(arrayOf(object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence {
                // Input that is not a number is dropped. So is any input that would make the field
                // text (dest with source put in at the edit position) exceed maxPreCredit. Example: with a cap of 142
                // and "14" already typed, a "3" is dropped because 143 > 142.
                return if (!source.toString()
                        .isNumber()
                )
                    ""
                else if (source == null || source.isEmpty() || StringBuilder(dest ?: "").replace(dstart, dend, source.subSequence(start, end).toString()).toString().toInt() > maxPreCredit) "" else source
            }
        }))
        // preCredit times the member count is the total credit sent. Each rule type fills only its
        // own target fields and zeroes the rest. Create and update send the same request; only the
        // ViewModel call differs.
        mBinding.textRelease.setOnClickListener {
            val preCredit = mBinding.editTextPrePeopleIntegral.text.toString().toInt()
            when (challengeRuleType) {
                0 -> {
                    // Converts kilometres text to whole metres; for example, "2.5" gives 2500.
                    val totalDistance = (thirdRuleStr.toDouble() * 1000).toInt()
                    if (challengeModel != null) {
                        mViewModel.updateChallenge(
                            CreateChallengeRequest(
                                mClubId,
                                selectedStartYYMMDD,
                                selectedEndYYMMDD,
                                challengeRuleType,
                                challengeRuleName,
                                preCredit,
                                preCredit * mCurrentMember,
                                getDeviceType(secondRuleStr),
                                0.0,
                                0,
                                totalDistance,
                                challengeId
                            )
                        )
                    } else {
                        mViewModel.createChallenge(
                            CreateChallengeRequest(
                                mClubId,
                                selectedStartYYMMDD,
                                selectedEndYYMMDD,
                                challengeRuleType,
                                challengeRuleName,
                                preCredit,
                                preCredit * mCurrentMember,
                                getDeviceType(secondRuleStr),
                                0.0,
                                0,
                                totalDistance,
                                challengeId
                            )
                        )
                    }

                }
                // Calorie rule: secondRuleStr is sent as a Double, and the device type is 0.
                1 -> {
                    if (challengeModel != null) {
                        mViewModel.updateChallenge(
                            CreateChallengeRequest(
                                mClubId,
                                selectedStartYYMMDD,
                                selectedEndYYMMDD,
                                challengeRuleType,
                                challengeRuleName,
                                preCredit,
                                preCredit * mCurrentMember,
                                0,
                                secondRuleStr.toDouble(),
                                0,
                                0,
                                challengeId
                            )
                        )
                    } else {
                        mViewModel.createChallenge(
                            CreateChallengeRequest(
                                mClubId,
                                selectedStartYYMMDD,
                                selectedEndYYMMDD,
                                challengeRuleType,
                                challengeRuleName,
                                preCredit,
                                preCredit * mCurrentMember,
                                0,
                                secondRuleStr.toDouble(),
                                0,
                                0,
                                challengeId
                            )
                        )
                    }
                }
                // Sport-day rule: secondRuleStr is sent as an Int day count.
                2 -> {
                    if (challengeModel != null) {
                        mViewModel.updateChallenge(
                            CreateChallengeRequest(
                                mClubId,
                                selectedStartYYMMDD,
                                selectedEndYYMMDD,
                                challengeRuleType,
                                challengeRuleName,
                                preCredit,
                                preCredit * mCurrentMember,
                                0,
                                0.0,
                                secondRuleStr.toInt(),
                                0,
                                challengeId
                            )
                        )
                    } else {
                        mViewModel.createChallenge(
                            CreateChallengeRequest(
                                mClubId,
                                selectedStartYYMMDD,
                                selectedEndYYMMDD,
                                challengeRuleType,
                                challengeRuleName,
                                preCredit,
                                preCredit * mCurrentMember,
                                0,
                                0.0,
                                secondRuleStr.toInt(),
                                0,
                                challengeId
                            )
                        )
                    }

                }
            }
        }
    }


    /**
     * Builds the 100dp-wide menu only once. Focusable and outside-touchable let a tap outside
     * close it, and it drops down under the anchor, shifted 70dp left.
     */
    private fun showMorePopupWindow(view: View) {
        if (mPopupWindow == null) {
            val contentViewBinding = CommunityPopupChallengeLayoutBinding.inflate(layoutInflater)
            mPopupWindow = PopupWindow(contentViewBinding.root, 100.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    isFocusable = true
                    isOutsideTouchable = true
                }
            // Opens the all-challenges page by route and closes the menu.
            contentViewBinding.textAllChallenge.setOnClickListener {
                navigation("/club/all_challenge")
                mPopupWindow?.dismiss()
            }
            contentViewBinding.textRuleContent.setOnClickListener {
                //弹框规则弹框
                val ruleDialog = NoTitleDialog(1, true)
                // Fills the dialog with the title and two rule texts from string resources, hides
                // the subtitle and shows it as a child of this fragment.
                ruleDialog.apply {
                    titleTxt = "规则说明"
                    showSub = false
                    firstDotTxt =
                        this@ReleaseChallengeFragment.resources.getString(
                            com.garvefen.community.R.string.community_challenge_rule_first
                        )
                    secondDotTxt =
                        this@ReleaseChallengeFragment.resources.getString(
                            com.garvefen.community.R.string.community_challenge_rule_second
                        )
                    show(this@ReleaseChallengeFragment.childFragmentManager, "hah")
                }
                mPopupWindow?.dismiss()
            }
        }
        mPopupWindow?.showAsDropDown(view, -70.dp, 0)
    }


    /**
     * Inflates without attaching to container; the fragment manager adds the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = CommunityFragmentReleaseChallengeLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }
}
