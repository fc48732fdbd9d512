/*
 * Builds a river route as a list of turns inside a rectangle that is measured in multiples of
 * `width`. In each horizontal step the number is a target x as a fraction of width. In each
 * vertical step it is a rise in widths, and a vertical 0 runs to the top. `setup` grows the list
 * at random through `add`, which keeps a running pixel length in `distance`; once the next step
 * could pass `limit`, `finish` takes over and closes the route at x = 1. `setup2` lays down a
 * fixed three-step route instead. `riverPath` turns the list into straight runs joined by
 * quarter-arc corners, each arc its own contour, and `foo` cuts that path at a fraction of its
 * length.
 */
package com.garvefen.sport.ui.main.customview.river

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.random.Random

class RiverCreator {

    enum class Direction {
        horizon,   //平展
        vertical, //俯仰
    }

    /**
     * Length budget in pixels; `setup` replaces it with speed * width / 400, so speed 800 at width
     * 1000 gives 2000.
     */
    var limit = 400f
    /**
     * Pixels of river already laid down by `add`, compared against `limit` in `finish`.
     */
    var distance = 0f
    /**
     * Current horizontal position as a fraction of width; only horizontal steps move it.
     */
    var x = 0f
    /**
     * Corner radius and edge margin as a fraction of width; every turn in `riverPath` takes r *
     * width from each run it joins.
     */
    val r = 0.1f
    var d = Direction.horizon

    //river
    var width = 200f
    /**
     * Always read as width * hr, so an assigned value is ignored; with the default hr 0.5 and
     * width 1000 it is 500.
     */
    var height = 0f
        get() {
            return width * hr
        }
    /**
     * Height-to-width ratio; `setup2` sets it from its size, and `reset` leaves it as is.
     */
    var hr = 0.5f

    //line
    var shapes = mutableListOf<Pair<Direction, Float>>()
    /**
     * Drawing bounds; `setup` and `setup2` set only right and bottom, so left and top stay 0.
     */
    var rect = RectF()
    /**
     * Start point in fractions of width, measured from rect's left and bottom edges; `reset`
     * leaves it untouched.
     */
    var firstPoint = PointF()


    /**
     * Clears the generated shapes and the walk state but keeps `width`, `hr` and `firstPoint`.
     */
    fun reset() {
        shapes = mutableListOf()
        d = Direction.horizon
        limit = 400f
        distance = 0f
        x = 0f
        rect = RectF()
    }


    /**
     * Sums every contour, because `riverPath` adds each corner arc as a separate contour and
     * `PathMeasure.length` covers only the current one.
     */
    fun totalLength(path: Path): Float {
        val pathMeasure = PathMeasure(path, false)
        var total = pathMeasure.length

        while (pathMeasure.nextContour()) {
            total += pathMeasure.length
        }

        return total
    }


    /**
     * Cuts the path at the fraction `distance` of its total length. Each contour is copied up to
     * length * remaining fraction, which PathMeasure pins to that contour's own length, and then
     * the contour's share is subtracted. For contours of 600 and 400 and distance 0.8, the first
     * is copied whole (800 pinned to 600), 0.2 remains, and the second is cut at 200. Returns the
     * cut path, the point at the cut and the tangent angle in degrees.
     */
    fun foo(path: Path, distance: Float): Triple<Path, PointF, Float> {
        val length = totalLength(path)

        val destination: Path = Path()
        PathMeasure()
        val measure = PathMeasure(path, false)
        val matrix = Matrix()

        val disPosA = floatArrayOf(0f, 0f)
        val disTanA = floatArrayOf(0f, 0f)


        var distanceV = distance



        do {
            var pathMeasureLength = measure.length


            val newDst = android.graphics.Path()
            val stop: Float = length * distanceV

            measure.getSegment(0f, stop, destination, true)
            measure.getMatrix(stop, matrix, 0)
            measure.getPosTan(stop, disPosA, disTanA)
            val nextLength = measure.length
            distanceV -= nextLength / length

        } while (measure.nextContour() && distanceV * length > 0f)
        // Android's y axis points down, so an angle of 90 means heading down the screen.
        val tanA = atan2(disTanA[1].toDouble(), disTanA[0].toDouble()) * 180 / PI
        return Triple(destination,PointF(disPosA[0],disPosA[1]),tanA.toFloat())
    }

    /**
     * Lays a fixed route over the given size: rise 1.75 r, cross to the mirrored x (0.2 to 0.8 or
     * back), then run straight up to the top.
     */
    fun setup2(width: Float, height: Float, isLeft: Boolean = true) {
        reset()
        this.rect.right = width
        this.rect.bottom = height
        this.width = width
        this.hr = height / width

        val firstX = if (isLeft) {
            0.2f
        } else {
            0.8f
        }
        firstPoint.x = firstX

        shapes.add(Direction.vertical to 1.75f * r)
        shapes.add(Direction.horizon to (1f - firstX))
        shapes.add(Direction.vertical to (0f))
    }

