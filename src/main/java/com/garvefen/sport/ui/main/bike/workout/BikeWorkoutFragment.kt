/*
 * Runs a segmented bike workout. The workout JSON in the activity intent is parsed into a list of
 * segments, and each sport-data update from the view model redraws the current segment. updateData
 * either calls jump() once the index passes the last segment, or shows the cadence target and
 * calls setCircleValue. setCircleValue measures progress from a baseline read from MotionData and
 * advances currentIndex when the segment's value is reached. currentIndex, the time and distance
 * baselines and currentProgressValue are shared by these methods and also feed resultBundle and
 * the spoken prompts.
 */
package com.garvefen.sport.ui.main.bike.workout

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.ext.minuteSecond
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.result.data.response.WorkoutResult
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentBikeWorkoutBinding
import com.garvefen.sport.ext.speak
import com.garvefen.sport.ui.main.BaseSportModeFragment
import com.google.gson.Gson
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class BikeWorkoutFragment : BaseSportModeFragment() {
    private val workoutInfo: WorkoutInfo? by lazy {
        val json = activity?.intent?.extras?.getString("workout_info_str")
        // Gson returns null for a null string, so a missing extra leaves this null and the
        // fragment then has an empty segment list.
        Gson().fromJson(json, WorkoutInfo::class.java)
    }
    private var contentList: List<WorkoutInfo.Content> = ArrayList()
    private var currentIndex = 0
    /**
     * Distance reading at the start of the current distance segment, or -1 while none has been
     * captured.
     */
    private var currentDistance = -1
    /**
     * sportTime reading at the start of the current timed segment, or -1 while none has been
     * captured.
     */
    private var currentTime = -1
    /**
     * Amount done in the current segment (seconds or metres since the baseline); resultBundle also
     * reports it.
     */
    private var currentProgressValue = 0
        get() {
            return field
        }

    private var itemContent: WorkoutInfo.Content? = null
    /**
     * Last resistance sent to the device; starting from the live MotionData value means a first
     * segment with the same resistance sends nothing.
     */
    private var currentRes: Int = MotionData.resistance
    private var currentStrokes = 0
    private lateinit var mBinding: SportFragmentBikeWorkoutBinding

    override fun getLayoutId(): Int = R.layout.sport_fragment_bike_workout

    override fun setTitle(): String = workoutInfo?.title ?: ""

    override fun getLayoutView(): View {
        mBinding = SportFragmentBikeWorkoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Segments must be loaded before the first updateData, because updateData indexes into
        // contentList.
        getContentList()
        updateData()
        mBinding.nextBtn.setOnClickListener {
            go2NextContent()
        }
        viewModel.sportData.observe(viewLifecycleOwner) {
            updateData()
        }
    }

    override fun onSpeechStart(utteranceId: String?) {

    }

    override fun onSpeechFinish(utteranceId: String?) {
        super.onSpeechFinish(utteranceId)
        // When the workout_begin utterance finishes, the current segment is announced.
        if (utteranceId == "workout_begin") {
            startSpeak(contentList[currentIndex])
        }
    }

    override fun resultBundle(): Bundle {
        val bundle = Bundle()
        if (workoutInfo != null)
            bundle.putParcelable("result", WorkoutResult(workoutInfo!!, currentIndex, currentProgressValue))
        return bundle
    }

    private fun go2NextContent() {
        // If this was the last segment, updateData then sees currentIndex equal to the size and
        // finishes the workout.
        currentIndex++
        initCurContent()
        updateData()
    }

    private fun initCurContent() {
        // A baseline of -1 (time or distance) means "no baseline yet"; setCircleValue captures a
        // fresh one from MotionData on its next call.
        currentDistance = -1
        currentTime = -1
    }

    private fun changeTargetValueBackground(value: Int) {
        // The difference is current minus target, so target 80 with current 83 gives 3 and picks
        // amaranth, while 82 gives 2 and picks tango.
        if (abs(value) > 2) {
            mBinding.tvCurrentValue?.setBackgroundColor(
                ContextCompat.getColor(mContext, R.color.color_amaranth)
            )
        } else {
            mBinding.tvCurrentValue?.setBackgroundColor(
                ContextCompat.getColor(mContext, R.color.color_tango)
            )
        }
    }

    private fun getContentList() {
        workoutInfo?.run {
            this.content?.let {
                contentList = it
                // An empty list returns here, so no announcement is made.
                if (contentList.isEmpty()) return
                contentList.forEach {
                    // Type 3 segments are forced to resistance 1, whatever the JSON gave.
                    if (it.type == 3)
                        it.res = 1
                }
                // With no ready time set, the first segment is announced at once; otherwise it is
                // announced in onSpeechFinish after the workout_begin utterance.
                if (preferences.readyTime <= 0)
                    startSpeak(contentList[currentIndex])
            }
        }
    }

    private fun updateData() {
        // Equality means every segment is done; stepping back keeps currentIndex a valid index and
        // makes resultBundle report the last segment.
        if (currentIndex == contentList.size) {
            /**
             * 训练结束，跳转结束界面
             */
            currentIndex -= 1
            jump()
        } else {
            val item = contentList[currentIndex]
            itemContent = item
            if (item.rpm > 0) {
                mBinding.targetLayout.visible()
                mBinding.tvTargetValue?.text = item.rpm.toString()
                // The live cadence is rounded, so 79.6 shows as 80.
                val currentRPM = MotionData.rpm.roundToInt()
                changeTargetValueBackground(currentRPM - item.rpm)
                mBinding.tvCurrentValue?.text = currentRPM.toString()
            } else mBinding.targetLayout.gone()
            setCircleValue(contentList.size, itemContent)
            itemContent?.run {
                // Resistance is sent only when it changes, so repeated updates within a segment do
                // not resend it.
                if (currentRes != this.res)
                    changeRes(this.res)
            }
        }
    }

    private fun setCircleValue(size:Int, item: WorkoutInfo.Content?) {
        if (item == null) {
            return
        }
        // The hint counts the segments left including the current one: 5 segments at index 1 shows
        // 4.
        mBinding.circleProgressBar.setHint("${size - currentIndex}")
        mBinding.circleProgressBar.setMaxValue(item.value.toFloat())
        when (item.type) {
            1 -> {
                // The first call in a segment captures the baseline, so progress starts at 0.
                if (currentTime == -1)
                    currentTime = MotionData.sportTime
                currentProgressValue = MotionData.sportTime - (currentTime)
                mBinding.circleProgressBar.setMode(1)
                mBinding.circleProgressBar.setHintColor(Color.argb(255, 255, 94, 62))
                mBinding.circleProgressBar.setUnit("")
                // With value 60 and baseline 100, the segment completes once sportTime reaches
                // 160; the next segment is announced, but the display switches only on the next
                // updateData.
                if (item.value.toInt() <= MotionData.sportTime - (currentTime)) {
                    currentTime = -1
                    currentIndex++
                    if (currentIndex < contentList.size) {
                        startSpeak(contentList[currentIndex])
                    }
                }
            }
            2 -> {
                if (currentDistance == -1)
                    currentDistance = MotionData.distance.toInt()
                currentProgressValue = MotionData.distance.toInt() - currentDistance
                mBinding.circleProgressBar.setMode(2)
                mBinding.circleProgressBar.setHintColor(Color.argb(255, 107, 71, 255))
                mBinding.circleProgressBar.setUnit("m")
                // Completes when the metres since the baseline reach the target; the subtraction
                // uses the raw distance before truncation.
                if (item.value.toInt() <= (MotionData.distance - (currentDistance)).toInt()) {
                    currentDistance = -1
                    currentIndex++
                    if (currentIndex < contentList.size) {
                        startSpeak(contentList[currentIndex])
                    }
                }
            }
            // Same timing rule as type 1; only the colour and the announcement differ.
            3 -> {
                if (currentTime == -1)
                    currentTime = MotionData.sportTime
                currentProgressValue = MotionData.sportTime - (currentTime)
                mBinding.circleProgressBar.setMode(1)
                mBinding.circleProgressBar.setHintColor(Color.argb(255, 51, 222, 115))
                mBinding.circleProgressBar.setUnit("")
                if (item.value.toInt() <= MotionData.sportTime - (currentTime)) {
                    currentTime = -1
                    currentIndex++
                    if (currentIndex < contentList.size) {
                        startSpeak(contentList[currentIndex])
                    }
                }
            }
        }
        // Shows the amount remaining, clamped at 0 after overshoot: a value of 60 with 45 done
        // shows 15.
        mBinding.circleProgressBar.setValue(if (item.value - currentProgressValue > 0) (item.value - currentProgressValue).toFloat() else 0f)
    }

    private fun changeRes(floatingModel: Int) { // 范围1-24
        // Clamped to 1..24, so 30 becomes 24 and 0 becomes 1; currentRes keeps the clamped value.
        currentRes = max(1, min(24, floatingModel))
        MobiDeviceModule.controlDeviceRes(currentRes)
    }

    private fun startSpeak(item: WorkoutInfo.Content?) {
        // The segment is numbered from 1 using currentIndex, so callers pass the item at
        // currentIndex.
        var text = "第${currentIndex + 1}节"
        // Any other type, or a null item, speaks nothing.
        when (item?.type) {
            1 -> {
                // Timed segments speak the duration formatted by minuteSecond, then rpm and res
                // only when they are positive.
                text += "骑${minuteSecond(item.value.toInt())}"
                text += if (item.rpm > 0) "踏频" + item.rpm else ""
                text += if (item.res > 0) "阻力" + item.res else ""
                speak(text)
            }
            2 -> {
                text += "骑${item.value.toInt()}米"
                text += if (item.rpm > 0) "踏频" + item.rpm else ""
                text += if (item.res > 0) "阻力" + item.res else ""
                speak(text)
            }
            3 -> {
                // Type 3 announces only its duration, with no cadence or resistance.
                text += "轻松骑${minuteSecond(item.value.toInt())}"
                speak(text)
            }
        }
    }
}
