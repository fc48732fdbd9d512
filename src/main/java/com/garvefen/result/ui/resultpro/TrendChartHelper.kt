/*
 * Builds the axis labels and transformed curve values for the trend charts. handleX turns a
 * duration into time labels, and each Y builder returns its labels paired with the value step
 * between them. Every Y builder puts the unit label last. Speed values pass through unifyUnit into
 * the unit chosen in preferences.speedUnit before handleSpeedY labels them. Heart-rate points are
 * shifted by handleHeartRatePoint, and resistance is turned into a percentage by handleMaxRes.
 * Nothing is stored between calls; the only outside state read is the speed-unit preference.
 */
package com.garvefen.result.ui.resultpro

import com.garvefen.base.ext.toString
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.ResistanceConstant
import java.math.BigDecimal
import kotlin.math.ceil
import kotlin.math.floor

class TrendChartHelper {

    /**
     * X轴数据
     * @param integer Int?
     * @return List<String>
     */
    fun handleX(integer: Int? = 0): List<String> {

        val xList = mutableListOf<String>()

        // A null input gives an empty list; the default of 0 gives ["0min"]. The input is treated
        // as seconds, per the divisions by 60 and 3600.
        if (integer != null) {

            if (integer in 0..<120) {
                xList.add("0min")
            } else if (integer < 600 && integer >= 120) {

                // One slot per started minute, labelled every second minute. For 150, partNum is
                // 3, giving ["0min", "", "2min", ""]. The last slot is labelled only when the
                // minutes are exact and even, so 240 ends with "4min" but 180 ends blank.
                val divide = isDivide(integer.toDouble(), 60)
                val partNum = getPart(integer.toDouble(), 60, divide)

                for (a in 0..partNum) {
                    if (a == partNum) {

                        if (divide && a % 2 == 0) {
                            xList.add("${a}min")
                        } else {
                            xList.add("")
                        }

                    } else {

                        if (a % 2 == 0) {
                            xList.add("${a}min")
                        } else {
                            xList.add("")
                        }

                    }
                }

            } else if (integer < 3600 && integer >= 600) {

                // Divisibility is tested against 600 while slots are counted per minute. So 600
                // gives 11 slots ending "10min", and 660 gives 13 slots labelled only at 0 and 10.
                val divide = isDivide(integer.toDouble(), 600)
                val partNum = getPart(integer.toDouble(), 60, divide)

                for (a in 0..partNum) {
                    if (a == partNum) {

                        if (a % 10 == 0 && divide) {
                            xList.add("${a}min")
                        } else {
                            xList.add("")
                        }

                    } else {

                        if (a % 10 == 0) {
                            xList.add("${a}min")
                        } else {
                            xList.add("")
                        }

                    }
                }

            } else {

                // One label per whole hour, starting at "0h": 4000 gives ["0h", "1h"]. Negative
                // input also lands here: -1 to -3599 give ["0h"], and -3600 or below gives an
                // empty list.
                val partNum = integer / 3600
                for (a in 0..partNum) {
                    xList.add("${a}h")
                }

            }

        }

        return xList
    }

    /**
     * 是否能被整除
     * @param value Double
     * @param compose Int
     * @return Boolean
     */
    private fun isDivide(value: Double, compose: Int): Boolean {
        // A Double remainder, so fractional values count: 7.5 % 1 is 0.5, which is not divisible.
        val remainder = BigDecimal(value % compose)
        return remainder.toDouble() == 0.0
    }

    /**
     * 获取等分
     * @param value Double
     * @param compose Int
     * @param divide Boolean
     * @return Int
     */
    private fun getPart(value: Double, compose: Int, divide: Boolean): Int {
        // Adds one part for a partial remainder: 150 by 60 gives 2 + 1 = 3, and 180 gives exactly
        // 3.
        val toInt = floor(value / compose).toInt()
        return if (divide) {
            toInt
        } else {
            toInt + 1
        }
    }

    /**
     * 步长配置
     * @param value Double
     * @return Int
     */
    private fun getStep(value: Double): Int {
        // Only handleSpeedY uses this. A maximum of 350 gives 5, 150 gives 2, and 120 or less
        // gives 1.
        return when {
            value > 300 -> 5
            value > 120 -> 2
            else -> 1
        }
    }

