/*
 * Drives a looping rowing-arm animation as a crank angle i that runs from 0 up to just below 360
 * degrees. updateLink is called once per frame: it derives angle and currentArmsRatio from i and
 * advances i at a speed set by MotionData.spm and the pull/back time ratio. updateAnim turns
 * device state changes into event calls, which release a crank held at an edge and set a catch-up
 * multiplier.
 */
package com.garvefen.sport.ui.main

import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.motionData.MotionData
import kotlin.LazyThreadSafetyMode
import kotlin.math.cos
import kotlin.math.sin

class CalculateRowingParams {

    var i = 0.0//曲柄角度
    private var state = false
    var mLastTimestamp: Long = 0
    private var last = 359.0
    private var reachEdge = true
    private var shouldStop = true
    private var accRate = 1.0
    private var accCount = 0
    private var currentState = 0

    var manualMode = true
    var pullTime = 1.0
    var backTime = 2.0
    var spm = 32.0

    fun event(toDownWard: Boolean) {
        // Ignores a stroke event that already matches the current half, unless the crank sits at
        // an edge.
        if (isPull() == toDownWard && !reachEdge) {
            return
        }
        shouldStop = false
        if (i < 180) {
            // The catch-up factor comes from the remaining angle: at i = 90 it is (180 - 90 + 180)
            // / 180 = 1.5.
            accRate = (180 - i + 180) / 180
            if (!reachEdge) {
                shouldStop = true
                accRate = (180 - i + 180) / 180
            } else {
                accRate = 1.0
            }
        } else {
            accRate = (360 - i + 180) / 180
        }
        accCount = 2
    }

    fun isPull(): Boolean {
        return last < 180.0
    }

    fun setPull(state: Boolean) {
        this.state = state
    }

    fun updateAnim(instant: RowingInstantData) {
        if (instant.state == 1) {
            if (1 != currentState) {
                currentState = instant.state
                event(true)
            }
        } else if (instant.state == 3) {
            if (3 != currentState) {
                currentState = instant.state
                event(false)
            }
        }
    }

    fun updateLink() {
        // 塔尖
        reachEdge = (i < last || (last < 180 && 180 <= i))

        // With pullTime 1 and backTime 2, af = 3 / 2 = 1.5, so rate is spm / 10 * 0.75.
        val af = (pullTime + backTime) / pullTime.coerceAtLeast(backTime)
        val spc = MotionData.spm / 10
        val rate = (spc * (af / 2))

        // 各个臂的角度
        val c = cos(Math.toRadians(i))
        val s = sin(Math.toRadians(i))
        angle = 45 * c
        // Gives 0 at i = 0 and 1 at i = 180.
        currentArmsRatio = ((1 - c) / 2).toFloat()
        val manual = if (backTime > pullTime) {
            val br = if (s >= 0.0) backTime / pullTime else 1.0
            rate * br
        } else {
            // 水桨前半程转速正常，后半程转速快
            val br = if (s < 0.0) pullTime / backTime else 1.0
            (rate * br)
        }
        if (reachEdge) {
            accCount = 0.coerceAtLeast(accCount - 1)
            // 前半程内到达边缘且需停住时，本次不再前进
            if (shouldStop && i < 180.0) {
                // Returning before last = i keeps i < last true, so the crank holds just past 0 on
                // each frame until event clears shouldStop.
                return
            }
            reachEdge = false
            shouldStop = true
        }
        last = i
        i += manual * if (accCount > 0) accRate else 1.0
        if (i >= 360) i -= 360
    }

    companion object {
        const val TAG = "123CalculateRowingParams"
        var angle: Double = 0.0
        var currentArmsRatio = 0f

        val instance: CalculateRowingParams by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CalculateRowingParams()
        }
    }
}
