/*
 * Shows live bike cadence as a looping Lottie animation, a wave level and an RPM label, and lets
 * the rider choose a target RPM. The init block inflates the binding and wires up the looping
 * animation and the settings icon. update() is then called repeatedly to feed MotionData.rpm into
 * the wave height, the animation speed and the label. The target dialog calls setNewRpm while the
 * slider moves, and its cancel handler copies the final label value into MusicService. rpmT2 is
 * the state shared by the dialog, setNewRpm and that handler.
 */
package com.garvefen.sport.ui.widget.bike

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportBikeEaseLayoutBinding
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

class BikeEaseViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):RelativeLayout(context,attrs,defStyleAttr) {

    /**
     * Holds the RPM label of the most recently opened dialog. It stays null until the dialog is
     * first shown, so setNewRpm skips it before then.
     */
    var rpmT2:TextView? = null
    /**
     * Seek bar progress is an offset above this value, so progress 0 means 20 RPM.
     */
    private val minStandardRpm = 20
    /**
     * Used as the seek bar max, so the selectable target runs from 20 to 100 RPM.
     */
    private val maxStandardRpm = 80
    /**
     * RPM at which the wave view is full in update().
     */
    private val maxRpm = 200
    private lateinit var mBinding:SportBikeEaseLayoutBinding

    init {
        SportBikeEaseLayoutBinding.inflate(LayoutInflater.from(context),this,true).also {
            mBinding = it
            mBinding.backgroundView.addView(RowingEaseBackgroundView(context))
            mBinding.tvStandardRpm.text = "${MusicService.standardRPM}"
            mBinding.bikeView.apply {
                setAnimation("bike.json")
                repeatCount = LottieDrawable.INFINITE
                addAnimatorListener(object :Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // Checked only when a loop finishes, so a manual pause stops the bike at
                        // the end of its current cycle.
                        if (MotionStateMachine.sportStatus== SportState.MANUAL_PAUSE) {
                            pauseAnimation()
                        }
                    }
                })
            }
            mBinding.ivSetStandardRpm.setOnClickListener {
                showSelectRpmDialog()
            }
        }
    }

    // count is the seek bar progress, an offset above minStandardRpm
    private fun setNewRpm(count: Int) {
        rpmT2?.text="${count+minStandardRpm}RPM"
        mBinding.tvStandardRpm.text="${count+minStandardRpm}"
        // The speed factor is the RPM divided by 100. For example, progress 40 gives 60 RPM and
        // updateSpeed(0.6).
        MusicService.updateSpeed((count+minStandardRpm)/100f)
    }
    private fun showSelectRpmDialog() {
        // The alert needs an Activity; with no activity on top, no dialog is shown.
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
                    }.lparams {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    textView {
                        text = context.getString(R.string.sport_bike_ease_rpm_hint)
                        textColor = Color.WHITE
                        textSize = 14f
                        gravity = Gravity.CENTER
                        padding = dip(8)
                    }.lparams {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    seekBar {
                        max = maxStandardRpm
                        // Converts the stored RPM back into an offset; 60 RPM puts the thumb at
                        // 40.
                        progress = MusicService.standardRPM - minStandardRpm
                        onSeekBarChangeListener {
                            onProgressChanged { _, progress, fromUser ->
                                if (fromUser) {
                                    setNewRpm(progress)
                                }
                            }
                        }
                    }
                    rpmT2 = textView {
                        text = "${MusicService.standardRPM}RPM"
                        textColor = 0xff5064.opaque
                        padding = dip(8)
                    }.lparams {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }
            }
            onCancelled {
                // Only the cancel path saves the target, and it reads it back from the label text.
                // The "<n>RPM" format must stay in step with setNewRpm, or toInt throws.
                MusicService.standardRPM = rpmT2?.text.toString().replace("RPM","").trim().toInt()
                MusicService.currentRPM = MusicService.standardRPM.toFloat()
            }
        }.show()
    }

    fun update() {
        // Restarts the loop after a manual pause stopped it at a repeat.
        if (!mBinding.bikeView.isAnimating) {
            mBinding.bikeView.playAnimation()
        }
        val d = MotionData.rpm.roundToInt()
        // For example, 59.6 RPM rounds to 60, which gives a height ratio of 60/200 = 0.3.
        mBinding.waveView.setHeightRatio(d.toFloat()*1f/maxRpm)
        // At 30 RPM the animation plays at normal speed, and at 60 RPM it plays twice as fast.
        val offset = d.toFloat() / 30
        mBinding.bikeView.setSpeed(offset)
        mBinding.tvRpm.text = "$d"
    }

}
