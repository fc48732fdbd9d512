/*
 * A race setup screen where the user picks a distance from a list and a mode, then either opens a
 * race-creation route or, when launched with a training-plan id, posts plan-edit events and
 * closes. onCreate sets up the action bar, then the option buttons and the list, then subscribes
 * to the view model. Contest data fills the adapter and a default title, and a successful room
 * join leads to navigation. Item taps store selectPos and title, which onClick later turns into a
 * type number or a distance code.
 */
package com.garvefen.sport.ui.main.contest

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.toast
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.data.response.TrainPlanEditEvent
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.sport.R
import com.garvefen.sport.data.event.SelectUiEvent
import com.garvefen.sport.databinding.SportActivityContestBinding
import com.garvefen.sport.utils.radiusShape
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements both listener interfaces, so this one instance handles check changes on radio buttons
 * and clicks on other views, as wired by initClickEvent.
 */
@AndroidEntryPoint
class ContestActivity : Hilt_ContestActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private lateinit var binding: SportActivityContestBinding
    private val mViewModel: ContestViewModel by viewModels()
    private var contestItemAdapter: ContestItemAdapter? = null

    /**
     * Index of the chosen list item. It starts at 0, so the first item counts as chosen until the
     * user taps another one.
     */
    private var selectPos: Int = 0

    /**
     * Holds -1 when the extra is absent; it is passed on to the race-creation route after a
     * successful join.
     */
    private val inviteId: Int by lazy {
        intent.getIntExtra("mobi_id", -1)
    }

    /**
     * -1 means normal mode. Any other value switches to plan mode: the right action-bar text is
     * hidden, the start button text changes, and onClick posts events instead of navigating.
     */
    private val tranPlanId: Int by lazy {
        intent.getIntExtra(TRAINPLANID, -1)
    }

    private val skill: Boolean by lazy {
        intent.getBooleanExtra("skill_header_layout", false)
    }

    /**
     * Set from the first item when data arrives, and replaced with the adapter's text on each item
     * tap; sent in the plan-edit event.
     */
    private var title = ""

    companion object {
        const val TRAINPLANID = "CTYPEUI_TRAINPLANID"

        const val FROM_INTENT = "CTYPEUI_FROM_INTENT"
    }

    /**
     * Radio buttons get check-change callbacks and other views get click callbacks; null views are
     * skipped by the safe call.
     */
    private fun initClickEvent(vararg views: View?) {
        views.forEach {
            if (it is RadioButton) {
                it.setOnCheckedChangeListener(this@ContestActivity)
            } else {
                it?.setOnClickListener(this@ContestActivity)
            }
        }
    }

    private fun initModelData() {
        mViewModel.getContestInfo()
        // A null or empty list is ignored, so the adapter stays null and the later notifyData
        // calls in onCheckedChanged do nothing.
        mViewModel.contestInfoData.safeObserve(this) { data ->
            if (!data.isNullOrEmpty()) {
                contestItemAdapter = ContestItemAdapter(data)
                binding.recycleView.adapter = contestItemAdapter
                // Refreshes the tapped row and records its position and title text for use in
                // onClick.
                contestItemAdapter?.onItemClick = { position, titleDes ->
                    contestItemAdapter?.notifyItem(position)
                    selectPos = position
                    title = titleDes
                }
                val type = data.firstOrNull()?.type
                // The title is the first item's distance followed by a suffix chosen by the stored
                // device-type ordinal. Bike and elliptical pick between two suffixes by the first
                // item's type (1 gives the first), and all other devices share one suffix.
                title = data.firstOrNull()?.distance.toString() + when (getPreferences().deviceType) {
                    DeviceType.ROWING_MACHINE.ordinal -> "竞速赛"
                    DeviceType.BIKE.ordinal -> {
                        if (type == 1) "障碍赛" else "平地赛"
                    }
                    DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                        if (type == 1) "障碍赛" else "平地赛"
                    }
                    DeviceType.TREADMILL.ordinal -> "竞速赛"
                    else -> "竞速赛"
                }
                // Checking here fires onCheckedChanged for the trick button, because initViewEvent
                // has already registered the listener; that repaints the buttons and calls
                // notifyData(2).
                if (skill) {
                    binding.linearTrick.isChecked = true
                }
            }
        }
        // Navigation depends on createContestRoom already holding a value when the join result
        // arrives; if it is null, nothing is opened.
        mViewModel.joinContestRoom.safeObserve(this) { isJoin ->
            val contestData = mViewModel.createContestRoom.value
            if (isJoin) {
                if (tranPlanId != -1) {
                    finish()
                }
                checkBluetooth {
                    contestData?.let {
                        ARouter.getInstance().build("/races/create")
                            .withString("id", it.id)
                            .withInt("type", it.type)
                            .withInt("mobi_id", inviteId)
                            .withBoolean("skill_header_layout", skill)
                            .navigation()
                    }
                }
            } else {
                "加入房间失败了".toast()
            }
        }
    }

    private fun initTitle() {
        // Without a plan id, the right action-bar text is shown; in plan mode it is hidden.
        if (tranPlanId == -1) {
            binding.sportActionbarMine?.textRight?.text = "加入比赛"
            binding.sportActionbarMine?.textRight?.visibility = View.VISIBLE
        } else {
            binding.sportActionbarMine?.textRight?.visibility = View.GONE
        }
        binding.sportActionbarMine?.textTitle?.text = "比赛"
        binding.sportActionbarMine?.frameActionbarLeft?.setOnClickListener {
            finish()
        }

        // Opens the room list and forwards the skill flag.
        binding.sportActionbarMine?.framActionbarRight?.setOnClickListener {
            ARouter.getInstance().build("/sport/roomlist")
                .withBoolean("skill_header_layout", skill)
                .navigation(this)
        }
    }

    private fun initViewEvent() {
        // The trick option is shown only for the rowing machine; onClick reads this visibility to
        // choose the distance code.
        if (getPreferences().deviceType == DeviceType.ROWING_MACHINE.ordinal) {
            binding.linearTrick.visibility = View.VISIBLE
            binding.linearTrick.background = radiusShape(10, R.color.white_02)
        } else {
            binding.linearTrick.visibility = View.GONE
        }
        binding.textStart.text = if (tranPlanId == -1) "创建房间" else "添加到运动计划"
        binding.linearCompleteForSpeed.background = radiusShape(10, R.color.dodger_blue_26)
        // Checked before initClickEvent registers the listener, so this default selection does not
        // trigger onCheckedChanged.
        binding.linearCompleteForSpeed.isChecked = true
        binding.recycleView.background = radiusShape(10, R.color.white_01)
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.textStart.background = radiusShape(10, R.color.dodger_blue_26)
        initClickEvent(
            binding.linearTrick,
            binding.linearCompleteForSpeed,
            binding.textStart
        )
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Assumes the callback always carries a non-null view.
        when (buttonView!!.id) {
            R.id.linear_trick -> {
                if (isChecked) {
                    binding.linearTrick.background = radiusShape(10, R.color.dodger_blue_26)
                    binding.textStart.background = radiusShape(10, R.color.dodger_blue_26)
                } else {
                    binding.linearTrick.background = radiusShape(10, R.color.white_01)
                    binding.textStart.background = radiusShape(10, R.color.dodger_blue_26)
                }
                // Runs on both check and uncheck, switching the adapter data and hiding the
                // description text.
                contestItemAdapter?.notifyData(2)
                binding.textDes.visibility = View.INVISIBLE
            }
            R.id.linear_complete_for_speed -> {
                if (isChecked) {
                    binding.linearCompleteForSpeed.background =
                        radiusShape(10, R.color.dodger_blue_26)
                    binding.textStart.background = radiusShape(10, R.color.dodger_blue_26)
                } else {
                    binding.linearCompleteForSpeed.background =
                        radiusShape(10, R.color.white_01)
                    binding.textStart.background = radiusShape(10, R.color.dodger_blue_26)
                }
                contestItemAdapter?.notifyData(1)
                // The description text is shown only for the rowing machine.
                if (getPreferences().deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                    binding.textDes.visibility = View.VISIBLE
                }
            }
            else -> {

            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_start -> {
                // Code for the selected item, shifted when the trick option is shown and checked
                val additionDistance = when (selectPos) {
                    0 -> {
                        if (binding.linearTrick.visibility == View.VISIBLE) {
                            if (binding.linearTrick.isChecked) "3" else "1"
                        } else {
                            "1"
                        }
                    }
                    // Example: with the trick option visible, the second item gives "4" when trick
                    // is checked and "2" when not; with trick hidden it always gives "2".
                    1 -> {
                        if (binding.linearTrick.visibility == View.VISIBLE) {
                            if (binding.linearTrick.isChecked) "4" else "2"
                        } else {
                            "2"
                        }
                    }
                    else -> {
                        if (binding.linearTrick.visibility == View.VISIBLE) {
                            if (binding.linearTrick.isChecked) "5" else "3"
                        } else {
                            "3"
                        }
                    }
                }
                // The type is selectPos + 1, or selectPos + 4 when trick is checked; for example,
                // the third item with trick checked gives 6. This reads isChecked without checking
                // visibility.
                if (tranPlanId == -1) {
                    checkBluetooth {
                        ARouter.getInstance().build("/race/create")
                            .withInt(
                                "type",
                                if (binding.linearTrick.isChecked) selectPos + 4 else selectPos + 1
                            )
                            .navigation()
                    }
                } else {
                    // Posts the UI selection event first, then the plan edit carrying the title,
                    // the distance code and the FROM_INTENT extra (-1 if absent), and finally
                    // closes the screen.
                    RxBus.post(SelectUiEvent(1))
                    RxBus.post(TrainPlanEditEvent(3, title, additionDistance, intent.getIntExtra(FROM_INTENT, -1)))
                    finish()
                }
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.sport_activity_contest)
        initTitle()
        // Must run before initModelData so the radio listeners exist when the skill flag checks
        // the trick button.
        initViewEvent()
        initModelData()
    }
}
