/*
 * Runs the shared part of a free-training sport screen that may carry a distance, calorie,
 * duration or stroke target. onViewCreated places the subclass layout inside flContain, copies the
 * view model's target and then subscribes to SportStateMachineBus. Each MotionDataRefresh event
 * recomputes target progress until the ratio reaches 1, and in EASE mode it announces distance
 * milestones by voice. Progress is also written to viewModel.percent, which resultBundle later
 * packs with the target and the unit chosen in setTarget. Subclasses supply the inner layout
 * through setLayoutResourceView or setLayoutResourceID.
 */
package com.garvefen.sport.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import com.garvefen.course.utils.ArithUtil
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.OfficialBean
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.motionData.RxTimer
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.garvefen.result.data.response.FreeResult
import com.garvefen.sport.R
import com.garvefen.sport.data.response.SaveTargetBean
import com.garvefen.sport.databinding.SportBaseEaseFragmentBinding
import com.garvefen.sport.ext.speak
import com.garvefen.sport.ui.main.target.CompleteTargetDialog

/**
 * 休闲基础模式
 */
abstract class BaseEaseFragment : BaseSportModeFragment() {
    /**
     * Assigned only in getLayoutView, and onViewCreated uses flContain from it, so that inflation
     * has to happen first.
     */
    private lateinit var mBinding: SportBaseEaseFragmentBinding
    private var mContentView: View? = null
    /**
     * Snapshot of viewModel.targetBean taken in onViewCreated; null means there is no target, and
     * all progress work is skipped.
     */
    private var targetBean: SaveTargetBean? = null
    private lateinit var progressBar: ProgressBar
    /**
     * Completed fraction of the target with two decimals, e.g. 0.45. Once its integer part reaches
     * 1, the observer stops calling updateProgress, so completion is handled once.
     */
    private var percent: Double = 0.0
    private var second = 0
    private var minute = 0
    private var hour = 0
    /**
     * Distance milestones in metres for voice announcements, in ascending order; targetDistance
     * walks through them.
     */
    private val arrList = arrayOf(100, 200, 500, 1000, 2000, 5000, 10000)
    private var targetDistance = 100
    /**
     * A single dialog instance is reused for the completion popup.
     */
    private val dialog = CompleteTargetDialog()
    private var unit = ""
    var autoTimer = RxTimer()
    /**
     * Cleared after the 10000 m milestone is spoken, which stops further voiceBroadcast calls.
     */
    private var isContinueSpeak = true
    private fun initObserve() {
        SportStateMachineBus.receive(this) {
            when (it) {
                is MotionDataRefresh -> {
                    if (targetBean != null) {
                        // toInt truncates, so 0.99 still passes and 1.0 does not.
                        if (percent.toInt() < 1) {
                            updateProgress()
                        }
                    }
                    if (MotionStateMachine.sportMode == SportMode.EASE.ordinal) {
                        if (isContinueSpeak) {
                            // 语音播报
                            voiceBroadcast()
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun initView() {
        // Needs the created view, so it is called from onViewCreated; the !! throws if the id is
        // not in the layout.
        progressBar = view?.findViewById<ProgressBar>(R.id.progress_bar)!!
    }

    /**
     * Picks the unit later used by resultBundle and writes the target label with a verb chosen by
     * device type. A device type outside the four listed leaves the label unchanged while the unit
     * is still set, and "paddle" ignores the device type.
     */
    private fun setTarget() {
        if (viewModel.targetBean != null) {
            when (viewModel.targetBean?.tabType) {
                "distance" -> {
                    unit = "m"
                    when (preferences.deviceType) {
                        DeviceType.BIKE.ordinal -> {
                            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.text =
                                "自由骑 ${viewModel.targetBean?.target}m"
                        }
                        DeviceType.TREADMILL.ordinal -> {
                            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.text =
                                "自由跑 ${viewModel.targetBean?.target}m"
                        }
                        DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.text =
                                "自由踏 ${viewModel.targetBean?.target}m"
                        }
                        DeviceType.ROWING_MACHINE.ordinal -> {
                            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.text =
                                "自由划 ${viewModel.targetBean?.target}m"
                        }
                    }
                }
                "consume" -> {
                    unit = "kcal"
                    when (preferences.deviceType) {
                        DeviceType.BIKE.ordinal -> {
                            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.text =
                                "自由骑 ${viewModel.targetBean?.target}kcal"
                        }
                        DeviceType.TREADMILL.ordinal -> {
                            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.text =
                                "自由跑 ${viewModel.targetBean?.target}kcal"
                        }
                        DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.text =
                                "自由踏 ${viewModel.targetBean?.target}kcal"
                        }
                        DeviceType.ROWING_MACHINE.ordinal -> {
                            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.text =
                                "自由划 ${viewModel.targetBean?.target}kcal"
                        }
                    }
                }
                "duration" -> {
                    unit = "min"
                    when (preferences.deviceType) {
                        DeviceType.BIKE.ordinal -> {
                            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.text =
                                "自由骑 ${viewModel.targetBean?.target}min"
                        }
                        DeviceType.TREADMILL.ordinal -> {
                            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.text =
                                "自由跑 ${viewModel.targetBean?.target}min"
                        }
                        DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.text =
                                "自由踏 ${viewModel.targetBean?.target}min"
                        }
                        DeviceType.ROWING_MACHINE.ordinal -> {
                            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.text =
                                "自由划 ${viewModel.targetBean?.target}min"
                        }
                    }
                }
                "paddle" -> {
                    unit = "桨"
                    mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.text =
                        "自由划 ${viewModel.targetBean?.target}桨"
                }
            }
        }
    }

    private fun updateProgress() {
        // Divides current motion data by the target for the active tab type, and an unknown tab
        // type leaves percent as it was. Duration targets are minutes while sportTime is seconds,
        // so the target is scaled by 60: 30 min and 900 s give 900 / 1800 = 0.5.
        when (targetBean?.tabType) {
            "distance" -> percent =
                ArithUtil.div(MotionData.distance.toInt(), targetBean?.target!!.toInt(), 2)
            "consume" -> percent =
                ArithUtil.div(MotionData.calories.toInt(), targetBean?.target!!.toInt(), 2)
            "duration" -> percent =
                ArithUtil.div(MotionData.sportTime, targetBean?.target!!.toInt() * 60, 2)
            "paddle" -> percent =
                ArithUtil.div(MotionData.strokes, targetBean?.target!!.toInt(), 2)
        }
        // The progress bar takes 0 to 100, so 0.45 becomes 45.
        progressBar.progress = (percent * 100).toInt()
        viewModel.percent = percent
        if (percent.toInt() >= 1) {
            speak("恭喜你完成目标", "complete")
            // The dialog only shows while the activity's decor view is visible; otherwise only the
            // voice line plays.
            if (requireActivity().window.decorView.visibility == View.VISIBLE) {
                dialog.showNow(requireActivity().supportFragmentManager, "javaClass")
                // Closes the dialog after 3 timer units unless it was already dismissed.
                autoTimer.timer(3) { if (dialog.isVisible) dialog.dismiss() }
            }
        }
    }

    private fun voiceBroadcast() {
        // Only one milestone is handled per refresh. With targetDistance 100 and distance 250, 100
        // is announced now and 200 on the next refresh.
        if (MotionData.distance > targetDistance) {
            if (preferences.easeTTS == 1) {
                voiceSpeak(targetDistance)
            }
            // Past the last milestone, firstOrNull yields null, so targetDistance stays at 10000.
            targetDistance = arrList.firstOrNull { it > targetDistance } ?: targetDistance
        }
    }

    private fun voiceSpeak(i: Int) {
        // Splits elapsed seconds; 3725 s gives 1 h, 2 min, 5 s.
        hour = MotionData.sportTime / 3600
        minute = MotionData.sportTime / 60 % 60
        second = MotionData.sportTime % 60
        speak("已完成${i}米 , 用时${hour}小时${minute}分${second}秒", "distance")
        // Only reached when easeTTS is 1, so with voice off isContinueSpeak stays true.
        if (i == 10000)
            isContinueSpeak = false
    }


    override fun getLayoutId() = R.layout.sport_base_ease_fragment
    override fun getLayoutView(): View {
        mBinding = SportBaseEaseFragmentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Subclasses may return a ready view; null makes onViewCreated inflate setLayoutResourceID
     * instead.
     */
    open fun setLayoutResourceView(): View? {
        return null
    }

    abstract fun setLayoutResourceID(): Int

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending auto-dismiss once the fragment is destroyed.
        autoTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentView = setLayoutResourceView()
        if (null == mContentView) {
            mContentView =
                LayoutInflater.from(requireContext()).inflate(setLayoutResourceID(), null, false)
        }
        mBinding.flContain.addView(mContentView)
        targetBean = viewModel.targetBean
        OfficialBean.clear()
        initObserve()
        initView()
        setTarget()
    }

    /**
     * Without a target the bundle is empty; otherwise it carries the last percent, the target and
     * the unit from setTarget.
     */
    override fun resultBundle(): Bundle {
        val bundle = Bundle()
        if (viewModel.targetBean != null)
            bundle.putParcelable("result", FreeResult(viewModel.percent, viewModel.targetBean!!.target, unit))
        return bundle
    }
}
