/*
 * Shows a full-screen countdown dialog with a transparent background that the user cannot cancel.
 * The constructor sets up the window, builds one of two animation sequences depending on whether
 * deviceType is 3, and starts a CountDownUtil that ticks every 1000 ms with this dialog as its
 * listener. Each onTick writes the seconds into the text view and restarts the shared AnimatorSet.
 * onFinish dismisses the dialog and then calls finishListener. The detached flag, set by window
 * attach and detach, stops ticks and finish from touching the views after the dialog leaves the
 * window.
 */
package com.garvefen.fitnessbase.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.garvefen.fitnessbase.R
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.utils.CountDownUtil
import androidx.core.content.ContextCompat

/**
 * 倒计时
 */
class CountDownDialog(
    context: Context,
    private var duration: Long,
    private val finishListener: () -> Unit
) : Dialog(context), CountDownUtil.CountDownListener {

    /**
     * Built once in init and restarted from its first animator on every tick.
     */
    private val animatorSet = AnimatorSet()

    private var timerCountDown: CountDownUtil? = null

    private val view: View by lazy {
        layoutInflater.inflate(R.layout.fitness_count_down_dialog, null)
    }
    /**
     * Makes sure the Lottie animation starts only once, on the first tick, and only on the
     * deviceType 3 path.
     */
    private var lottieIsShow = false
    /**
     * True between onDetachedFromWindow and the next attach. onTick and onFinish check it before
     * using the views or the listener.
     */
    private var detached = false

    /**
     * Assigned in initWindow, which must run before either animation builder because both builders
     * animate this view.
     */
    private lateinit var tv_count_down: TextView
    private lateinit var lottie : LottieAnimationView

    /**
     * The timer starts inside the constructor, so ticks can arrive before show() is called.
     */
    init {
        initWindow()
        if (getPreferences().deviceType == 3) {
            treadmillAnimation()
        } else {
            normalAnimation()
        }
    }

    private fun initWindow() {
        window!!.run {
            setContentView(view)
            tv_count_down = view.findViewById(R.id.tv_count_down)
            lottie = view.findViewById(R.id.lottie)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp: WindowManager.LayoutParams = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = lp
            // With both back-cancel and outside touch disabled, the code shown closes the dialog
            // only from onFinish.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    private fun normalAnimation() {
        // The text fades and grows from 0.1 to 1 over 400 ms, holds for 200 ms, then grows to 2
        // while fading over 400 ms. The total of 400 + 200 + 400 = 1000 ms matches one tick.
        val objAnimScaleX2 =
            ObjectAnimator.ofPropertyValuesHolder(
                tv_count_down,
                PropertyValuesHolder.ofFloat("alpha", 0.1f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleX", 0.1f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 0.1f, 1.0f)
            )
        objAnimScaleX2.duration = INTERVAL_PROCESS
        // scaleY from 1 to 1 changes nothing, so this step works only as a 200 ms pause.
        val objAnimScaleX3 = ObjectAnimator.ofFloat(tv_count_down, "scaleY", 1f, 1f)
            .setDuration(INTERVAL_IDLE)
        val objAnimScaleX4 =
            ObjectAnimator.ofPropertyValuesHolder(
                tv_count_down,
                PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.1f),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 2.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 2.0f)
            )
        objAnimScaleX4.duration = INTERVAL_PROCESS
        // 按顺序播放
        animatorSet.playSequentially(objAnimScaleX2, objAnimScaleX3, objAnimScaleX4)

        timerCountDown =
            CountDownUtil(
                duration,
                INTERVAL,
                this
            )
        timerCountDown!!.start()

    }

    private fun treadmillAnimation() {
        tv_count_down.setTextColor(ContextCompat.getColor(context, R.color.white))
        // Five 200 ms steps fill one 1000 ms tick. The text slides up 350 px while fading in, and
        // each later step sets alpha to a fixed value for its whole length.
        val objAnimScaleX1 =
            ObjectAnimator.ofPropertyValuesHolder(
                tv_count_down,
                PropertyValuesHolder.ofFloat("translationY", 350f, 0f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            )
        objAnimScaleX1.duration = 200

        val objAnimScaleX2 = ObjectAnimator.ofFloat(tv_count_down, "alpha", 0f, 0f)
            .setDuration(200)
        val objAnimScaleX3 = ObjectAnimator.ofFloat(tv_count_down, "alpha", 0f, 0f)
            .setDuration(200)
        val objAnimScaleX4 = ObjectAnimator.ofFloat(tv_count_down, "alpha", 1f, 1f)
            .setDuration(200)

        val objAnimScaleX5 =
            ObjectAnimator.ofPropertyValuesHolder(
                tv_count_down,
                PropertyValuesHolder.ofFloat("translationY", 0f, -360f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
            )
        objAnimScaleX5.duration = 200

        // This order makes the text slide in, go invisible for 200 ms, show for 200 ms, go
        // invisible again, then rise 360 px while fading from full opacity.
        animatorSet.playSequentially(
            objAnimScaleX1,
            objAnimScaleX2,
            objAnimScaleX4,
            objAnimScaleX3,
            objAnimScaleX5
        )
        timerCountDown =
            CountDownUtil(
                duration,
                INTERVAL,
                this
            )
        timerCountDown!!.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        detached = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detached = true
        // Cancelling here stops animations from running on views that are no longer shown.
        animatorSet.cancel()
    }

    override fun onFinish() {
        // After a detach the finish listener is not invoked.
        if (detached) return
        try {
            dismiss()
            finishListener.invoke()
        } catch (e: Exception) {

        }
    }

    override fun onTick(l: Long) {
        // Cancelling first lets start() below replay the set from its first animator. The cancel
        // runs even when detached.
        animatorSet.cancel()
        if (detached) return
        // Integer division drops the remainder, so a tick value of 2999 shows "2".
        tv_count_down.text = "${l / 1000}"
        // Resets the scale and alpha left over from the previous run before the set starts again.
        if (getPreferences().deviceType != 3) {
            tv_count_down.alpha = 0.1f
            tv_count_down.scaleX = 0.1f
            tv_count_down.scaleY = 0.1f
        } else {
            if (!lottieIsShow) {
                lottieIsShow = true
                // Runs once per dialog because lottieIsShow is set just above.
                lottie.speed = 0.99f
                lottie.playAnimation()

            }
            tv_count_down.alpha = 1f
            tv_count_down.scaleX = 1f
            tv_count_down.scaleY = 1f
        }
        animatorSet.start()
    }

    companion object {
        private const val INTERVAL = 1000L
        private const val INTERVAL_PROCESS = 400L
        private const val INTERVAL_IDLE = 200L
    }
}
