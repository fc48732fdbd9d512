package com.garvefen.mobirowinglite.ui.play

import android.graphics.Color
import android.view.View
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.RxBus
import com.garvefen.mobirowinglite.event.ResEvent
import com.garvefen.mobirowinglite.ext.endPairColorSize
import com.garvefen.mobirowinglite.ext.toString
import com.garvefen.mobirowinglite.ext.tripleColorSize
import com.garvefen.mobirowinglite.res.bright_gray
import com.garvefen.mobirowinglite.res.malibu
import com.garvefen.mobirowinglite.res.trainingProgressLayer
import com.garvefen.mobirowinglite.res.white
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.sdk27.coroutines.onTouch
import org.jetbrains.anko.seekBar
import org.jetbrains.anko.sp
import org.jetbrains.anko.verticalMargin
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

// Covers the formatted metric labels (power, pull, stroke and work values),
// the smart seek bars that are built for stroke and speed, and the
// resistance level display.
class PlayUI : PlayContract.View {
  private lateinit var ui: AnkoContext<PlayActivity>

  private var work: TextView? = null
  private var strokes: TextView? = null
  private var strokeEnergy: TextView? = null
  private var strokeDistance: TextView? = null
  private var pullLength: TextView? = null
  private var power: TextView? = null
  private var backTime: TextView? = null
  private var pullTime: TextView? = null
  private var avgF: TextView? = null
  private var maxF: TextView? = null
  var res2: TextView? = null
  var resControlView: View? = null

  /**
   * Each label is text, value and unit at 13sp, 18sp and 13sp; the value's decimals differ per
   * metric.
   */
  private fun maxF(maxF: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_max_f, R.color.white_05, ui.ctx.sp(13)), Triple(maxF.toString(1), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_max_f_unit, R.color.white_05, ui.ctx.sp(13)))

  private fun avgF(avgF: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_avg_f, R.color.white_05, ui.ctx.sp(13)), Triple(avgF.toString(1), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_avg_f_unit, R.color.white_05, ui.ctx.sp(13)))

  private fun pullTime(pullTime: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_pull_time, R.color.white_05, ui.ctx.sp(13)), Triple(pullTime.toString(2), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_pull_time_unit, R.color.white_05, ui.ctx.sp(13)))

  private fun backTime(backTime: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_back_time, R.color.white_05, ui.ctx.sp(13)), Triple(backTime.toString(2), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_back_time_unit, R.color.white_05, ui.ctx.sp(13)))

  private fun power(power: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_power, R.color.white_05, ui.ctx.sp(13)), Triple(power.toString(1), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_power_unit, R.color.white_05, ui.ctx.sp(13)))

  private fun pullLength(pullLength: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_pull_length, R.color.white_05, ui.ctx.sp(13)), Triple(pullLength.roundToInt(), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_pull_length_unit, R.color.white_05, ui.ctx.sp(13)))

  private fun strokeDistance(strokeDistance: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_stroke_distance, R.color.white_05, ui.ctx.sp(13)), Triple(strokeDistance.toString(2), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_stroke_distance_unit, R.color.white_05, ui.ctx.sp(13)))

  private fun strokeEnergy(strokeEnergy: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_stroke_energy, R.color.white_05, ui.ctx.sp(13)), Triple(strokeEnergy.roundToInt(), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_stroke_energy_unit, R.color.white_05, ui.ctx.sp(13)))

  /**
   * Stroke count is an integer with no unit, so only a label and value pair is built.
   */
  private fun strokes(strokes: Int): CharSequence =
      ui.endPairColorSize(Triple(R.string.play_strokes, R.color.white_05, ui.ctx.sp(13)), Triple(strokes, R.color.white, ui.ctx.sp(18)))

  private fun work(work: Double): CharSequence =
      ui.tripleColorSize(Triple(R.string.play_work, R.color.white_05, ui.ctx.sp(13)), Triple(work.roundToInt(), R.color.white, ui.ctx.sp(18)), Triple(R.string.play_work_unit, R.color.white_05, ui.ctx.sp(13)))

  private val smartBars: MutableList<SeekBar> = mutableListOf()
  private val smartSpeedBars: MutableList<SeekBar> = mutableListOf()

  private fun ViewManager.smartBar(): FrameLayout {
    return frameLayout {
      layoutParams = FrameLayout.LayoutParams(dip(48), dip(4)).apply {
        verticalMargin = dip(2)
      }

      // The seekBar block runs before add, so size counts bars already built; the 15th bar (size
      // 14) gets white instead of bright_gray. Inserting at 0 keeps the newest bar first.
      smartBars.add(0, seekBar {
        horizontalPadding = 0

        progressDrawable = trainingProgressLayer(if (smartBars.size == 14) white else bright_gray, malibu)
        thumb = null
        max = 24
        // Touches are consumed so the bar can't be dragged
        onTouch(returnValue = true) { _, _ -> }
      })
    }
  }

  private fun ViewManager.smartSpeedBar(): FrameLayout {
    return frameLayout {
      layoutParams = FrameLayout.LayoutParams(dip(48), dip(4)).apply {
        verticalMargin = dip(2)
      }

      // Same rule as smartBar: the 15th bar built is colored white, and newer bars go to the
      // front.
      smartSpeedBars.add(0, seekBar {
        horizontalPadding = 0
        progressDrawable = trainingProgressLayer(malibu, if (smartSpeedBars.size == 14) white else bright_gray)
        thumb = null
        // Speed bars use a 0..120 scale and start full, while stroke bars use 0..24 and start
        // empty.
        max = 120
        progress = 120
        // Touches are consumed so the bar can't be dragged
        onTouch(returnValue = true) { _, _ -> }
      })
    }
  }

  lateinit var res: TextView

  var resViews: List<View> = emptyList()

  var currentRes: Int = 0

  var target: Int = 0

  /**
   * Clamps to 1..24 before storing, displaying and posting, so r = 30 shows 24 and r = 0 shows 1.
   */
  fun changeRes(r: Int) {
    val v = max(1, min(24, r))
    currentRes = v
    // A view turns violet when its index is at least 24 - v, so with 24 views and v = 5, indices
    // 19..23 are violet and 0..18 are gray.
    resViews.forEachIndexed { index, view ->
      if (24 - index > v) {
        view.backgroundColor = Color.LTGRAY
      } else {
        view.backgroundColorResource = R.color.electric_violet
      }
    }
    // res must be assigned before the first call; reading the lateinit earlier throws.
    res.text = v.toString()
    res2?.text = v.toString()
    // Listeners always receive the clamped level, never the raw argument.
    RxBus.post(ResEvent(v))
  }

}
