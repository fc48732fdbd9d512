/*
 * Lets the user pick or type a numeric goal for a free workout (duration, distance, calories or a
 * paddle count, chosen by tabType), saves it, and then opens the sport screen. On view creation,
 * initView fills the six preset chips and a default value, initRecycleView shows the chips in a
 * grid, initOnclick wires the input watcher, chip taps and keyboard listener, and initTarget
 * restores any saved goal. The text watcher clamps each entry to a per-tab maximum and tracks
 * whether the value came from a chip or from typing. onClick stores the goal in targetList,
 * persists it as JSON, logs analytics and navigates to the sport page.
 */
package com.garvefen.sport.ui.main.target

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.toJson
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseFragment
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.fitnessbase.ext.getDeviceName
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.preferencesPersistence
import com.garvefen.fitnessbase.utils.SoftKeyBoardListener
import com.garvefen.sport.R
import com.garvefen.sport.data.response.MileageBean
import com.garvefen.sport.data.response.SaveTargetBean
import com.garvefen.sport.databinding.SportTargetFragmentBinding

/**
 * 无课程跑步 设置目标
 */
@PageChineseName(name = "设置目标详情", traceMode = TraceMode.Ignore)
class TargetFragment : BaseFragment(), View.OnClickListener {

    private var imm: InputMethodManager? = null

    private lateinit var mBinding: SportTargetFragmentBinding
    /**
     * Preset chips shown in the grid, built by pairing mMileageList and mDifficultyList index by
     * index.
     */
    private val mList = mutableListOf<MileageBean>()
    /**
     * Preset values for the current tab; the duration and distance tabs pick the resource array by
     * device type.
     */
    private val mMileageList = mutableListOf<String>()
    private val mDifficultyList = mutableListOf<String>()
    private val targetAdapter = TargetAdapter()

    /**
     * Selects the goal kind: "duration", "distance", "consume" or "paddle"; any other value leaves
     * the presets empty.
     */
    private var tabType: String = ""
    /**
     * The same list object the caller passed to instance, so entries added in onClick are also
     * visible to the caller.
     */
    private var targetList = mutableListOf<SaveTargetBean>()
    private var bean = SaveTargetBean();

    /**
     * Input method reported in analytics: "按钮" after a chip tap or the initial default, "书写" after
     * any non-blank text change.
     */
    private var mTargetType = "按钮"
    companion object {
        /**
         * Sets tabType and targetList directly on the new fragment instead of through arguments,
         * so they hold only for this instance.
         */
        fun instance(
            type: String,
            list: MutableList<SaveTargetBean>
        ) = TargetFragment().apply {
            tabType = type
            targetList = list
        }
    }

