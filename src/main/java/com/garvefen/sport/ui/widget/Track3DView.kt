/*
 * Animates a marker moving along a track drawn by a DDDView, with thin bands sliding along the
 * track beneath it. A view-tree draw listener calls fooDraw on every draw pass. fooDraw steps the
 * oscillation through updateProgress, passes the resulting progress to ddd, and places the bubble
 * and each band at the point and scale that ddd reports for their own progress. onLayout only
 * sizes ddd, so the bubble and bands get their bounds solely from fooDraw.
 */
package com.garvefen.sport.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.mobi.motionData.MotionStateMachine
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.withAlpha
import kotlin.math.max
import kotlin.math.min

open class Track3DView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    var lines: MutableList<View> = mutableListOf()

    /**
     * Centre of the oscillation: progress swings within autoMoveRange around it, clamped to 0..1.
     */
    var targetProgress = 0.8f
    private var progress = 0.8f
    /**
     * Animation phase, advanced by 1/60 per draw and kept within 0..3 by updateProgress; it also
     * drives the scrolling of the bands.
     */
    private var innerProgress = 0f

    lateinit var ddd: DDDView
    lateinit var bubble: TrackUserView

    var autoMoveRange = 0.2f

    var trackScale = 3.0f
    var fullDuration = 6f

    var bubbleWidth = 0

    private val drawListener = ViewTreeObserver.OnDrawListener { fooDraw() }
    /**
     * Set on detach so that onAttachedToWindow re-registers the listener only after it was taken
     * off.
     */
    private var drawListenerRemoved = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (drawListenerRemoved) {
            drawListenerRemoved = false
            viewTreeObserver.addOnDrawListener(drawListener)
        }
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        drawListenerRemoved = true
        super.onDetachedFromWindow()
    }

    fun anotherProgress(progress: Float): Float {
        // Blends p² with p using weight 2/101, so 0.5 maps to about 0.255 while 0 and 1 stay
        // fixed.
        val weight = 2 / (100f + 1)
        return (1 - weight) * progress * progress + weight * progress
    }

    fun easeOut(progress: Float): Float {
        return progress * progress
    }

    fun easeIn(progress: Float): Float {
        return 1f - (1f - progress) * (1f - progress)
    }

    /**
     * Joins two halves at 0.5: 0.25 gives 0.125 and 0.75 gives 0.875, with 0 and 1 mapped to
     * themselves.
     */
    fun easeInOut(progress: Float): Float {
        return if (progress < 0.5f) {
            easeOut(progress * 2) / 2
        } else easeIn((progress - 0.5f) * 2) / 2 + 0.5f
    }

    init {
        bubbleWidth = dip(200)

        ddd = DDDView(context)
        ddd.trackScale = trackScale

        bubble = TrackUserView(context)

        addView(ddd)
        setWillNotDraw(false)

        // Deferred with post; until this runs no fooDraw happens, so the bubble and bands have no
        // bounds.
        post {
            viewTreeObserver.addOnDrawListener(drawListener)
        }

        (0..fullDuration.toInt() * 2).forEach { _ ->
            View(context).apply {
                // The range 0..fullDuration*2 is inclusive, so the default of 6 creates 13 bands,
                // each 1dp tall once laid out.
                backgroundColor = Color.parseColor("#172331").withAlpha(178)
                lines.add(this)
                addView(this)
            }
        }

        // Added after the bands so the bubble draws above them.
        addView(bubble)

        // Only rowing machines and competition mode keep the automatic movement
        if (getPreferences().getDeviceType() != DeviceType.ROWING_MACHINE.ordinal &&
            MotionStateMachine.getSportMode() != SportMode.COMPETITION.ordinal) {
            autoMoveRange = 0f
        }
    }

    open fun fooDraw() {
        updateProgress()

        ddd.progress = progress
        ddd.invalidate()

        layoutBubble(bubble, progress)

        // The % binds only to 2·innerProgress, so the position is 1 - anotherProgress((index +
        // frac(2·innerProgress)) / (2·fullDuration)). With fullDuration 6, band 3 at innerProgress
        // 0.25 uses 3.5/12 ≈ 0.29. The fraction wraps every 0.5 of phase, so the bands shift one
        // slot every 30 draws.
        lines.forEachIndexed { index, view ->
            val createProgress = 1 - anotherProgress(
                (index + 2.0f * innerProgress % 1f) / fullDuration / 2.0f
            )
            val point = ddd.createPoint(createProgress)
            val scale = ddd.createScale(createProgress)
            val width = (scale * ddd.trackWidth * this.width).toInt()
            view.layout(
                point.x - width / 2,
                point.y,
                point.x + width / 2,
                point.y + dip(1)
            )
        }
    }

    fun layoutBubble(view: View, progress: Float) {
        // Square whose side is bubbleWidth times the scale at progress, centred horizontally on
        // the track point with its bottom edge resting on it.
        val itemHeight = (bubbleWidth * ddd.createScale(progress)).toInt()
        ddd.createPoint(progress).apply {
            view.layout(x - itemHeight / 2, y - itemHeight, x + itemHeight / 2, y)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        ddd.layout(0, 0, this.width, this.height)
    }

    fun updateProgress() {
        // With target 0.8 and range 0.2 the swing is 0.7..0.9; a target of 0.95 clamps to 0.85..1.
        // A range of 0 gives width 0 and progress equal to the target, while innerProgress still
        // advances for the bands.
        val minProgress = max(0f, targetProgress - autoMoveRange / 2)
        val maxProgress = min(1f, targetProgress + autoMoveRange / 2)

        val progressWidth = maxProgress - minProgress
        progress = minProgress + innerProgress * progressWidth
        innerProgress += 1 / 60f
        // Phase 0..1 eases from min to max over 60 draws. Phase 1..3 eases back over 120 draws,
        // because easeInOut(1.5 - phase/2) runs from 1 to 0. At 3 the phase wraps by subtracting
        // 3.
        if (innerProgress < 1f) progress =
            minProgress + progressWidth * easeInOut(innerProgress)
        else if (innerProgress < 3f) progress =
            minProgress + progressWidth * easeInOut(1.5f - innerProgress / 2)
        else {
            innerProgress -= 3
            progress = minProgress + progressWidth * innerProgress
        }
    }
}
