/*
 * Runs a structured treadmill workout from segments parsed out of the activity's intent JSON. Each
 * sport-data post calls updateData, which shows the target speed and passes the current segment to
 * setCircleValue. That method measures progress against a baseline and advances currentIndex once
 * the target is met. sendCmd then pushes the new segment's incline and speed to the device, and
 * startSpeak announces it. The next button skips a segment the same way. resultBundle reports the
 * index and progress reached in the shared state.
 */
package com.garvefen.sport.ui.main.treadmill.workout

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toString
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.ext.minuteSecond
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.result.data.response.WorkoutInfo.Content
import com.garvefen.result.data.response.WorkoutResult
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentTreadmillWorkoutBinding
import com.garvefen.sport.ext.speak
import com.garvefen.sport.ui.main.treadmill.BaseTreadmillSportFragment
import com.google.gson.Gson

class TreadmillWorkoutFragment : BaseTreadmillSportFragment(){

    private lateinit var mBinding: SportFragmentTreadmillWorkoutBinding

    override fun setLayoutResourceID(): Int {
        return R.layout.sport_fragment_treadmill_workout
    }

    override fun setLayoutResourceView(): View{
        mBinding = SportFragmentTreadmillWorkoutBinding.inflate(layoutInflater)
        return mBinding.root
    }
    override fun setTitle(): String {
        return workoutInfo?.title ?: ""
    }

    override fun getStartPauseTv(): TextView = mBinding.tvStartPause

    /**
     * Parsed once, on first use. A missing extra gives null, which leaves the title empty and no
     * segments.
     */
    private val workoutInfo: WorkoutInfo? by lazy {
        Gson().fromJson(activity?.intent?.extras?.getString("workout_info_str"), WorkoutInfo::class.java)
    }
    /**
     * If this stays empty, updateData sees index 0 equal to size 0, moves the index to -1 and
     * calls jump.
     */
    private var contentList:List<Content> = arrayListOf()
    private var itemContent:Content? = null

    /**
     * 当前结束Index
     */
    private var currentIndex = 0

    /**
     * 当前分段进度
     */
    private var currentProgressValue = 0

    /**
     * 当前分段 距离
     */
    private var currentDistance = -1

    /**
     * 当前分段 时间
     */
    private var currentTime = -1
    private var currentRes = MotionData.resistance
    private var currentStrokes = 0

    private fun getContentList() {
        workoutInfo?.let {
            contentList = it.content ?: arrayListOf()
            if (contentList.isEmpty())
                return
            // With no ready time the first segment is announced at once. Otherwise onSpeechFinish
            // announces it when the "workout_begin" utterance ends.
            if (preferences.readyTime <= 0) {
                // 立即开始，直接播报第一段的语音提示
                startSpeak(contentList[currentIndex])
            }
        }
    }

    /**
     * Skips the current segment. Clearing both baselines makes the next measurement start fresh.
     * Past the last segment, the updateData call here reaches jump.
     */
    private fun go2NextContent() {
        currentIndex += 1
        initCurContent()
        sendCmd()
        if (currentIndex < contentList.size)
            startSpeak(contentList[currentIndex])
        updateData()
    }

    // 切段重置数据
    private fun initCurContent() {
        currentDistance = -1
        currentTime = -1
    }

    private fun sendCmd() {
        // Does nothing once currentIndex has passed the list, so finishing the last segment sends
        // no command.
        if (currentIndex in contentList.indices) {
            val nextContent = contentList[currentIndex]
            val res = nextContent.incline ?: 0
            // Speed is floored at 1.0, so 0 or 0.5 sends 1.0 while 8.0 passes through. A missing
            // incline sends 0.
            val speed = if (nextContent.speed > 1.0) nextContent.speed else 1.0
            MobiDeviceModule.controlTreadmillInclineSpeed(res, speed)
        }
    }