    /**
     * 初始化时长数据
     */
    private fun initDuration() {
        // Device types not matched here add nothing, and the six-item loop in initView would then
        // fail on the empty list.
        when (preferences.deviceType) {
            DeviceType.BIKE.ordinal -> {
                mMileageList.addAll(resources.getStringArray(R.array.course_elliptical_time).toList())
            }
            DeviceType.TREADMILL.ordinal -> {
                mMileageList.addAll(resources.getStringArray(R.array.course_row_time).toList())
            }
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                mMileageList.addAll(resources.getStringArray(R.array.course_elliptical_time).toList())
            }
            DeviceType.ROWING_MACHINE.ordinal -> {
                mMileageList.addAll(resources.getStringArray(R.array.course_row_time).toList())
            }
        }
    }

    /**
     * 初始化里程数据
     */
    private fun initMileage() {
        when (preferences.deviceType) {
            DeviceType.BIKE.ordinal -> {
                mMileageList.addAll(resources.getStringArray(R.array.course_bike_mileage).toList())
            }
            DeviceType.TREADMILL.ordinal -> {
                mMileageList.addAll(resources.getStringArray(R.array.course_treadmill_mileage).toList())
            }
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                mMileageList.addAll(resources.getStringArray(R.array.course_elliptical_mileage).toList())
            }
            DeviceType.ROWING_MACHINE.ordinal -> {
                mMileageList.addAll(resources.getStringArray(R.array.course_row_mileage).toList())
            }
        }
    }

    private fun initOnclick() {
        mBinding.tvStartMovement.setOnClickListener(this)
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 在文本变化之前被调用
            }

            // Any text starting with 0 is wiped, so the field never holds a leading zero and a
            // lone "0" cannot stay.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 当文本改变的时候触发，不允许以0开头
                val isTure: Boolean = Regex("^0").containsMatchIn(mBinding.etInput.text.toString()) //输入的文字
                if (isTure) {
                    mBinding.etInput.setText("")
                }
            }

            override fun afterTextChanged(s: Editable) {
                // 当文本改变的时候触发
                if (s.isNotBlank()) {
                    mTargetType = "书写"
                    checkInput(s)
                    // A value of zero leaves the button's selected state as it was; only blank
                    // text sets it back to selected.
                    if (inputValue(s) != 0L) {
                        mBinding.tvStartMovement.isSelected = false
                    }

                } else {
                    mBinding.tvStartMovement.isSelected = true
                }
            }
        })

        // setText fires the watcher first, which sets "书写", so the "按钮" assignment must come after
        // it to record a chip tap.
        targetAdapter.itemView = {
            mBinding.etInput.setText(it.mileage)
            mBinding.etInput.setSelection(it.mileage.length)
            mTargetType = "按钮"
        }
        // Hides the preset grid while the soft keyboard is open and shows it again when the
        // keyboard closes.
        SoftKeyBoardListener.setListener(context as Activity,object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                if (mBinding.rvTargetValue != null) {
                    mBinding.rvTargetValue.visibility = View.GONE
                }
            }

            override fun keyBoardHide(height: Int) {
                if (mBinding.rvTargetValue != null) {
                    mBinding.rvTargetValue.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initRecycleView() {
        mBinding.rvTargetValue.adapter = targetAdapter
        // Three columns, so the six presets fill two rows.
        mBinding.rvTargetValue.layoutManager = GridLayoutManager(requireContext(), 3)
        targetAdapter.setList(mList)
        targetAdapter.notifyDataSetChanged()
    }

    private fun initTarget() {

        // Only entries matching both the current Mobi.id and this tab apply, and a later match
        // overwrites an earlier one. This runs after the watcher is attached, so a restored value
        // is clamped and marks the method as "书写".
        targetList.forEach {
            if (it.id == com.garvefen.fitnessbase.base.Mobi.id && it.tabType == tabType) {
                mBinding.etInput.setText(it.target)
            }
        }
    }

    private fun initView() {
        imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Each branch assumes the loaded arrays hold at least six entries. Reading index 5 of a
        // shorter array throws.
        mList.clear()
        when (tabType) {
            "duration" -> {
                initDuration()
                mDifficultyList.addAll(resources.getStringArray(R.array.course_mileage_difficulty).toList())
                for (i in 0 until 6) {
                    mList.add(MileageBean(mMileageList[i], mDifficultyList[i]))
                }
                mBinding.tvMaxUnit.text = getString(R.string.course_unit_max_min)
                mBinding.tvUnit.text = getString(R.string.course_unit_min)
                // The default is set before initOnclick attaches the watcher, so it does not
                // change mTargetType.
                mBinding.etInput.setText("20")
            }
            "distance" -> {
                initMileage()
                mDifficultyList.addAll(resources.getStringArray(R.array.course_mileage_difficulty).toList())
                for (i in 0 until 6) {
                    mList.add(MileageBean(mMileageList[i], mDifficultyList[i]))
                }
                mBinding.tvUnit.text = getString(R.string.course_unit_m)
                mBinding.tvMaxUnit.text = getString(R.string.course_unit_max_m)
                mBinding.etInput.setText("2000")
            }
            "consume" -> {
                mMileageList.addAll(resources.getStringArray(R.array.course_calories).toList())
                mDifficultyList.addAll(resources.getStringArray(R.array.course_calories_food).toList())
                for (i in 0 until 6) {
                    mList.add(MileageBean(mMileageList[i], mDifficultyList[i]))
                }
                mBinding.tvMaxUnit.text = getString(R.string.course_unit_max_kcal)
                mBinding.tvUnit.text = getString(R.string.sport_calories_unit)
                mBinding.etInput.setText("200")
            }
            "paddle" -> {
                mMileageList.addAll(resources.getStringArray(R.array.course_paddle).toList())
                mDifficultyList.addAll(resources.getStringArray(R.array.course_mileage_difficulty).toList())
                for (i in 0 until 6) {
                    mList.add(MileageBean(mMileageList[i], mDifficultyList[i]))
                }
                mBinding.tvMaxUnit.text = getString(R.string.course_unit_max_p)
                mBinding.tvUnit.text = ""
                mBinding.etInput.setText("200")
            }
        }
        // Sets a numeric keyboard without changing how the field displays its text.
        mBinding.etInput.setRawInputType(InputType.TYPE_CLASS_NUMBER)
    }

    /**
     * Returns the parsed number. A digit-only string too long for Long becomes Long.MAX_VALUE, so
     * it still gets clamped, and empty or non-digit text gives 0. Example: "99999999999999999999"
     * gives Long.MAX_VALUE, which the distance tab then clamps to 20000.
     */
    private fun inputValue(editable: Editable?): Long {
        val text = editable.toString()
        return text.toLongOrNull()
            ?: if (text.isNotEmpty() && text.all { it.isDigit() }) Long.MAX_VALUE else 0L
    }

    /**
     * 验证输入
     */
    fun checkInput(editable: Editable?) {
        // Caps per tab: distance 20000, consume 2000, duration 180, paddle 5000. Values at or
        // below the cap are left as typed. setSelection places the cursor after the replaced
        // digits.
        when (tabType) {
            "distance" -> {
                when (inputValue(editable)) {
                    in 20001L..Long.MAX_VALUE -> {
                        mBinding.etInput.setText("20000")
                        mBinding.etInput.setSelection(5)
                    }
                }
            }
            "consume" -> {
                when (inputValue(editable)) {
                    in 2001L..Long.MAX_VALUE -> {
                        mBinding.etInput.setText("2000")
                        mBinding.etInput.setSelection(4)
                    }
                }
            }
            "duration" -> {
                when (inputValue(editable)) {
                    in 181L..Long.MAX_VALUE -> {
                        mBinding.etInput.setText("180")
                        mBinding.etInput.setSelection(3)
                    }
                }
            }
            "paddle" -> {
                when (inputValue(editable)) {
                    in 5001L..Long.MAX_VALUE -> {
                        mBinding.etInput.setText("5000")
                        mBinding.etInput.setSelection(4)
                    }
                }
            }
        }
    }

    /**
     * 跳转运动页面
     */
    private fun startCDORun() {
        // Passes the saved goal bean along with manual start (auto_sport false) and the EASE mode
        // ordinal, then finishes the hosting activity once the target page is reached.
        ARouter.getInstance().build("/sport/main")
            .withBoolean("auto_sport", false)
            .withParcelable("bean", bean)
            .withInt("extra_sport_mode", SportMode.EASE.ordinal)
            .navigation(
                requireContext(),
                object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        requireActivity().finish()
                    }
                })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SportTargetFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecycleView()
        initOnclick()
        initTarget()
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard whenever the page returns to the foreground. The call is skipped if
        // imm was never set.
        softKeyBoardHide()
    }


    /**
     * 隐藏键盘
     */
    private fun softKeyBoardHide() {
        if (null != imm) {
            imm!!.hideSoftInputFromWindow(mBinding.etInput.windowToken, 0)
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_start_movement -> {
                // Blank or zero input does nothing, so no goal is saved or started without a
                // positive value.
                if (mBinding.etInput.text.toString().isBlank()) {
                    return
                }
                // 不能为0
                if (inputValue(mBinding.etInput.text) == 0L) {
                    return
                }

                // Looks up an existing entry only by Mobi.id, not tab, and updates its target and
                // tabType in place. So each id keeps one goal, which switches to the most recent
                // tab.
                targetList.find { it.id == Mobi.id }?.let {
                    it.target = mBinding.etInput.text.toString()
                    it.tabType = tabType
                    bean = it
                } ?: run {
                    bean = SaveTargetBean(
                        tabType,
                        com.garvefen.fitnessbase.base.Mobi.id,
                        mBinding.etInput.text.toString()
                    )
                    targetList.add(bean)
                }
                // Persists the whole list, including entries for other ids, as one JSON string.
                preferencesPersistence.targetBean = targetList.toJson()
                // The attribute value is "device-tab-method-value". The real value is sent only
                // for chip input and "0" for typed input, for example "<device>-distance-按钮-2000".
                UMengEventManager.getBuilder("freemode_target_set_click")
                    .setAttribute(
                        "device_type__target_type__method__target_value",
                        StringBuilder()
                            .append(getDeviceName(preferences.deviceType)).append('-')
                            .append(tabType)
                            .append('-')
                            .append(mTargetType).append('-')
                            .append(if(mTargetType == "按钮"){mBinding.etInput.text.toString()}else{"0"})
                            .toString()
                    )
                    .upLoad()
                // Navigation and the page-view event are passed as a block to checkBluetooth, so
                // they run only when that check invokes it. The goal is already saved before this
                // point either way.
                checkBluetooth{
                    startCDORun()
                    UMengEventManager.getBuilder("freemode_sport_pv")
                        .setAttribute("method", "手动").upLoad()
                }
            }
        }
    }
}
