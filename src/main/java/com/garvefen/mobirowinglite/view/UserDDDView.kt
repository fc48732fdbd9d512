/*
 * Draws a slanted track as a dark parallelogram, with a lighter one filled from the bottom up to
 * progress and a marker centred on the fill's top edge. A second marker is drawn at progress2 when
 * hasSecond is set. refresh and refresh2 store values and invalidate; refresh2 also sets
 * hasSecond.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.view.View
import com.garvefen.mobirowinglite.R
import kotlin.Triple

class UserDDDView(val ctx: Context) : View(ctx) {
	var progress = 0f
	var progress2 = 0f
	var hasSecond = false
	val paint = Paint()
	val paint2 = Paint()
	lateinit var action: (Int) -> Unit

	init {
		paint.color = ctx.getColor(R.color.wild_blue_yonder)
		paint.style = Paint.Style.FILL

		paint2.color = ctx.getColor(R.color.ebony_clay)
		paint2.style = Paint.Style.FILL

		setBackgroundColor(ctx.getColor(R.color.oxford_blue))
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		// At 1000×500 px the bottom edge runs (0,500)–(450,500) and the top edge runs
		// (450,50)–(900,50).
		val left = Path().apply {
			moveTo((width * 0.9f) * 0f / 4f, (height * 1f).toFloat())
			lineTo((width * 0.9f) * 2f / 4f, (height * 1f).toFloat())

			lineTo((width * 0.9f) * 4 / 4f, (height * 0.1f).toFloat())
			lineTo((width * 0.9f) * 2f / 4f, (height * 0.1f).toFloat())

			close()
		}
		canvas.drawPath(left, paint2)

		val right = Path().apply {
			moveTo((width * 0.9f) * 0f / 4f, (height * 1f).toFloat())
			lineTo((width * 0.9f) * 2f / 4f, (height * 1f).toFloat())

			// The top edge rises by 0.9·height·progress and shifts right by 0.45·width·progress,
			// reaching the full track's top at progress 1. Progress 0.5 at 1000×500 puts it at y
			// 275, spanning x 225..675.
			lineTo(((width * 0.9f) * 2f / 4f) + (progress * 0.9f * width * 2f / 4f), (height * 1f) - (progress * 0.9f * height))
			lineTo(((width * 0.9f) * 0f / 4f) + (progress * 0.9f * width * 2f / 4f), (height * 1f) - (progress * 0.9f * height))

			close()
		}
		canvas.drawPath(right, paint)

		canvas.save()
		val bitmap = getBitmapFromVectorDrawable(ctx, R.drawable.ic_ys_home_00_1)
		// This is the midpoint of the fill's top edge, which equals 0.225·width +
		// 0.45·width·progress.
		val circleX = (((width * 0.9f) * 2f / 4f) + (progress * 0.9f * width * 2f / 4f) + ((width * 0.9f) * 0f / 4f) + (progress * 0.9f * width * 2f / 4f)) / 2f
		val circleY = (height * 1f) - (progress * 0.9f * height).toFloat()
		canvas.translate(circleX, circleY)
		// The offsets put the bitmap's bottom centre on that point.
		canvas.drawBitmap(bitmap, -bitmap.width / 2f, -bitmap.height / 1f, null)
		canvas.restore()

		if (hasSecond) {
			canvas.save()
			val bitmap2 = getBitmapFromVectorDrawable(ctx, R.drawable.ic_ys_home_00_1)
			canvas.translate(
					(((width * 0.9f) * 2f / 4f) + (progress2 * 0.9f * width * 2f / 4f) + ((width * 0.9f) * 0f / 4f) + (progress2 * 0.9f * width * 2f / 4f)) / 2f,
					(height * 1f) - (progress2 * 0.9f * height).toFloat())
			// Same anchor as the first marker, but shifted 25 px right.
			canvas.drawBitmap(bitmap2, -bitmap2.width / 2f + 25f, -bitmap2.height / 1f, null)
			canvas.restore()
		}
	}

	fun refresh(progress: Float) {
		this.progress = progress
		invalidate()
	}

	fun refresh2(progress: Float) {
		this.hasSecond = true
		this.progress2 = progress
		invalidate()
	}

	private fun totalLength(path: Path): Float {
		val measure = PathMeasure(path, false)
		var len = measure.length
		while (measure.nextContour()) {
			len += measure.length
		}

		return len
	}

	/**
	 * p is capped at 1 but not at 0. Each pass cuts the current contour from 0 to len·p into dst,
	 * then subtracts that contour's share of len, so target is measured from each contour's start.
	 * With contours of 100 and 300 and p 0.5, it takes the whole first contour, then 100 of the
	 * second. The returned angle is the end tangent in degrees.
	 */
	fun foo(path: Path, p: Float): Triple<Path, PointF, Float> {
		val len = totalLength(path)
		var p = p
		if (p > 1) {
			p = 1f
		}
		val dst = Path()
		val pathMeasure = PathMeasure(path, false)
		val matrix = Matrix()


		val pos = floatArrayOf(0f, 0f)
		val tan = floatArrayOf(0f, 0f)
		do {
			val target = len * p
			// 截取路径
			pathMeasure.getSegment(0f, target, dst, true)
			// 获取截取部分的矩阵坐标
			pathMeasure.getMatrix(target, matrix, 0)

			pathMeasure.getPosTan(target, pos, tan)

			p -= (pathMeasure.length / len)
			if (!pathMeasure.nextContour()) break

		} while (len * p > 0)

		val angle = Math.atan2(tan[1].toDouble(), tan[0].toDouble()) * 180.0 / Math.PI
		return Triple(dst, PointF(pos[0], pos[1]), angle.toFloat())
	}
}
