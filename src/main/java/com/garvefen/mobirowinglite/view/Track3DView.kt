/*
 * Animates a bubble back and forth along a perspective track drawn by the DDDView child, and
 * slides thin lines along the same track. While the view is attached, an OnDrawListener calls
 * fooDraw every frame. fooDraw advances innerProgress through updateProgress, passes progress to
 * ddd, and places the bubble and lines with ddd.createPoint and createScale. onLayout sizes only
 * ddd.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import org.jetbrains.anko.dip
import org.jetbrains.anko.withAlpha
import kotlin.math.max
import kotlin.math.min

open class Track3DView(context: Context?) : ViewGroup(context) {
	var lines = mutableListOf<View>()
	var targetProgress = 0.4f
	private var progress = targetProgress
	var autoMoveRange = 0.2f
	var trackScale = 3f
	var fullDuration = 6f
	var ddd: DDDView
	var bubbleWidth = this.context.dip(107)
	var bubble: TrackUserView
	private val drawListener = ViewTreeObserver.OnDrawListener { fooDraw() }

	init {
		ddd = DDDView(context!!)
		ddd.trackScale = trackScale
		bubble = TrackUserView(context)
		addView(ddd)
		setWillNotDraw(false)
		// The range is inclusive, so fullDuration 6 gives 13 lines; changing fullDuration later
		// does not add or remove lines.
		for (i in 0..fullDuration.toInt() * 2) {
			View(context).apply {
				setBackgroundColor(Color.parseColor("#172331").withAlpha((255 * 0.7).toInt()))
				lines.add(this)
				addView(this)
			}
		}

		addView(bubble)
	}

	private var innerProgress = 0f

	// Advances the animation on every draw and lays out the bubble and the track lines
	open fun fooDraw() {
		updateProgress()
		ddd.progress = progress
		ddd.invalidate()
		layoutBubble(bubble, progress)
		lines.forEachIndexed { index, it ->
			val offset = (1f - anotherProgress(((index.toFloat() + ((innerProgress * 2f) % 1f)) / fullDuration) / 2f))
			val point = ddd.createPoint(offset)
			// The trailing width is the view's own width, because the local is not in scope inside
			// its own initializer.
			val width = (ddd.createScale(offset) * ddd.trackWidth * width).toInt()
			it.layout(point.x - width / 2, point.y, point.x + width / 2, point.y + context.dip(1))
		}
	}

	fun anotherProgress(inValue: Float): Float {
		// factor is 2/101 ≈ 0.0198, so the curve maps 0 to 0 and 1 to 1 and stays nearly quadratic
		// between them.
		val factor = 2f / (100f + 1f)
		return (1f - factor) * inValue * inValue + factor * inValue
	}

	fun layoutBubble(view: View, p: Float) {
		val width = (bubbleWidth * ddd.createScale(p)).toInt()
		val point = ddd.createPoint(p)
		view.layout(point.x - width / 2, point.y - width, point.x + width / 2, point.y)
	}

	// Moves forward through the range during the first unit, back during the next two, then wraps around
	fun updateProgress() {

		// The window around targetProgress is clipped to 0..1, so 0.4 ± 0.1 gives 0.3..0.5.
		val from = max(0f, targetProgress - (autoMoveRange / 2))
		val to = min(1f, targetProgress + (autoMoveRange / 2))
		val outRange = to - from
		val inRange = 1f
		progress = from + (innerProgress / inRange) * outRange
		innerProgress += 1f / 60f

		if (innerProgress < 1) {
			progress = from + outRange * easeInOut(innerProgress / inRange)
		} else if (innerProgress < 3) {
			// Runs the eased value backwards over two units: innerProgress 1 gives 1 and
			// innerProgress 3 gives 0.
			progress = from + outRange * easeInOut((3f / 2f - innerProgress / 2f))
		} else {
			innerProgress -= 3f
			progress = from + outRange * innerProgress
		}
	}

	fun easeInOut(p: Float): Float {
		// The first half accelerates from 0 and the second decelerates into 1, so 0.25 maps to
		// 0.125 and 0.75 maps to 0.875.
		if (p < 0.5) {
			return easeOut(p * 2) / 2
		}

		return easeIn((p - 0.5f) * 2) / 2 + 0.5f
	}

	fun easeIn(p: Float): Float {
		val max = 1
		return max - ((max - p) * (max - p))
	}

	fun easeOut(p: Float): Float {
		return p * p
	}

	override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
		ddd.layout(0, 0, width, height)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		viewTreeObserver.addOnDrawListener(drawListener)
	}

	override fun onDetachedFromWindow() {
		viewTreeObserver.removeOnDrawListener(drawListener)
		super.onDetachedFromWindow()
	}
}
