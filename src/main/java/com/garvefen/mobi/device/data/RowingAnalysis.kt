/*
 * Each pulse interval goes through append, which compares it with the previous one to step a small
 * state machine. When a pull turns into recovery, endStroke turns the stroke's accumulated time,
 * pulses and pull samples into its figures. The private accumulators are shared by append,
 * endStroke and reset, so one instance must see one machine's pulses in order. Results sit in
 * public vars that are read after each call, and the two appendOld methods first turn an older
 * box's reading into an interval.
 */
package com.garvefen.mobi.device.data

import kotlin.math.max

/**
 * 划船动作分析：由飞轮磁铁脉冲间隔（ms）判断划桨、回桨，并得出桨频、速度、功率等
 * 间隔变短为发力（划桨），变长为回桨；由划桨转为回桨时计一桨。
 */
open class RowingAnalysis {
    companion object {
        const val BACK_OAR = 0 //回桨
        const val START_PULL_OAR = 1 //开始划桨
        const val PULLING_OAR = 2 //划桨中
        const val END_PULL_OAR = 3 //划桨结束，计一桨
        const val SLOW_OAR = 10 //单桨（间隔过长，桨频无效）

        /** 每个脉冲对应的距离（m） */
        const val METER_PER_PULSE = 0.1

        /** 超过这个间隔（ms）视为停桨 */
        const val SLOW_INTERVAL = 3000
    }

    var state = BACK_OAR
    var speed = 0.0 //m/s
    var spm = 0.0 //桨频
    var caloriePerSecond = 0.0
    var graphValue = 0.0
    var backTime = 0.0 //回桨时间 s
    var pullTime = 0.0 //划桨时间 s
    var power = 0.0
    var strokeEnergy = 0.0
    var strokeDistance = 0.0
    var pullLength = 0.0
    var maxF = 0.0
    var avgF = 0.0
    var stroke = 0.0 //桨数
    var reverseMode = false
    var boat = 0 //船型（设备子类型）

    private var lastInterval = 0
    private var strokeTime = 0 //本桨累计时间 ms
    private var pullMs = 0
    private var pulses = 0
    private var forceSum = 0.0
    private var forceCount = 0

    fun changeType(type: Int) {
        boat = type
    }

    fun changeType(type: Byte) = changeType(type.toInt())

    /**
     * 加入一个脉冲间隔，返回当前状态
     * @param t 间隔 ms
     * @param flag 间隔方向反转（reverseMode 下变长为发力）
     */
    open fun append(t: Int, flag: Boolean = false): Int {
        if (t <= 0) return state
        // A gap of three seconds or more starts over but keeps the stroke count; lastInterval is
        // then 0, so the next pulse lands in BACK_OAR.
        if (t >= SLOW_INTERVAL) {
            val strokes = stroke
            reset()
            stroke = strokes
            state = SLOW_OAR
            return state
        }
        // Normally an interval shorter than the last one means the flywheel is speeding up; when
        // exactly one of reverseMode and flag is set, a longer one does.
        val accelerating = if (reverseMode xor flag) t > lastInterval else t < lastInterval
        strokeTime += t
        pulses++
        graphValue = 1000.0 / t
        when {
            lastInterval == 0 -> state = BACK_OAR
            accelerating && (state == BACK_OAR || state == END_PULL_OAR || state == SLOW_OAR) -> {
                state = START_PULL_OAR
                pullMs = 0
            }
            accelerating -> state = PULLING_OAR
            state == START_PULL_OAR || state == PULLING_OAR -> endStroke()
            else -> state = BACK_OAR
        }
        if (state == START_PULL_OAR || state == PULLING_OAR) {
            pullMs += t
            forceSum += graphValue
            forceCount++
            maxF = max(maxF, graphValue)
        }
        lastInterval = t
        return state
    }

    /**
     * Worked case: intervals of 100, 80, 60 and 90 ms give BACK, START, PULLING, then the end of
     * the stroke. That leaves strokeTime 330, pullMs 140 and pulses 4, so spm is about 181.8,
     * distance 0.4 m, speed about 1.21 m/s, pullTime 0.14 s and backTime 0.19 s. Power stays 0
     * below about 1.43 m/s, and maxF carries across strokes until reset.
     */
    private fun endStroke() {
        state = END_PULL_OAR
        stroke += 1.0
        spm = 60000.0 / strokeTime
        pullTime = pullMs / 1000.0
        backTime = max(strokeTime - pullMs, 0) / 1000.0
        strokeDistance = pulses * METER_PER_PULSE
        speed = strokeDistance * 1000 / strokeTime
        power = max(speed * 66.6 - 95, 0.0)
        caloriePerSecond = (power * 3.5 + 50) / 3600.0
        strokeEnergy = caloriePerSecond * strokeTime / 1000
        pullLength = strokeDistance * pullMs / strokeTime
        avgF = if (forceCount > 0) forceSum / forceCount else 0.0
        strokeTime = 0
        pulses = 0
        forceSum = 0.0
        forceCount = 0
    }

    /** 老磁控盒子：强度值即脉冲频率 */
    fun appendOldMagnet(strength: Int): Int = append(if (strength > 0) 1000 / strength else 0)

    /** 老水阻盒子：计数与强度 */
    fun appendOldWater(count: Int, strength: Int): Int = append(if (strength > 0) count * 1000 / strength else count)

    open fun reset() {
        state = BACK_OAR
        lastInterval = 0
        strokeTime = 0
        pullMs = 0
        pulses = 0
        forceSum = 0.0
        forceCount = 0
        stroke = 0.0
        spm = 0.0
        speed = 0.0
        caloriePerSecond = 0.0
        maxF = 0.0
    }
}