    /**
     * Grows a random route, then sizes rect to fit. The height is the summed rises plus an r
     * margin below the start and above the exit; rises of 0.2 and 0.35 at width 1000 give a bottom
     * of 1000 * (0.55 + 0.2) = 750.
     */
    fun setup(speed: Float, width: Float) {
        reset()

        this.width = width
        // Divides by the 400 that `reset` has just put back, not by an earlier budget.
        this.limit = speed * width / limit

        // Starts r above the bottom edge, where `extraPath`'s left stub meets the river.
        this.firstPoint.y = r
        // `add` appends the closing shapes itself before it returns false.
        while (add()) {}



        var lineDistance = 0f

        for (e in shapes) {
            if (e.first == Direction.vertical) {
                lineDistance += e.second
            }
        }

        this.rect.right = width
        this.rect.bottom = width * (lineDistance + r * 2f)
    }

    /**
     * Rebuilds the fixed route at the size that the last setup left in rect.
     */
    fun setup3(isLeft:Boolean){
        setup2(rect.width(),rect.height(),isLeft)
    }

    /**
     * Runs before each horizontal step and appends the steps that end at x = 1 once the budget is
     * close, returning true when it did. Tests go from the shortest ending up: straight across
     * (`rest`), across plus a turn margin (`min`), across with one rise up to `height`
     * (`maxPreFix`), then a run that doubles back (`maxCur`).
     */
    fun finish(): Boolean {
        return when (d) {
            Direction.horizon -> {
                val rest = (1 - x) * width
                val min = rest + r * 2 * width


                val maxPreFix = min + height

                val maxCur = (x - 0.1f + 1f - 0.1f + 2 * r) * width


                if (rest + distance > limit) {
                    shapes.add(Direction.horizon to (1f))
                    true
                } else if (min + distance > limit) {
                    shapes.add(Direction.horizon to (1f))
                    true
                } else if (maxPreFix + distance > limit) {
                    // Example: width 1000, x 0.3, distance 1000, limit 2000. Here rest 700 and min
                    // 900 stay within budget but min + height 1400 does not, so disVertical is
                    // 0.1. Since x is below 0.7, the route crosses to a random x in 0.5..0.9,
                    // rises max(0.2, 0.1) = 0.2, then crosses to 1.
                    val disVertical = (limit - min - distance) / width
                    if (x > 1f - r * 3) {
                        shapes.add(Direction.horizon to (1f))
                    } else {
                        val start = x + r * 2
                        val end = 1f - r
                        val to: Float = start + (end - start) * Random.nextFloat()
                        shapes.add(Direction.horizon to to)
                        val max = max(r * 2, disVertical)
                        shapes.add(Direction.vertical to max)
                        shapes.add(Direction.horizon to (1f))
                    }
                    true
                } else if (maxCur + distance > limit) {
                    // Example: x 0.6, width 1000, distance 500, limit 1800 gives (1 + 0.6 + 0.2 -
                    // 1.3) / 2 = 0.25 as the turn-back point.
                    shapes.add(Direction.horizon to (1f + x + r * 2 - (limit - distance) / width) / 2f)
                    shapes.add(Direction.vertical to (r * 2))
                    shapes.add(Direction.horizon to (1f))
                    return true
                } else {
                    false
                }
            }

            Direction.vertical -> false
        }
    }

    //end

    //create
    //false 已经足够了
    fun add(): Boolean         //水拐弯
    {
        // Appends one step and flips direction; returns false only when `finish` has closed the
        // route, which ends `setup`'s loop.
        val random = Random.nextFloat()
        when (d) {
            Direction.horizon -> {
                if (finish()) {
                    return false
                }

                val hB = r
                // The target lies across the middle from x: in r..x-0.5+r when x is above 0.5,
                // otherwise in 0.5+x-r..1-r. So x 0.3 gives 0.7..0.9 and x 0.8 gives 0.1..0.4.
                val p = when {
                    x > 0.5 -> {
                        hB + (x - 0.5f + hB - hB) * random
                    }
                    else -> {
                        (0.5f + x - hB)
                            .let { it + (1f - hB - it) * random }
                    }
                }
                // too close to the current x: step 2r away, and wrap back if that leaves the bounds
                val to: Float = if (abs(p - x) < 2f * r) {
                    val rI = if (p > x) {
                        x + 2f * r
                    } else {
                        x - 2f * r
                    }
                    if (rI > 1f - r) {
                        rI + -2 * 2 * r
                    } else if (rI < r) {
                        rI + +2 * 2 * r
                    } else {
                        rI
                    }
                } else {
                    p
                }
                distance += width * abs(to - x)

                shapes.add(Direction.horizon to to)
                d = Direction.vertical
                x = to
            }

            Direction.vertical -> {         // 水纵向上升或者下降
                val hB = r
                // nextInt(100) > 30 holds for 69 of 100 values, so most rises are the minimum 2r;
                // the rest fall in 2r..hr using the same random value drawn above.
                val hrr = when { // 还是不要压水 权重
                    Random.nextInt(100) > 30 -> {
                        2 * hB
                    }

                    else -> {
                        random * (hr - 2 * hB) + hB * 2
                    }
                }
                distance += width * hrr
                shapes.add(Direction.vertical to hrr)
                d = Direction.horizon
            }
        }
        return true
    }
    //end