    /**
     * 心率分值
     * @param curveValue List<Double>
     * @param forwardStep Int
     * @return List<Double>
     */
    fun handleHeartRatePoint(curveValue: List<Double>, forwardStep: Int): MutableList<Double> {
        // Readings of 10 or less are left out of the minimum; if none remain, the minimum is 0.
        val heartMin = curveValue.filter { it > 10 }.minOrNull() ?: 0.0
        // The baseline is the minimum's decade minus forwardStep. A minimum of 95 with forwardStep
        // 10 gives 80, so [0, 95, 132] becomes [0, 15, 52].
        val heartMinDecade = (floor(heartMin / 10).toInt() * 10) - forwardStep

        val yData = mutableListOf<Double>()
        // Zero and negative readings pass through unchanged. Positive readings of 10 or less are
        // still shifted and can turn negative.
        curveValue.forEach { value ->
            if (value > 0) {
                yData.add(value - heartMinDecade)
            } else {
                yData.add(value)
            }
        }

        return yData
    }

    /**
     * 心率Y轴数据
     * @param curveValue List<Double>
     * @return Pair<List<String>, Int>
     */
    fun handleHeartRateY(curveValue: List<Double>): Pair<List<String>, Int> {
        val yData = mutableListOf<String>()
        yData.add("bpm")

        // Uses the same above-10 filter as handleHeartRatePoint. With no such reading, both
        // extremes are 0 and the result is just ["bpm"] with step 10.
        val heartMax = curveValue.filter { it > 10 }.maxOrNull() ?: 0.0
        val heartMin = curveValue.filter { it > 10 }.minOrNull() ?: 0.0

        val step: Int

        val heartMaxDecade = floor(heartMax / 10.0).toInt()
        val heartMaxDecadeCeil = ceil(heartMax / 10.0).toInt()
        val heartMinDecade = floor(heartMin / 10.0).toInt()

        // When both extremes share a decade, there is one slot per decade up to the rounded-up
        // maximum, labelled only at the maximum's decade. Max 138 with min 132 gives 14 slots,
        // with "130" at slot 13.
        if (heartMaxDecade == heartMinDecade) {
            for (a in 1..heartMaxDecadeCeil) {

                if (a == heartMaxDecade) {
                    yData.add((heartMaxDecade * 10).toString())
                } else {
                    yData.add("")
                }

            }

            step = 10
        } else {
            // Otherwise there are four labels: the minimum's decade, five times the sum of both
            // decade indices, the maximum's decade and a blank. Min 62 with max 105 gives 60, 80,
            // 100 and step 20.
            val preStep = heartMinDecade * 10
            val tempStep = (((heartMinDecade + heartMaxDecade) / 0.2).toInt()) - preStep
            yData.add(preStep.toString())
            yData.add((preStep + tempStep).toString())
            yData.add((heartMaxDecade * 10).toString())
            yData.add("")

            step = tempStep
        }

        // Reversal puts the highest label first and "bpm" last.
        yData.reverse()

        return Pair(yData, step)
    }

    /**
     * 阻力Y轴数据
     * @return Pair<List<String>, Int>
     */
    fun handleResistanceY(): Pair<List<String>, Int> {
        // A fixed percentage scale, already highest-first with the unit last, so no reversal is
        // needed.
        val yData = mutableListOf<String>()

        yData.add("100")
        yData.add("75")
        yData.add("50")
        yData.add("25")
        yData.add("%")

        return Pair(yData, 25)
    }

    /**
     * 速度Y轴数据
     * @param curveValue List<Double>
     * @return Pair<List<String>, Int>
     */
    fun handleSpeedY(curveValue: List<Double>): Pair<List<String>, Int> {

        val yData = mutableListOf<String>()
        // A missing preference counts as km/h.
        val speedUnit = preferences.speedUnit ?: "km/h"

        // `!!` throws on an empty list, so callers must pass at least one value.
        val speedMax = curveValue.maxOrNull()!!
        val speedMin = curveValue.minOrNull()!!

        val step = getStep(speedMax)
        // Pace values are seconds, so its step, counted in minutes, is scaled by 60; the other
        // units use the step as is.
        val composeNum = if (speedUnit == "m/s" || speedUnit == "km/h") {
            step
        } else {
            step * 60
        }

        // Left ascending, with a blank first for a partial part. A maximum of 150 gives step 2,
        // composeNum 120 and ["", "2:00", "/500m"].
        if (speedUnit == "/500m") {
            val divide = isDivide(speedMax, composeNum)
            val partCompose = getPart(speedMax, composeNum, divide)

            for (a in 0..partCompose) {
                if (a == 0) {
                    if (!divide) {
                        yData.add("")
                    }
                } else {
                    if (a == partCompose) {
                        yData.add(speedUnit)
                    } else {
                        yData.add("${a * step}:00")
                    }
                }
            }
            LOG.E("123", "data=$yData")
        } else {
            // For a maximum of 7.5 m/s: step 1, not divisible, part 8. This builds the unit, 1 to
            // 7 and a blank, which reverses to blank, 7 … 1, unit.
            val divide = isDivide(speedMax, composeNum)
            val partCompose = getPart(speedMax, composeNum, divide)

            for (a in 0..partCompose) {
                if (a == 0) {
                    yData.add(speedUnit)
                } else {
                    if (a == partCompose) {
                        if (!divide) {
                            yData.add("")
                        }
                    } else {
                        yData.add((a * composeNum).toString())
                    }
                }
            }
            // An exact maximum adds no label for its top part, so a 25 km/h maximum tops out at
            // "24".
            yData.reverse()
        }

        return Pair(yData, composeNum)
    }

