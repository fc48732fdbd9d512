/*
 * Runs a sectioned elliptical workout: it reads a JSON workout plan from the activity intent and
 * walks its sections in order, each measured by elapsed time (types 1 and 3) or by distance (type
 * 2). Every sport-data update from the view model calls updateData. That shows the target cadence,
 * drives the countdown ring through setCircleValue and sends the section's resistance to the
 * device. A section ends when its target is reached or the next button is pressed. The index then
 * advances, the section view refreshes and the next section is announced. Once the index passes
 * the last section, jump() is called and resultBundle reports the index and progress reached.
 */
package com.garvefen.sport.ui.main.elliptical.workout

import kotlin.math.roundToInt
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.minuteSecond
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.result.data.response.WorkoutInfo.Content
import com.garvefen.result.data.response.WorkoutResult
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentEllipticalWorkoutModeBinding
import com.garvefen.sport.ext.speak
import com.garvefen.sport.ui.main.BaseSportModeFragment
import com.google.gson.Gson
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class EllipticalWorkoutFragment : BaseSportModeFragment() {
    /**
     * Parsed once, on first access, from the "workout_info_str" intent extra; it is null when the
     * activity or the extra is missing.
     */
    private val workoutInfo: WorkoutInfo? by lazy {
        activity?.intent?.extras?.getString("workout_info_str")?.let { Gson().fromJson(it, WorkoutInfo::class.java) }
    }
    private lateinit var mBinding: SportFragmentEllipticalWorkoutModeBinding
    private var contentList: List<Content> = listOf()
    /**
     * Index of the active section; it can briefly equal contentList.size, which updateData treats
     * as the end of the workout.
     */
    private var currentIndex = 0
    private var currentStrokes = 0
    /**
     * Last resistance sent to the device; a section whose res equals it sends nothing.
     */
    private var currentRes = MotionData.resistance
    /**
     * Start-of-section baselines, held at -1 until the first update of a section captures them.
     */
    private var currentTime = -1
    private var currentDistance = -1
    /**
     * Progress within the active section, in seconds or metres; resultBundle also reports it.
     */
    private var currentProgressValue = 0
    private var itemContent: Content? = null
    override fun getLayoutId() = R.layout.sport_fragment_elliptical_workout_mode
    override fun setTitle() = workoutInfo?.title ?: ""
    override fun getLayoutView(): View {
        mBinding = SportFragmentEllipticalWorkoutModeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * getOrNull keeps an empty plan from throwing here.
     */
    override fun onSpeechFinish(tag: String?) {
        when (tag) {
            "workout_begin" -> startSpeak(contentList.getOrNull(currentIndex))
        }
    }

    override fun onSpeechStart(tag: String?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The list must be loaded before updateData and changeSection read it.
        getContentList()
        updateData()
        changeSection()
        mBinding.nextBtn.setOnClickListener {
            go2NextContent()
        }
        viewModel.sportData.observe(viewLifecycleOwner) {
            updateData()
        }
    }

    private fun changeRes(res: Int) {
        // Clamped to 1..24 before sending, so 30 becomes 24 and 0 becomes 1.
        currentRes = max(1, min(24, res))
        MobiDeviceModule.controlDeviceRes(currentRes)
    }

    private fun changeSection() {
        // Passes the sections left, including the current one: 5 sections at index 2 give 3.
        mBinding.workoutBackgroundViewGroup.changeSection(contentList.size - currentIndex)
    }

    private fun getContentList() {
        workoutInfo?.let { workoutInfo ->
            workoutInfo.content?.let {
                contentList = it
                if (contentList.isNotEmpty()) {
                    contentList.forEach { content ->
                        if (content.type == 3) {
                            content.res = 1
                        }
                    }
                    // With a ready time above zero nothing is announced here, leaving it to the
                    // "workout_begin" case in onSpeechFinish.
                    if (getPreferences().readyTime <= 0) {
                        startSpeak(contentList[currentIndex])
                    }
                }
            }
        }
    }

    /**
     * Manual skip: advances without checking the target. If this was the last section, the index
     * equals the size and updateData ends the workout.
     */
    private fun go2NextContent() {
        currentIndex++
        initCurContent()
        changeSection()
        if (currentIndex < contentList.size) {
            startSpeak(contentList[currentIndex])
        }
        updateData()
    }

    private fun initCurContent() {
        currentDistance = -1
        currentTime = -1
    }

    /**
     * position is contentList.size, so the hint shows the sections left. The ring's maximum is the
     * section target, and its value is what remains.
     */
    private fun setCircleValue(position: Int, item: Content?) {
        if (null == item) return
        mBinding.circleProgressBar.hint =
            (position - currentIndex).toString()
        mBinding.circleProgressBar.maxValue = item.value.toFloat()
        when (item.type) {
            1 -> {
                // A baseline of -1 means this section has not captured its start time yet. The
                // first update records it, and progress is the time elapsed since then. For
                // example, a start of 120 and a current time of 150 give 30.
                if (currentTime == -1) currentTime = MotionData.sportTime
                currentProgressValue = MotionData.sportTime - currentTime
                mBinding.circleProgressBar.setMode(1)
                mBinding.circleProgressBar.hintColor = Color.argb(255, 255, 94, 62)
                mBinding.circleProgressBar.setUnit("")
                // Once the target is reached, the baseline is reset and the index advanced. The
                // ring still shows this item at zero remaining, and the next update shows the new
                // section.
                if (item.value.toInt() <= MotionData.sportTime - currentTime) {
                    /**
                     * 切换到下一节
                     */
                    currentTime = -1
                    currentIndex = currentIndex.plus(1)
                    changeSection()
                    if (currentIndex < contentList.size) {
                        startSpeak(contentList[currentIndex])
                    }
                }

            }

            2 -> {
                // Distances are truncated to whole metres: a start of 250.7 and a current 400.2
                // give 400 - 250 = 150.
                if (currentDistance == -1) currentDistance = MotionData.distance.toInt()
                currentProgressValue =
                    MotionData.distance.toInt() - currentDistance
                mBinding.circleProgressBar.setMode(2)
                mBinding.circleProgressBar.hintColor = Color.argb(255, 107, 71, 255)
                mBinding.circleProgressBar.setUnit("m")
                if (item.value.toInt() <= (MotionData.distance - currentDistance).toInt()) {
                    /**
                     * 切换到下一节
                     */
                    currentDistance = -1
                    currentIndex = currentIndex.plus(1)
                    changeSection()
                    if (currentIndex < contentList.size) {
                        startSpeak(contentList[currentIndex])
                    }
                }

            }

            3 -> {
                // Timed like type 1, with only a different hint colour.
                if (currentTime == -1) currentTime = MotionData.sportTime
                currentProgressValue = MotionData.sportTime - currentTime
                mBinding.circleProgressBar.setMode(1)
                mBinding.circleProgressBar.hintColor = Color.argb(255, 51, 222, 115)
                mBinding.circleProgressBar.setUnit("")
                if (item.value.toInt() <= MotionData.sportTime - currentTime) {
                    /**
                     * 切换到下一节
                     */
                    currentTime = -1
                    currentIndex = currentIndex.plus(1)
                    changeSection()
                    if (currentIndex < contentList.size) {
                        startSpeak(contentList[currentIndex])
                    }
                }

            }
        }
        // Remaining is clamped at zero: a target of 60 and progress of 75 show 0.
        mBinding.circleProgressBar.setValue(
            if (item.value - currentProgressValue > 0) {
                (item.value - currentProgressValue).toFloat()
            } else {
                0f
            }
        )
    }

    private fun startSpeak(item: Content?) {
        // Section numbers are spoken 1-based.
        var content = "第${currentIndex + 1}节"
        val trainingModeType = item?.type
        // A null item or an unknown type speaks nothing.
        when {
            trainingModeType == 2 -> {
                content = "${content}踏${item!!.value.toInt()}米"
                content = "$content${if (item.rpm > 0) "踏频${item.rpm}" else ""}"
                content = "$content${if (item.res > 0) "阻力${item.res}" else ""}"
                // Incline is spoken only above -11; a null incline counts as 0 and is spoken.
                content = "$content${if ((item.incline ?: 0) > -11) "坡度${item.incline ?: 0}" else ""}"
                speak(content)
            }

            trainingModeType == 3 -> {
                content = "${content}轻松踏${minuteSecond(item!!.value.toInt())}"
                speak(content)
            }

            trainingModeType == 1 -> {
                content = "${content}踏${minuteSecond(item!!.value.toInt())}"
                content = "$content${if (item.rpm > 0) "踏频${item.rpm}" else ""}"
                content = "$content${if (item.res > 0) "阻力${item.res}" else ""}"
                content = "$content${if ((item.incline ?: 0) > -11) "坡度${item.incline ?: 0}" else ""}"
                speak(content)
            }
        }
    }

    private fun updateData() {
        if (contentList.isNotEmpty() && currentIndex >= 0) {
            // An index at or past the list size means the last section has finished. Step back to
            // the last valid index before jump(), so that resultBundle() still reports an existing
            // section.
            if (currentIndex >= contentList.size) {
                currentIndex = contentList.size - 1
                jump()
                return
            }
            itemContent = contentList[currentIndex]
            itemContent?.let { item ->
                if (item.rpm > 0) {
                    mBinding.targetLayout.visible()
                    mBinding.tvTargetRpm.text = item.rpm.toString()
                    changeTargetValueBackground(
                        MotionData.rpm.roundToInt() -
                                item.rpm
                    )
                    mBinding.tvCurrentValue.text =
                        MotionData.rpm.roundToInt().toString()
                } else {
                    mBinding.targetLayout.gone()
                }
                // This can advance currentIndex, but the resistance below still comes from the
                // item read in this update.
                setCircleValue(contentList.size, itemContent)
                itemContent?.let {
                    if (currentRes != it.res) {
                        changeRes(it.res)
                    }
                }
            }
        }
    }

    /**
     * The current cadence is coloured amaranth when it is off target by more than 2 rpm, for
     * example 63 against 60; otherwise it is coloured tango.
     */
    fun changeTargetValueBackground(diff: Int) {
        if (abs(diff) > 2) {
            mBinding.tvCurrentValue?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_amaranth))
        } else {
            mBinding.tvCurrentValue?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_tango))
        }
    }

    override fun resultBundle(): Bundle {
        val bundle = Bundle()
        // Without a plan, the bundle is returned empty.
        if (workoutInfo != null) {
            bundle.putParcelable(
                "result",
                WorkoutResult(
                    workoutInfo!!,
                    currentIndex,
                    currentProgressValue
                )
            )
        }
        return bundle
    }

    companion object {
        const val WORKOUT_INFO = "workout_info"
    }
}
