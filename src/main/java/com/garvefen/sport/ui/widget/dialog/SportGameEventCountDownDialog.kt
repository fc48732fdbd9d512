/*
 * Shows a full-screen countdown for one mars game event, timing 15 or 20 seconds depending on the
 * event type passed to setMarsSilver before the view is created. onViewCreated sizes the progress
 * ring, records a stroke baseline and starts a CountDownUtil that calls onTick each second and
 * onFinish at the end. Callers also push live readings through update. The ADVANCE event succeeds
 * only if speed holds at its target for enough consecutive ticks, while stroke-count events can
 * end early once the remaining strokes reach zero. Whichever path reaches onFinish first dismisses
 * the dialog and reports the result once.
 */
package com.garvefen.sport.ui.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.garvefen.base.ext.visible
import com.garvefen.base.util.ScreenUtils
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.utils.CountDownUtil
import com.garvefen.fitnessbase.utils.SpeedConversion
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportGameEventCountDownLayoutBinding
import com.garvefen.sport.ui.main.customview.mars.MarsInfoModel.MarsEventType
import com.garvefen.sport.ui.main.customview.mars.MarsSilver

/**
 * finishListener receives true on success; the default lambda does nothing.
 */
class SportGameEventCountDownDialog(private val finishListener: (Boolean) -> Unit = {}) : DialogFragment(), CountDownUtil.CountDownListener {

    private lateinit var mBinding: SportGameEventCountDownLayoutBinding

    // Created in onViewCreated and cancelled when the dialog is dismissed.
    private var timerCountDown: CountDownUtil? = null

    // Guards onFinish so that an early finish from onTick or update, followed by the timer's own
    // finish, reports only once.
    private var finished = false

    // Holds MotionData.strokes as read when the view was created. update subtracts it to count the
    // strokes made during the event.
    var strokes: Int = 0
    // Strokes made since that baseline.
    var currentValue: Int = 0
    // Consecutive ticks at or above the speed target in ADVANCE; any slower tick resets it to 0.
    var targetDuration: Int = 0

    // Must be set before onViewCreated. While it is null every when falls to its empty branch, the
    // timer still runs 15 s, and onFinish neither dismisses nor reports.
    private var marsSilver: MarsSilver? = null

    // In seconds. It is also the ring's maximum, so the ring drops one unit per tick.
    private var totalDuration = COUNT_FIRST_DOWN_DURATION

