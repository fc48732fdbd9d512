/*
 * Shows a smart-bike workout panel: a repeating bike animation, a wave whose height follows the
 * live rpm, the current rpm and resistance, and the standard RPM kept in MusicService. update()
 * reads MotionData each time it is called and refreshes these views. Tapping the standard RPM
 * opens a dialog with a seek bar. Dragging it calls setNewRpm, which changes the labels and the
 * music speed. Cancelling the dialog then saves the chosen value back into
 * MusicService.standardRPM and currentRPM.
 */
package com.garvefen.sport.ui.main.bike

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportBikeSmartLayoutBinding
import com.garvefen.sport.service.MusicService
import com.garvefen.sport.ui.widget.rowing.RowingEaseBackgroundView
import com.blankj.utilcode.util.ActivityUtils
import kotlin.math.roundToInt
import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.opaque
import org.jetbrains.anko.padding
import org.jetbrains.anko.sdk27.coroutines.onSeekBarChangeListener
import org.jetbrains.anko.seekBar
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class BikeSmartViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mBinding: SportBikeSmartLayoutBinding = SportBikeSmartLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Seek-bar progress runs from 0 to maxStandardRpm and is offset by minStandardRpm, so the
     * selectable standard RPM is 20 to 100.
     */
    internal val minStandardRpm = 20
    internal val maxStandardRpm = 80
    /**
     * This is the rpm at which the wave's height ratio reaches 1. Readings above 200 give a ratio
     * greater than 1.
     */
    private val maxRpm = 200
    /**
     * Refers to the dialog's RPM label and stays null until the dialog has been shown once.
     */
    var rpmT2: TextView? = null

    init {
        mBinding.backgroundView.addView(RowingEaseBackgroundView(context))
        mBinding.standardRpmLayout.tvStandardRpm.text = MusicService.standardRPM.toString()
        mBinding.bikeView.apply {
            setAnimation("bike.json")
            // A repeat count of -1 asks for endless repetition.
            repeatCount = -1
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                    if (MotionStateMachine.sportStatus == SportState.MANUAL_PAUSE) {
                        resumeAnimation()
                    }
                }

                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }
        mBinding.standardRpmLayout.tvStandardRpm.setOnClickListener {
            showSelectRpmDialog()
        }
    }

    /**
     * newRpm is the seek-bar progress, not an absolute RPM. For example, progress 40 gives 60,
     * which shows "60RPM" and sets the music speed to 0.6. MusicService.standardRPM itself is
     * written only when the dialog is cancelled.
     */
    internal fun setNewRpm(newRpm: Int) {
        rpmT2?.text = "${minStandardRpm + newRpm}RPM" //标准RPM
        mBinding.standardRpmLayout.tvStandardRpm.text = "${minStandardRpm + newRpm}"
        MusicService.updateSpeed((minStandardRpm + newRpm) / 100f)
    }

    //智能车 设置Rpm Dialog
    private fun showSelectRpmDialog() {
        // If there is no top activity, no dialog is shown.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        topActivity.alert {
            customView {
                verticalLayout {
                    backgroundColor = ContextCompat.getColor(topActivity, R.color.mirage_14)
                    textView {
                        text = context.getString(R.string.sport_normal_rpm_hint)
                        textSize = 16f
                        textColor = Color.WHITE
                        padding = dip(8)
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    textView {
                        text = context.getString(R.string.sport_bike_smart_rpm_hint)
                        textColor = Color.WHITE
                        textSize = 14f
                        padding = dip(8)
                        gravity = Gravity.CENTER
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    seekBar {
                        max = maxStandardRpm
                        // The stored RPM is turned back into progress; a standard RPM of 60 starts
                        // the bar at 40.
                        progress = MusicService.standardRPM - minStandardRpm
                        onSeekBarChangeListener {
                            // The fromUser check keeps the initial progress assignment from
                            // calling setNewRpm.
                            onProgressChanged { _, progress, fromUser ->
                                if (fromUser) {
                                    setNewRpm(progress)
                                }
                            }
                        }
                    }
                    // This label must keep the "<number>RPM" format, because onCancelled parses
                    // the saved value back out of its text.
                    rpmT2 = textView("${MusicService.standardRPM}RPM") { //标准RPM
                        textColor = 0xff5064.opaque
                        padding = dip(8)
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }
            }
            onCancelled {
                // The label is the only place the chosen value is stored. Its text has "RPM"
                // removed, is trimmed and parsed, and that number becomes both the standard and
                // the current RPM.
                MusicService.standardRPM = rpmT2?.text.toString().replace("RPM", "").trim().toInt()
                MusicService.currentRPM = MusicService.standardRPM.toFloat()
            }
        }.show()
    }

    /**
     * This restarts the animation if it has stopped. It rounds the rpm and then scales the wave
     * and the animation speed from it. For example, 59.6 rounds to 60, which gives a wave ratio of
     * 0.3 and a playback speed of 2.0, while 0 rpm gives a speed of 0.
     */
    fun update() {
        if (!mBinding.bikeView.isAnimating)
            mBinding.bikeView.playAnimation()
        val rpmRound = MotionData.rpm.roundToInt()
        mBinding.waveView.setHeightRatio(rpmRound * 1f / maxRpm)
        mBinding.bikeView.setSpeed(rpmRound * 1f / 30)
        mBinding.tvRpm.text = rpmRound.toString()
        mBinding.tvResistance.text = MotionData.resistance.toString()
    }

}
