/*
 * Computes five live rowing scores against a per-user ChartInfoBean baseline: endurance, skill,
 * speed, spurt and explosive. Once updateBaseData accepts a baseline, each getSportScore call
 * updates each score whose baseline value is under 750. Until then it requests a baseline with
 * SportScoreEvent while isStartAction holds. adjustPerformanceData leaves every score at 0 or
 * between 0.2 and 5, and clearData leaves the public score fields untouched.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.sportstatemachine.data.ChartInfoBean
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.SportScoreEvent
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

object SportsGradePoint {

    //爆发力分数
    var explosiveScore = 0.0

    //冲刺分数
    var spurtScore = 0.0

    //速度分数
    var speedScore = 0.0

    //技术分数
    var skillScore = 0.0

    //耐力分数
    var enduranceScore = 0.0

    //爆发力运动中最大值
    private var maxSpeed: Double = 0.0

    //当前冲刺的持续时间
    private var spurtTime = 0

    //冲刺持续时间的最大值
    private var maxSpurtTime = 0

    /**
     * Stroke count at the last skill scoring, so no count is scored twice.
     */
    private var lastStrokes = 0

    //暂停时的划次
    internal var pausePaddle = 0

    //暂停计时的剩余次数
    internal var pauseTime = 4

    //技术运动中缓存的数据集
    private val rowingList = ArrayList<com.garvefen.mobi.device.data.RowingInstantData>()

    private var chartInfoBean: ChartInfoBean? = null

    /**
     * Drives the one-second pause countdown of the explosive score.
     */
    internal var timber = RxTimer()

    private var isPauseTicking = false

    var isStartAction = true

    /**
     * Skill batch size; the deviation sums are also divided by it.
     */
    private var constant = 10

    /**
     * 计算运动分数
     * [explosive] 爆发力分数
     * [spurt] 冲刺分数
     * [skill] 技术分数
     * [speed] 速度分数
     * [endurance] 耐力分数
     */
    private fun calculatorSportsScore(
        spm: Double,
        paddle: Int,
        speed: Double,
        calorie: Double,
        motion: com.garvefen.mobi.device.data.RowingInstantData
    ) {
        // A baseline value of 750 or more freezes that score, and both spurt and explosive are fed
        // spm.
        chartInfoBean?.run {
            //耐力分
            if (endurance < 750) getEnduranceScore(this, calorie)
            //技术分
            if ((skill ?: 0.0) < 750) getSkillScore(this, paddle, motion)
            //速度分
            if (this.speed < 750) getSpeedScore(this, speed)
            //冲刺分
            if (spurt < 750) getSpurtScore(this, spm)
            //爆发力分
            if (explosive < 750) getExplosiveScore(this, spm, paddle)
        }
    }

    /**
     * Returns a/b when a/b times shift is at least 1, otherwise b/a. With shift 2, pull 1 and back
     * 2 give 0.5, while pull 0.4 and back 1 give 2.5.
     */
    private fun getScore(a: Double, b: Double, shift: Double): Double {
        var total = a / b
        return when (total * shift >= 1) {
            true -> total
            false -> {
                total = b / a
                total
            }
        }
    }

    private fun maxSpeedTime() {
        if (spurtTime > maxSpurtTime) {
            maxSpurtTime = spurtTime
        }
        spurtTime = 0
    }

    /**
     * 数据清零
     */
    fun clearData() {
        timber.cancel()
        isPauseTicking = false
        spurtTime = 0
        maxSpurtTime = 0
        pausePaddle = 0
        pauseTime = 4
        maxSpeed = 0.0
        lastStrokes = 0
        rowingList.clear()
        chartInfoBean = null
        isStartAction = true
    }

    /**
     * Example: 0.15 and NaN become 0, 7.3 becomes 5, and 2.1 is kept.
     */
    private fun adjustPerformanceData(score: Double): Double {
        // 检查 score 是否为负无穷大、正无穷大或者是 NaN（Not a Number）
        if (!score.isFinite() || score.isNaN()) {
            return 0.0
        }
        // 如果小于0.2返回0
        if (score < 0.2) {
            return 0.0
        }
        // 检查 score 是否大于 5，如果是则将其设置为 5
        return min(5.0, score)
    }

    fun getSportScore(
        spm: Double,
        paddle: Int,
        speed: Double,
        calorie: Double,
        rowingInstant: com.garvefen.mobi.device.data.RowingInstantData
    ) {
        if (chartInfoBean != null) {
            calculatorSportsScore(spm, paddle, speed, calorie, rowingInstant)
        } else if (chartInfoBean == null && isStartAction) {
            SportStateMachineBus.send(SportScoreEvent())
        }
    }

    /**
     * A baseline whose skill is null or not positive is rejected and ends the SportScoreEvent
     * requests.
     */
    fun updateBaseData(bean: ChartInfoBean) {
        if ((bean.skill ?: 0.0) > 0) {
            explosiveScore = 0.0
            spurtScore = 0.0
            speedScore = 0.0
            skillScore = 0.0
            enduranceScore = 0.0
            this.chartInfoBean = bean
        } else {
            isStartAction = false
        }
    }

    /**
     * 耐力分
     * [bean]用户最大的耐力分，来源：max bean
     * [calorie]当前运动中的卡路里
     */
    private fun getEnduranceScore(bean: ChartInfoBean, calorie: Double) {
        //总卡路里 / 最大卡路里百分比
        enduranceScore = adjustPerformanceData(
            (if (bean.endurance >= 600)
                calorie * 0.02
            else calorie * 0.04) / bean.endurance
        )
    }

    /**
     * 爆发力分
     * [bean]荣耀Bean
     * [speed]当前真实速度
     */
    private fun getExplosiveScore(bean: ChartInfoBean, speed: Double, paddle: Int) {
        // A zero input starts one ticker that stores the starting paddle and counts pauseTime from
        // 4 down to 0, then cancels itself.
        if (speed == 0.0) {
            if (!isPauseTicking) {
                isPauseTicking = true
                timber.interval(1L) {
                    pausePaddle = paddle
                    if (pauseTime == 0) {
                        timber.cancel()
                        isPauseTicking = false
                    } else pauseTime--
                }
            }
        } else {
            // Scoring resumes four strokes after the pause stroke. Example: explosive 700 and a
            // peak of 50 give 50 * 56 / 700 = 4.0.
            if (paddle > pausePaddle + 3) {
                if (speed > maxSpeed) {
                    maxSpeed = speed
                }
                explosiveScore = when (bean.explosive >= 600) {
                    true -> maxSpeed * 56 / bean.explosive
                    false -> maxSpeed * 112 / bean.explosive
                }
                pauseTime = 4
            }
        }
        explosiveScore = adjustPerformanceData(explosiveScore)
    }

    /**
     * 技术分
     */
    private fun getSkillScore(
        bean: ChartInfoBean,
        stroke: Int,
        rowingInstant: com.garvefen.mobi.device.data.RowingInstantData
    ) {
        // A new stroke count divisible by constant scores the batch. Other samples join the batch
        // while their count differs from the last scored one.
        val isScore = stroke != lastStrokes && stroke % constant == 0
        if (isScore) {
            lastStrokes = stroke

            rowingList.add(rowingInstant)

            val spms = mutableListOf<Double>()

            val last =
                rowingList.foldIndexed(0.0) { _, acc, rowingInstantData ->
                    spms.add(rowingInstantData.spm)
                    // last is the summed pull length. Dividing it by the record count gives the
                    // mean over the batch.
                    acc + rowingInstantData.pullLength
                }

            //获得划浆时间战比
            val pulTimMax = rowingList.fold(0.0) { acc, it ->
                acc + (2 * getScore(it.pullTime, it.backTime, 2.0) - 1.0).pow(2.0)
            }
            //获得划浆长度战比
            val strMax = rowingList.fold(0.0) { acc, it ->
                val score = (getScore(it.pullLength, last / rowingList.size, 1.0) - 1.0).pow(2.0)
                acc + score
            }
            //获得划频战比
            val strFreMax =
                rowingList.fold(0.0) { acc, it ->
                    acc + (getScore(it.spm, spms.average(), 1.0) - 1.0).pow(
                        2.0
                    )
                }

            // Each deviation sum over constant becomes an exponent of 0.3, and the pull/back term
            // is zero at a 1:2 time ratio. A perfect batch with skill 500 gives 190 * 3 / 500 =
            // 1.14.
            val pulTimeMax = ((if ((bean.skill ?: 0.0) >= 600) 95 else 190) * (0.3.pow(pulTimMax / constant) + 0.3.pow(strMax / constant) + 0.3.pow(
                strFreMax / constant
            ))) / (bean.skill ?: 0.0)
            // Keeps the best batch so far.
            skillScore = max(pulTimeMax, skillScore)
            rowingList.clear()
        } else {
            if (lastStrokes != stroke) {
                rowingList.add(rowingInstant)
            }
        }
        skillScore = adjustPerformanceData(skillScore)
    }

    /**
     * 速度分
     */
    private fun getSpeedScore(bean: ChartInfoBean, speed: Double) {
        // Example: speed 10 against a baseline of 680 gives 68 * 10 / 680 = 1.0.
        speedScore = adjustPerformanceData(if (bean.speed >= 600) 68 * speed / bean.speed
        else 136 * speed / bean.speed)
    }

    /**
     * 冲刺分
     */
    private fun getSpurtScore(bean: ChartInfoBean, spm: Double) {
        // 3.2 when MotionConstant.userGender is 1, otherwise 3.0.
        val basicSpm = if (MotionConstant.userGender == 1) 3.2 else 3.0
        when {
            spm == 0.0 -> {
                maxSpeedTime()
            }
            spm >= basicSpm -> {
                spurtTime++
            }
            else -> {
                maxSpeedTime()
            }
        }
        // Only closed runs count. Example: a longest run of 300 calls against spurt 600 gives 300
        // * 2 / 600 = 1.0.
        spurtScore = adjustPerformanceData(
            if (bean.spurt >= 600) maxSpurtTime * 2 / bean.spurt.toDouble()
            else maxSpurtTime * 4 / bean.spurt.toDouble()
        )
    }
}