    /**
     * 统一单位
     * @param speedList List<Double>
     * @return List<Double>
     */
    fun unifyUnit(speedList: List<Double>): MutableList<Double> {
        // Converts each value through the private overload into a new list of the same length.
        val result = mutableListOf<Double>()
        speedList.forEach { speed ->
            result.add(unifyUnit(speed))
        }
        return result
    }

    /**
     * 统一单位
     * @param value Double
     * @return Double
     */
    private fun unifyUnit(value: Double): Double {
        // Read without a default, so a null unit takes the km/h branch, the same fallback the
        // other methods use.
        val speedUnit = preferences.speedUnit
        // Raw values are treated as metres per second: m/s keeps them and km/h multiplies by 3.6.
        // Pace is 500 divided by speed, left unrounded, so 5 gives 100.
        if (speedUnit == "/500m") {
            // Non-positive values become 0.0 in every branch, which also keeps 500 / value from
            // dividing by zero.
            return if (value <= 0) {
                0.0
            } else {
                500 / value
            }
        } else if (speedUnit == "m/s") {
            return if (value <= 0) {
                0.0
            } else {
                value.toString(2).toDouble()
            }
        } else {
            return if (value <= 0) {
                0.0
            } else {
                (value * 3.6).toString(2).toDouble()
            }
        }
    }

    /**
     * 处理频率Y轴数据
     * @param deviceType Int
     * @param frequencyMax Double
     * @return Pair<List<String>, Int>
     */
    fun handleFrequencyY(deviceType: Int, frequencyMax: Double): Pair<List<String>, Int> {
        val yData = mutableListOf<String>()

        // Device types are compared by enum ordinal. Rowing machines and treadmills get spm in
        // steps of 15; all other types get rpm in steps of 30.
        yData.add(if (deviceType == DeviceType.ROWING_MACHINE.ordinal || deviceType == DeviceType.TREADMILL.ordinal) {
            "spm"
        } else {
            "rpm"
        })

        val value = if (deviceType == DeviceType.ROWING_MACHINE.ordinal || deviceType == DeviceType.TREADMILL.ordinal) {
            15
        } else {
            30
        }

        val isDivide = isDivide(frequencyMax, value)
        // A rowing maximum of 40 is not divisible by 15, so part is 3: labels 15, 30 and a blank,
        // reversed after the unit to blank, 30, 15, spm. A maximum of 0 gives part 0 and only the
        // unit.
        val part = getPart(frequencyMax, value, isDivide)

        for (a in 1..part) {
            if (a == part && !isDivide) {
                yData.add("")
            } else {
                yData.add((a * value).toString())
            }
        }

        yData.reverse()

        return Pair(yData, value)
    }

    /**
     * 处理阻力
     * @param curveValue Double
     * @param maxRes Double
     * @return Int
     */
    fun handleMaxRes(curveValue: Double, maxRes: Double = ResistanceConstant.resistanceMax.toDouble()): Int {
        // A truncated percentage of the maximum: 12 of 32 gives 37. A zero maxRes gives 100 for
        // positive input and 0 for zero input, since NaN converts to 0.
        val resistance = (curveValue / maxRes * 100).toInt()
        // The result is clamped to 0..100.
        return if (resistance < 100) {
            if (resistance <= 0) {
                0
            } else {
                resistance
            }
        } else {
            100
        }
    }
}
