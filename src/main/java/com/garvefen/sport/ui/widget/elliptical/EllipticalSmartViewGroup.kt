/*
 * Builds a RelativeLayout that shows the live RPM, a wave curve and the resistance, plus a
 * standard RPM that the user can change in a dialog. update() copies the current values from
 * MotionData into the views. The icon opens a dialog with a seek bar. Dragging the bar rewrites
 * the dialog label rpmT2 and the standard RPM text through setNewRpm. Cancelling the dialog parses
 * rpmT2 back into MusicService.standardRPM and currentRPM. rpmT2 is shared state, so setNewRpm and
 * the cancel handler only reach the label after a dialog has been built.
 */
package com.garvefen.sport.ui.widget.elliptical

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportEllipticalSmartLayoutBinding
import com.garvefen.sport.service.MusicService
import com.blankj.utilcode.util.ActivityUtils
import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onSeekBarChangeListener
import org.jetbrains.anko.seekBar
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import kotlin.math.roundToInt

class EllipticalSmartViewGroup @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attr, defStyleAttr) {

    private val mBinding:SportEllipticalSmartLayoutBinding
    /**
     * Points at the RPM label of the most recent dialog. It is null until the first dialog is
     * built, and it is the source the cancel handler parses.
     */
    var rpmT2: TextView? = null
    /**
     * Offset added to seek bar progress, because the bar starts at 0. Progress 0 means 20 RPM.
     */
    private val minStandardRpm = 20
    /**
     * Used as the seek bar max, so with the 20 offset the selectable RPM runs from 20 to 100.
     */
    private val maxStandardRpm = 80
    private val maxRpm = 200

    init{
        mBinding = SportEllipticalSmartLayoutBinding.inflate(LayoutInflater.from(context),this,true)
        // Starts from the value stored in MusicService and stays in sync with it through setNewRpm
        // and the dialog's cancel handler.
        mBinding.standardRpmLayout.tvStandardRpm.text = MusicService.standardRPM.toString()
        mBinding.standardRpmLayout.ivSetStandardRpm.setOnClickListener {
            showSelectRpmDialog()
        }
    }

    private fun setNewRpm(rpm: Int) {
        // Converts seek bar progress to RPM, for example progress 35 gives 55, so the label reads
        // "55RPM".
        val cRpm = rpm + minStandardRpm
        rpmT2?.text = cRpm.toString() + "RPM"
        mBinding.standardRpmLayout.tvStandardRpm.text = cRpm.toString()
    }

    @SuppressLint("SetTextI18n")
    private fun showSelectRpmDialog() {
        // With no top activity, no dialog is shown and the standard RPM is left unchanged.
        val activity = ActivityUtils.getTopActivity() ?: return
        activity.alert {
            customView {
                verticalLayout {
                    backgroundColor = ContextCompat.getColor(activity, R.color.mirage_14)
                    textView {
                        text = context.getString(R.string.sport_normal_rpm_hint)
                        textSize = 16f
                        textColor = Color.WHITE
                        val padding = dip(8)
                        setPadding(padding, padding, padding, padding)
                    }.lparams {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    textView {
                        text = context.getString(R.string.sport_elliptical_smart_rpm_hint)
                        textColor = Color.WHITE
                        textSize = 14f
                        val padding = dip(8)
                        setPadding(padding, padding, padding, padding)
                        gravity = Gravity.CENTER
                    }.lparams {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    seekBar {
                        max = maxStandardRpm
                        // Reverses the offset, for example a standard RPM of 60 places the thumb
                        // at 40.
                        progress = MusicService.standardRPM - minStandardRpm
                        onSeekBarChangeListener {
                            // Only user drags count, so setting progress while building the bar
                            // does not write a value.
                            onProgressChanged { _, progress, fromUser ->
                                if(fromUser) setNewRpm(progress)
                            }
                        }
                    }

                    textView {
                        text = MusicService.standardRPM.toString() + "RPM"

                        textColorResource = R.color.watermelon

                        val padding = dip(8)
                        setPadding(padding, padding, padding, padding)
                    }.lparams {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }.also {
                        // Keeps this label so setNewRpm can update it and the cancel handler can
                        // read the chosen value back.
                        rpmT2 = it
                    }
                }
            }

            // Commits the selection when the dialog is cancelled. The label "55RPM" is stripped
            // and trimmed to 55, stored as standard RPM, and copied to currentRPM as 55.0.
            onCancelled {
                //处理标准转速
                MusicService.standardRPM = rpmT2?.text.toString().replace("RPM", "").trim().toInt()
                MusicService.currentRPM = MusicService.standardRPM.toFloat()
            }
        }.show()

    }

    /**
     * Rounds MotionData.rpm, for example 47.6 to 48, and uses that one integer for both the text
     * and the wave curve.
     */
    fun update() {

        //更新转速
        val rpm = MotionData.rpm.roundToInt()
        mBinding.tvRpm.text = "$rpm"

        //更新波浪
        mBinding.waveCurveView.setData(rpm)

        //更新阻力
        mBinding.tvResistance.text = "${MotionData.resistance}"

    }



}
