/*
 * Generates a random winding river as alternating horizontal and vertical steps, then turns it
 * into an Android Path. setup resets state and calls add until it returns false. add alternates
 * between a new horizontal position and a vertical rise, adding each step's pixel length to
 * distance. Before each horizontal step, finish appends closing steps once the limit budget would
 * be passed. riverPath, extraPath and foo use shapes and rect after setup.
 */
package com.garvefen.mobirowinglite.view

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.abs
import kotlin.math.max
import kotlin.random.Random

class RiverCreator {

    enum class Direction {
        horizon, vertical;
    }

    var limit = 400f
    var width = 200f
    /**
     * Fractions of width: hr bounds a vertical step, and r is the bend radius and the unit of
     * minimum horizontal separation.
     */
    val hr = .5f
    val r = .1f

    var height = .0f
        get() = width * hr
    /**
     * Horizontal entries store the target x as a fraction of width, with 1.0 the right edge that
     * ends the river; vertical entries store the rise as a fraction of width.
     */
    var shapes = mutableListOf<Pair<Direction, Float>>()

    var d = Direction.horizon
    /**
     * Current horizontal position as a fraction of width; distance is the accumulated path length
     * in pixels.
     */
    var x = .0f
    var rect = RectF()
    var distance = .0f

    fun reset() {
        shapes = mutableListOf()
        d = Direction.horizon
        limit = 400f
        distance = .0f
        x = .0f
        rect = RectF()
    }

    fun setup(distance: Float, width: Float) {
        reset()
        this.width = width
        // Limit was just reset to 400, so e.g. distance 1000 with width 200 gives a 500-pixel
        // budget.
        this.limit = distance * this.width / this.limit

        while (add());

        // The rect height is the total rise plus 2r, e.g. rises .2 and .4 with width 200 give a
        // bottom of 200 * .8 = 160.
        var vc = .0f
        shapes.forEach {
            if (it.first == Direction.vertical) vc += it.second
        }

        rect.apply {
            right = this@RiverCreator.width
            bottom = this@RiverCreator.width * (vc + 2 * this@RiverCreator.r)
        }
    }

    fun add(): Boolean {
        val random = Random.nextFloat()
        var next = .0f
        when (d) {
            Direction.horizon -> {
                if (finish()) {
                    return false
                }
                // Jumps to the opposite half: from x above .5 the range is [r, x - .5 + r),
                // otherwise [x + .5 - r, 1 - r); from x = 0 this is [.4, .9).
                next = if (x > .5f) {
                    this.r + (x - .5f + this.r - this.r) * random
                } else {
                    x + .5f - this.r + (1.0f - this.r - (x + .5f - this.r)) * random
                }
                // Keeps consecutive positions at least 2r apart, moving back by 4r when that push
                // goes past r from an edge.
                if (abs(next - x) < 2 * this.r) {
                    next = if (next > x) x + 2 * this.r else x - 2 * this.r
                    if (next > 1.0f - this.r) {
                        next -= 4 * this.r
                    } else if (next < this.r) {
                        next += 4 * this.r
                    }
                }

                distance += abs(next - x) * this.width
                shapes.add(Pair(Direction.horizon, next))
                d = Direction.vertical
                x = next
            }

            Direction.vertical -> {
                // A rise between 2r and hr, used only when nextInt gives 30 or less (31 of 100
                // values); otherwise the rise is the minimum 2r.
                val total = (hr - 2 * r) * random + 2 * r
                val other = if (Random.nextInt(100) > 30) {
                    2 * r
                } else {
                    total
                }
                distance += other * this.width
                shapes.add(Pair(Direction.vertical, other))
                d = Direction.horizon
            }

            else -> {}
        }

        return true
    }

    /**
     * Tries endings from shortest to longest; for the first one whose length would pass limit, it
     * appends the closing steps and returns true.
     */
    fun finish(): Boolean {
        when (d) {
            Direction.horizon -> {
                val line = this.width * (1f - x)
                val other = (this.width * (1f - x + 2 * r))
                val total = height + other
                val final = this.width * (x - .1f + 1f - .1f + 2 * r)
                // A straight run to the right edge, or that run plus a 2r turn, would overshoot:
                // end at 1.0.
                if (distance + line > limit) {
                    shapes.add(Pair(Direction.horizon, 1.0f))
                    return true
                }

                if (distance + other > limit) {
                    shapes.add(Pair(Direction.horizon, 1.0f))
                    return true
                }

                // One more rise of up to height would overshoot. Unless x is past 1 - 3r, add a
                // position in [x + 2r, 1 - r), then a rise sized to the remaining budget but at
                // least 2r, then the right edge.
                if (distance + total > limit) {
                    val rest = limit - other - distance
                    val m = rest / width
                    if (x > 1 - 3 * r) {
                        shapes.add(Pair(Direction.horizon, 1f))
                    } else {
                        val next = x + 2 * r + Random.nextFloat() * (1f - r - (x + 2 * r))
                        shapes.add(Pair(Direction.horizon, next))
                        shapes.add(Pair(Direction.vertical, max(2 * r, m)))
                        shapes.add(Pair(Direction.horizon, 1f))
                    }
                    return true
                }

                // Picks a position from the remaining budget, then a 2r rise, then the right edge;
                // e.g. x .3, width 200 and 150 pixels left give (1 + .3 + .2 - .75) / 2 = .375.
                if (distance + final > limit) {
                    shapes.add(
                        Pair(
                            Direction.horizon, (1f + x + 2 * r - (limit - distance) / this.width) / 2
                        )
                    )
                    shapes.add(Pair(Direction.vertical, 2 * r))
                    shapes.add(Pair(Direction.horizon, 1f))
                    return true
                }
            }

            else -> {}
        }

        return false
    }

