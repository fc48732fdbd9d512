/*
 * Animates a looping handle as angle i runs through 0..360 degrees. Each updateLink call advances
 * i and publishes a swing angle and arm-length ratio in the companion; it can also hold the handle
 * at the start of the cycle. event requests a stroke by setting a speed multiplier that lasts for
 * two edge crossings. spm sets the base step size, and pullTime/backTime skew speed between the
 * two halves.
 */
package com.garvefen.sport.ui.main.elliptical.workout

import com.garvefen.mobi.motionData.MotionData
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class CalculateRocketParams() {
    companion object {
        val instance: CalculateRocketParams by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CalculateRocketParams() }
        var currentArmsRatio = 0f
        var angle = 0.0
    }

    /**
     * 拉起时间
     */
    var pullTime: Double = 1.0

    /**
     * 回程时间
     */
    var backTime: Double = 2.0

    /**
     * 每分钟桨频
     */
    var spm: Double = 20.0

    /**
     * 当前角度
     */
    var i: Double = 0.0

    /**
     * 手动，自动模式
     */
    var manualMode: Boolean = true

    private var pulling: Boolean = false
    private var lastSpeed = 0.0
    private var accCount = 0
    private var accRate = 1.0
    private var shouldStop = true
    /**
     * Starting at 359 with i at 0 makes the first updateLink see a wrap, so the handle holds at 0
     * until event is called.
     */
    private var lasti = 359.0
    private var currentState = 0

    /**
     * 是否到达端点
     */
    private var reachEdge = true
    fun event(boolean: Boolean) {
        // A request matching the current half, judged from lasti, is ignored mid-stroke; at an
        // edge any request is accepted.
        if (isPull() == boolean && !reachEdge) {
            return
        }
        shouldStop = false
        i.let {
            if (i < 180) {
                // Example: at i 90 mid-stroke, accRate is (360-90)/180 = 1.5; at i 270 it is
                // (540-270)/180 = 1.5.
                accRate = (180 - it + 180) / 180
                if (!reachEdge) {
                    shouldStop = true;
                    accRate = (180 - it + 180) / 180
                } else {
                    accRate = 1.0
                }
            } else {
                accRate = (360 - it + 180) / 180
            }
        }
        accCount = 2
    }


    fun isPull(): Boolean {
        return lasti < 180
    }

    fun setPull(boolean: Boolean) {
        pulling = boolean
    }

    fun updateAnim() {
        lastSpeed = MotionData.speed
    }

    fun updateLink() {
        reachEdge = i < lasti || (lasti < 180 && i >= 180)
        var perSpeed: Double = spm / 10
        // With the defaults spm 20, pullTime 1 and backTime 2: rate is 1.5, perSpeed is 1.5, and
        // realSpeed is 3 while sin >= 0 and 1.5 otherwise.
        val rate = (pullTime + backTime) / max(pullTime, backTime)
        perSpeed *= rate / 2
        val cos = cos(Math.toRadians(i))
        val sin = sin(Math.toRadians(i))
        angle = 45 * cos
        //当前手柄长度
        currentArmsRatio = ((1 - cos) / 2).toFloat()

        val realSpeed = (if (backTime > pullTime) {
            perSpeed * (if (sin >= 0) {
                backTime / pullTime
            } else {
                1.0
            })
        } else {
            perSpeed * (if (sin < 0) {
                pullTime / backTime
            } else {
                1.0
            })
        })

        if (reachEdge) {
            accCount = max(0, accCount - 1)
            // Returning before lasti changes keeps reachEdge true on later calls, so the hold
            // lasts until event clears shouldStop; passing 180 re-arms shouldStop for the next
            // wrap.
            if (shouldStop && i < 180) {
                return;
            }
            shouldStop = true;
            reachEdge = false
        }
        lasti = i
        // accRate applies until edge crossings have counted accCount down to 0.
        i = (i + realSpeed * (if (accCount > 0) {
            accRate
        } else {
            1.0
        }))
        if (i >= 360) {
            i -= 360
        }
    }


}