    //draw
    fun riverPath(): Path {
        // Vertical runs stop r short of each turn. Each corner is a quarter arc of radius r *
        // width that starts where the last line ended, so the next lineTo carries on from the
        // arc's end.
        val path = Path()
        val shapes = shapes

        var basePoint = PointF(rect.left, rect.bottom)
        basePoint.x += firstPoint.x * width
        basePoint.y -= firstPoint.y * width

        path.moveTo(basePoint.x, basePoint.y)

        val arc = r * width

        for (point in shapes) {
            when (point.first) {
                Direction.horizon -> {
                    // The closing run always turns from up to right first, then runs to x = width.
                    if (point.second == 1f) {
                        path.addArc(
                            basePoint.x,
                            basePoint.y,
                            basePoint.x + 2 * arc,
                            basePoint.y + 2 * arc,
                            180f,
                            90f,
                        )
                        basePoint.x = width * point.second
                        path.lineTo(basePoint.x, basePoint.y)
                        continue
                    }

                    val endX = width * point.second
                    val startX = basePoint.x

                    if (endX > startX) {
                        // There is no entry corner when the run starts on the left edge, as it
                        // does when firstPoint.x is 0.
                        if (startX != rect.left) {
                            path.addArc(
                                startX,
                                basePoint.y,
                                startX + 2 * arc,
                                basePoint.y + 2 * arc,
                                180f,
                                90f,
                            )
                        }

                        // The line stops r short of the target; the arc then turns upward and ends
                        // at the target x, r above the base line.
                        basePoint.x = width * (point.second - r)
                        path.lineTo(basePoint.x, basePoint.y)

                        path.addArc(
                            basePoint.x - arc,
                            basePoint.y - 2 * arc,
                            basePoint.x + arc,
                            basePoint.y,
                            90f,
                            -90f
                        )
                        basePoint.x += width * r
                    } else {
                        // Mirror of the right-going case: the arc turns from up to left, the line
                        // stops r right of the target, and the second arc turns up again.
                        path.addArc(
                            startX - 2 * arc,
                            basePoint.y,
                            startX,
                            basePoint.y + 2 * arc,
                            0f,
                            -90f,
                        )
                        basePoint.x = width * (point.second + r)
                        path.lineTo(basePoint.x, basePoint.y)
                        path.addArc(
                            basePoint.x - 1 * arc,
                            basePoint.y - 2 * arc,
                            basePoint.x + arc,
                            basePoint.y,
                            90f,
                            90f
                        )
                        basePoint.x -= width * r
                    }
                }
                Direction.vertical -> {
                    if (point.second != 0f) {
                        // The line rises second - r and leaves the last r to the next corner arc,
                        // so the base y ends exactly second * width higher.
                        basePoint.y -= width * (point.second - r)
                        path.lineTo(basePoint.x, basePoint.y)
                        basePoint.y -= width * r
                    } else {
                        // A zero rise runs straight to the top edge with no corner.
                        basePoint.y = rect.top
                        path.lineTo(basePoint.x, basePoint.y)
                    }
                }
            }
        }
        return path
    }
    //end


    //extra
    fun extraPath(): Path {
        // Adds two 200-pixel stubs outside rect: one into the start, r above the bottom on the
        // left, and one out of the end, r below the top on the right. With `setup`'s sizing at
        // width 1000, rises summing to 0.55 and bottom 750, the start y is 650 and the end y is
        // 100.
        val path = Path()
        var basePoint = PointF(rect.left - 200, rect.bottom - r * width)
        path.moveTo(basePoint.x, basePoint.y)
        basePoint.x += 200
        path.lineTo(basePoint.x, basePoint.y)

        basePoint = PointF(rect.right, rect.top + r * width)
        path.moveTo(basePoint.x, basePoint.y)
        basePoint.x += 200
        path.lineTo(basePoint.x, basePoint.y)

        return path
    }
    //end
}