    /**
     * Segment progress is measured against a baseline of total time or distance taken on its first
     * update, with -1 meaning not yet taken. Types 1 and 3 count time and type 2 counts distance.
     * When the target is reached, the baseline is cleared, the index advances, the next segment is
     * sent to the device and announced. The ring keeps showing the finished segment until the next
     * updateData.
     */
    private fun setCircleValue(contentsSize: Int, item: Content?) {
        if (item == null) return
        mBinding.apply {
            // The hint counts the segments left, including the current one: with 5 segments at
            // index 1 it shows 4.
            circleProgressBar.setHint((contentsSize - currentIndex).toString())
            circleProgressBar.setMaxValue(item.value.toFloat())
            when (item.type) {
                1 -> {
                    if (currentTime == -1) {
                        currentTime = MotionData.sportTime
                    }
                    currentProgressValue = MotionData.sportTime - currentTime
                    circleProgressBar.setMode(1)
                    circleProgressBar.setHintColor(Color.argb(0xFF, 0xFF, 0x5e, 0x3e))
                    circleProgressBar.setUnit("")
                    // With a 300 target and a baseline of 1200, the segment completes once
                    // sportTime reaches 1500.
                    if (item.value.toInt() <= MotionData.sportTime - currentTime) {
                        currentTime = -1
                        currentIndex += 1
                        sendCmd()
                        if (currentIndex < contentList.size)
                            startSpeak(contentList[currentIndex])
                    }
                }
                2 -> {
                    if (currentDistance == -1) {
                        currentDistance = MotionData.distance.toInt()
                    }
                    circleProgressBar.setMode(2)
                    circleProgressBar.setHintColor(Color.argb(0xFF, 0x6B, 0x47, 0xFF))
                    currentProgressValue = MotionData.distance.toInt() - currentDistance
                    circleProgressBar.setUnit("m")
                    // The difference is truncated before comparing. With a baseline of 400 and a
                    // distance of 899.7, a 500 target is still unmet (499).
                    if (item.value.toInt() <= (MotionData.distance - currentDistance).toInt()) {
                        currentDistance = -1
                        currentIndex += 1
                        sendCmd()
                        if (currentIndex < contentList.size)
                            startSpeak(contentList[currentIndex])

                    }
                }
                3 -> {
                    if (currentTime == -1) {
                        currentTime = MotionData.sportTime
                    }
                    currentProgressValue = MotionData.sportTime - currentTime
                    circleProgressBar.setMode(1)
                    circleProgressBar.setHintColor(Color.argb(0xFF, 0x33, 0xDE, 0x73))
                    circleProgressBar.setUnit("")
                    if (item.value.toInt() <= MotionData.sportTime - currentTime) {
                        currentTime = -1
                        currentIndex += 1
                        sendCmd()
                        if (currentIndex < contentList.size)
                            startSpeak(contentList[currentIndex])
                    }
                }
            }

            // Shows the amount remaining, clamped at 0: a 300 target with 120 done shows 180.
            circleProgressBar.setValue(
                if (item.value - currentProgressValue > 0) (item.value - currentProgressValue).toFloat() else 0.toFloat()
            )
        }
    }

    /**
     * 根据训练内容播放不同的语音提示
     */
    private fun startSpeak(content: Content?) {
        // Numbers are 1-based from currentIndex, so the index must already point at the segment
        // being announced. A null content, or a type other than 1, 2 or 3, speaks nothing.
        val builder = StringBuilder("第${currentIndex + 1}节")
        content?.apply {
            when (type) {
                2 -> {
                    // Speed is spoken only when positive. Incline is spoken only when it is
                    // non-null and above -11, since a null incline falls back to -11.
                    builder.append("跑${value.toInt()}米")
                        .append(if (speed > 0.0) "速度${speed}${preferences.speedUnit}" else "")
                        .append(if ((incline ?: -11) > -11) "坡度${incline}" else "")
                    speak(builder.toString())
                }
                3 -> {
                    builder.append("轻松跑${value.toInt().minuteSecond()}")
                    speak(builder.toString())
                }
                1 -> {
                    builder.append("跑${value.toInt().minuteSecond()}")
                        .append(if (speed > 0.0) "速度${speed}${preferences.speedUnit}" else "")
                        .append(if ((incline ?: -11) > -11) "坡度${incline}" else "")
                    speak(builder.toString())
                }
            }
        }
    }

    private fun updateData() {
        // Stepping back before jump keeps currentIndex a valid segment index afterwards.
        if (currentIndex == contentList.size) {
            currentIndex -= 1
            jump()
        } else {
            itemContent = contentList.getOrNull(currentIndex)
            itemContent?.let {
                if (it.speed > 0.0) {
                    mBinding.targetLayout.visible()
                    mBinding.tvTargetValue.text = it.speed.toString()
                    mBinding.tvCurrentValue.text = (MotionData.speed * 3.6f).toString(1)
                } else {
                    mBinding.targetLayout.gone()
                }
                setCircleValue(contentList.size, itemContent)
            }
        }
    }

    override fun onSpeechFinish(id: String?) {
        super.onSpeechFinish(id)
        // Any other id runs only the base handling.
        if (id == "workout_begin"){
            startSpeak(contentList.getOrNull(currentIndex))
        }
    }

    override fun onSpeechStart(id: String?) {
        super.onSpeechStart(id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getContentList must run first. Otherwise this update sees an empty list and calls jump.
        getContentList()
        updateData()
        mBinding.nextBtn.setOnClickListener {
            go2NextContent()
        }
        viewModel.sportData.observe(viewLifecycleOwner) {
            updateData()
        }
        viewModel.countDownNum.observe(viewLifecycleOwner) {
            // When the countdown reaches zero while a device entity is set, the current segment is
            // sent one second later.
            if (it <= 0 && MobiDeviceInfo.currentMobiDeviceEntity != null) {
                mBinding. tvStartPause.postDelayed({
                    sendCmd()
                }, 1000)
            }
        }
    }

    /**
     * Without parsed workout info the bundle is returned empty. Otherwise it carries the index and
     * the progress last measured.
     */
    override fun resultBundle(): Bundle {
        val bundle = Bundle()
        workoutInfo?.let {
            bundle.putParcelable(
                "result", WorkoutResult(
                    it, currentIndex, currentProgressValue
                )
            )
        }
        return bundle
    }
}