    companion object {
        //计时整个时间
        const val COUNT_FIRST_DOWN_DURATION = 15f //秒
        const val COUNT_SECOND_DOWN_DURATION = 20f //秒

        // 倒计时的时间间隔，单位为毫秒
        const val INTERVAL = 1000L
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SportGameEventCountDownLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    // Acts only while attached. Dismissing with state loss allows the call after
    // onSaveInstanceState, and cancelling stops further ticks.
    private fun dismissDialog() {
        if (this.isAdded) {
            dismissAllowingStateLoss()
            timerCountDown?.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen_NoDim)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // ATTACK gets 20 s and every other event type 15 s. Only the ADVANCE branch makes the unit
        // label visible.
        when (marsSilver?.marsEventType) {
            MarsEventType.ADVANCE -> {
                mBinding.circleProgressBar.maxValue = COUNT_FIRST_DOWN_DURATION
                totalDuration = COUNT_FIRST_DOWN_DURATION
                mBinding.tvUnit?.apply {
                    visible()
                    text = getPreferences().getSpeedUnit()
                }
            }
            MarsEventType.ATTACK -> {
                mBinding.circleProgressBar.maxValue = COUNT_SECOND_DOWN_DURATION
                totalDuration = COUNT_SECOND_DOWN_DURATION
            }
            MarsEventType.SILVERY -> {
                mBinding.circleProgressBar.maxValue = COUNT_FIRST_DOWN_DURATION
                totalDuration = COUNT_FIRST_DOWN_DURATION
            }
            MarsEventType.GOLD -> {
                mBinding.circleProgressBar.maxValue = COUNT_FIRST_DOWN_DURATION
                totalDuration = COUNT_FIRST_DOWN_DURATION
            }
            MarsEventType.DIAMOND -> {
                mBinding.circleProgressBar.maxValue = COUNT_FIRST_DOWN_DURATION
                totalDuration = COUNT_FIRST_DOWN_DURATION
            }
            else -> {
            }
        }
        // Starts the ring full; with no event the ring keeps its layout value.
        if (marsSilver != null) {
            mBinding.circleProgressBar.value = mBinding.circleProgressBar.maxValue
        }
        timerCountDown = CountDownUtil(
            totalDuration.toLong() * 1000,
            INTERVAL,
            this
        )
        timerCountDown?.start()
        // The baseline is taken just after the timer starts.
        strokes = MotionData.strokes
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                // Full screen in pixels, as reported by ScreenUtils.
                window.setLayout(
                    ScreenUtils.screenWidth(requireContext()),
                    ScreenUtils.screenHeight(
                        requireContext()
                    )
                )
            }
        }
    }

    // In ADVANCE with targetSecond = 5, five ticks in a row at or above targetFirst call onFinish
    // before time runs out. A slower tick in between restarts the count from 0.
    override fun onTick(millisUntilFinished: Long) {
        when (marsSilver?.marsEventType) {
            MarsEventType.ADVANCE -> {
                // These user-facing labels mean current speed, current stroke rate and remaining
                // strokes.
                mBinding.tvType?.text = "当前速度"
                val currentStroke = MotionData.completeInstant.speed
                if (currentStroke >= marsSilver!!.targetFirst) {
                    targetDuration++
                    if (targetDuration == marsSilver!!.targetSecond) {
                        onFinish()
                    }
                } else {
                    targetDuration = 0
                }
            }
            MarsEventType.ATTACK -> {
                mBinding.tvType?.text = "当前桨频"
            }
            MarsEventType.SILVERY -> {
                mBinding.tvType?.text = "剩余桨数"
            }
            MarsEventType.GOLD -> {
                mBinding.tvType?.text = "剩余桨数"
            }
            MarsEventType.DIAMOND -> {
                mBinding.tvType?.text = "剩余桨数"
            }
            else -> {

            }
        }
        // Drops one unit per 1000 ms tick and stops at 0, so 15 ticks empty a ring whose maximum
        // is 15.
        if (marsSilver != null && mBinding.circleProgressBar != null) {
            if (mBinding.circleProgressBar.value > 0f) {
                mBinding.circleProgressBar.value = mBinding.circleProgressBar.value - 1f
            }
        }
    }


    // Later calls return at once.
    override fun onFinish() {
        if (finished) return
        finished = true
        when (marsSilver?.marsEventType) {
            MarsEventType.ADVANCE -> {
                dismissDialog()
                // True only if the run of qualifying ticks reached targetSecond; if time runs out
                // first, this is false.
                finishListener.invoke(
                    targetDuration > 0 && targetDuration >= marsSilver!!.targetSecond
                )
            }
            // The other event types report true whenever they finish, including when the timer
            // simply expires.
            MarsEventType.ATTACK -> {
                dismissDialog()
                finishListener.invoke(true)
            }
            MarsEventType.SILVERY -> {
                dismissDialog()
                finishListener.invoke(true)
            }
            MarsEventType.GOLD -> {
                dismissDialog()
                finishListener.invoke(true)
            }
            MarsEventType.DIAMOND -> {
                dismissDialog()
                finishListener.invoke(true)
            }
            else -> {

            }
        }
    }

    fun setMarsSilver(marsSilver: MarsSilver) {
        this.marsSilver = marsSilver
    }

    // Called from outside with fresh MotionData. It uses the binding, so it may only run after
    // onCreateView. ADVANCE shows the converted speed and ATTACK the stroke rate truncated to an
    // integer.
    fun update() {
        when (marsSilver?.marsEventType) {
            MarsEventType.ADVANCE -> {
                mBinding.tvType?.text = "当前速度"
                val currentStroke = MotionData.completeInstant.speed
                mBinding.tvCurrentValue.text = SpeedConversion.calculateRowingSpeed(speed = currentStroke)
            }
            MarsEventType.ATTACK -> {
                mBinding.tvType?.text = "当前桨频"
                val spm = MotionData.completeInstant.spm
                mBinding.tvCurrentValue?.text = spm.toInt().toString()
            }
            MarsEventType.SILVERY -> {
                mBinding.tvType?.text = "剩余桨数"
                // Example: with a baseline of 120, targetSecond = 30 and 140 strokes now, 10
                // remain. At 150 strokes the difference is exactly 0 and the event finishes.
                currentValue = MotionData.strokes - strokes
                if (marsSilver!!.targetSecond - currentValue == 0) {
                    onFinish()
                } else {
                    mBinding.tvCurrentValue.text =
                        (marsSilver!!.targetSecond - currentValue).toString()
                }
            }
            MarsEventType.GOLD -> {
                mBinding.tvType?.text = "剩余桨数"
                currentValue = MotionData.strokes - strokes
                if (marsSilver!!.targetSecond - currentValue == 0) {
                    onFinish()
                } else {
                    mBinding.tvCurrentValue.text =
                        (marsSilver!!.targetSecond - currentValue).toString()
                }
            }
            MarsEventType.DIAMOND -> {
                mBinding.tvType?.text = "剩余桨数"
                currentValue = MotionData.strokes - strokes
                if (marsSilver!!.targetSecond - currentValue == 0) {
                    onFinish()
                } else {
                    mBinding.tvCurrentValue.text =
                        (marsSilver!!.targetSecond - currentValue).toString()
                }
            }
            else -> {

            }
        }
    }

}