    /**
     * 返回构建河流路径对象
     */
    fun riverPath(): Path {
        val path = Path()
        // Starts at the left edge, r * width above the bottom, and climbs with y decreasing;
        // highest tracks the pen.
        var highest = PointF(rect.left, (rect.bottom - r * width))
        path.moveTo(highest.x, highest.y)

        // Equals r * width. Each addArc starts a new contour, so the path has many contours.
        val radiusDiff = .1f * this.width
        shapes.forEach { (direction, value) ->
            when (direction) {
                Direction.horizon -> {
                    if (value == 1.0f) {
                        path.addArc(
                            highest.x,
                            highest.y,
                            highest.x + radiusDiff * 2,
                            highest.y + radiusDiff * 2,
                            180f,
                            90f
                        )
                        highest.x = this.width * value
                        // 走最后的那段
                        path.lineTo(highest.x, highest.y)
                        return@forEach
                    }

                    // Rightward run: curve out of the previous rise (skipped at the very start),
                    // run to r short of the target, then make a quarter arc turning upward.
                    if (this.width * value > highest.x) {
                        if (highest.x != rect.left) {
                            path.addArc(
                                highest.x,
                                highest.y,
                                highest.x + radiusDiff * 2,
                                highest.y + radiusDiff * 2,
                                180f,
                                90f
                            )
                        }
                        highest.x = this.width * (value - this.r)
                        path.lineTo(highest.x, highest.y)
                        path.addArc(
                            highest.x - radiusDiff,
                            highest.y - radiusDiff * 2,
                            highest.x + radiusDiff,
                            highest.y + .0f,
                            90f,
                            -90f
                        )
                        highest.x += radiusDiff
                    } else {
                        // Leftward run mirrors this: turn out of the rise, run to r past the
                        // target, then turn upward.
                        path.addArc(
                            highest.x - radiusDiff * 2,
                            highest.y + .0f,
                            highest.x + 0f,
                            highest.y + radiusDiff * 2,
                            0f,
                            -90f
                        )
                        highest.x = this.width * (value + r)

                        path.lineTo(highest.x, highest.y)
                        path.addArc(
                            highest.x - radiusDiff * 1,
                            highest.y - radiusDiff * 2,
                            highest.x + radiusDiff,
                            highest.y + .0f,
                            90f,
                            90f
                        )
                        highest.x -= radiusDiff
                    }
                }

                Direction.vertical -> {
                    // The straight part is the rise minus r, and radiusDiff is left for the next
                    // arc, so the total climb equals value * width.
                    highest.y -= this.width * (value - this.r)
                    path.lineTo(highest.x, highest.y)
                    highest.y -= radiusDiff
                }

                else -> {}
            }
        }


        return path
    }


    /**
     * Two separate 200-pixel lines: one leads into the river's start from the left, and one leaves
     * its end at rect.top + r * width to the right.
     */
    fun extraPath(): Path {
        val path = Path()
        var point = PointF(rect.left - 200f, rect.bottom - r * width)
        path.moveTo(point.x, point.y)

        point = PointF(point.x + 200f, point.y)
        path.lineTo(point.x, point.y)

        point = PointF(rect.right, rect.top + r * width)
        path.moveTo(point.x, point.y)
        point = PointF(point.x + 200f, point.y)
        path.lineTo(point.x, point.y)
        return path
    }

    fun totalLength(path: Path): Float {
        val measure = PathMeasure(path, false)
        var totalLength = measure.length
        while (measure.nextContour()) {
            totalLength += measure.length
        }
        return totalLength
    }

    // Returns the part of the path up to progress, the point reached there and the tangent angle in degrees
    fun foo(path: Path, progress: Float): Triple<Path, PointF, Float> {
        var p = progress
        val total = totalLength(path)
        val result = Path()
        val measure = PathMeasure(path, false)
        val matrix = Matrix()
        val position = FloatArray(2) { 0f }
        val tangent = FloatArray(2) { 0f }
        // Each pass appends the contour up to the remaining distance, pinned to its length, and
        // subtracts that contour's share. E.g. contours 100, 50 and 150 with progress .6 give 180,
        // then 80, then 30 along the third, where the position and tangent are read.
        do {
            val total1 = measure.length
            val value = p * total
            measure.getSegment(0f, value, result, true)
            measure.getMatrix(value, matrix, 0)
            measure.getPosTan(value, position, tangent)
            p -= (total1 / total)
        } while (measure.nextContour() && p * total > 0)

        val degree =
            Math.atan2(tangent[1].toDouble(), tangent[0].toDouble()) * 180 / Math.PI

        return Triple(result, PointF(position[0], position[1]), degree.toFloat())
    }

}
