/*
 * Detects rowing strokes from samples fed one per append call, keeping recent samples in a sliding
 * window and stepping the inherited state through back, start, pulling and end of pull. Each
 * sample adds to mSumT and mCount; on a stroke end calcStroke turns them into rate, speed, power
 * and energy, then clears mSumT.
 */
package com.garvefen.mobi.device.data

import com.garvefen.base.ext.toastDebug
import com.garvefen.base.util.LOG
import kotlin.math.max

class RowingAnalysis3209 : RowingAnalysis() {
    companion object {
        /**
         * 每个计数对应的长度系数
         */
        const val LEN_PRE_8811 = 1
    }

    private var mQueue = arrayOf(0, 0, 0, 0, 0)
    private var mSumT = 1 // 本桨累计时间（ms）
    private var mCount = 0 // 计数，桨点索引
    /**
     * Compared with mCount, so the Boolean overload needs at least four samples between stroke
     * ends.
     */
    private var mLastPullPoint = 0 // 上一划桨索引
    override fun append(
        t: Int,
        flag: Boolean
    ): Int {
        mQueue[0] = mQueue[1]
        mQueue[1] = mQueue[2]
        mQueue[2] = mQueue[3]
        mQueue[3] = mQueue[4]
        mQueue[4] = t
        val t0 = mQueue[0]
        val t1 = mQueue[1]
        val t2 = mQueue[2]
        val t3 = mQueue[3]
        val t4 = mQueue[4]
        // 先下降后出现峰值，且距上一划桨足够远，视为一桨结束
        if (t0 > t1 && t1 > t2 && t3 > t2 && t3 > t4 && mLastPullPoint + 3 < mCount) {
            // Example window 5,4,3,6,2 falls to a trough at t2, then peaks at t3, so the stroke
            // ends. calcStroke runs before this sample's t is added, so that time counts toward
            // the next stroke.
            state = END_PULL_OAR
            stroke += 1.0
            calcStroke(t3)
            mLastPullPoint = mCount
        } else if (t3 > t2 && t3 > t4 && state == BACK_OAR) {
            state = START_PULL_OAR
        } else if (state == START_PULL_OAR) {
            state = PULLING_OAR
        } else if (state == END_PULL_OAR) {
            state = BACK_OAR
        }
        mCount++
        mSumT += t
        return state
    }

    private var mLastFlag = 0
    /**
     * Example: mSumT 2000 and 4 samples give spm 30, speed 2.0, power 38.2, 183.7 kcal per hour
     * and strokeEnergy about 0.102.
     */
    private fun calcStroke(peak: Int) {
        spm = 60000.0 / mSumT
        // The number of samples since the previous stroke end, times LEN_PRE_8811, is the stroke
        // distance.
        val count = mCount - mLastPullPoint

        val len = count * LEN_PRE_8811
        val d = len.toDouble()
        speed = 1000 * d / mSumT //划桨距离除以划桨时间，单位为m/s  速度：1000 * dis / sum
        // NaN only when both distance and mSumT are zero.
        if (speed.isNaN()) {
            speed = 0.0
        }
        // Speeds below about 1.43 clamp power to zero.
        val maxPower = max(speed * 66.6 - 95, 0.0)
        power = maxPower //功率
        val kcalPerHour = maxPower * 3.5 + 50 //转换卡路里
        caloriePerSecond = kcalPerHour / 3600.0
        strokeEnergy = caloriePerSecond * mSumT / 1000
        strokeDistance = d
        LOG.I(
            "123", ">>> calcStroke idx=" + mCount +
                    " count=" + count +
                    " last=" + mLastPullPoint +
                    "  桨数=" + stroke +
                    "  spm=" + spm +
                    "  speed=" + speed +
                    " len=" + len +
                    " mSum=" + mSumT +
                    "  kcal=" + kcalPerHour
        )
        resetStroke()
        toastDebug("桨数 $stroke")
    }

    private fun resetStroke() {
        mSumT = 0
    }

    fun append(t: Int, flag: Int): Int {
        // Zero samples are dropped without shifting the window or counting.
        if (t == 0) {
            LOG.E("123", ">>>  append t=0")
            return state
        }
        mQueue[0] = mQueue[1]
        mQueue[1] = mQueue[2]
        mQueue[2] = t
        val t1 = mQueue[0]
        val t2 = mQueue[1]
        val t3 = mQueue[2]
        ++mCount
        mSumT += t
        // Any flag change ends a stroke with no spacing check, including the first nonzero flag
        // after reset.
        if (mLastFlag != flag) { //端点切换
            state = END_PULL_OAR
            LOG.I("123", ">>> END_PULL_OAR $mCount")
            stroke += 1.0
            calcStroke(0)
            mLastPullPoint = mCount
        } else if (((t2 > t1 && t2 > t3) || (t2 < t1 && t2 < t3)) //发生了切换
            && mLastPullPoint + 2 < mCount //可以切换
            && state == BACK_OAR //回桨结束，开始划桨
        ) {
            // The middle sample is a peak or trough at least three samples after the last end.
            state = START_PULL_OAR
            LOG.I("123", ">>> START_PULL_OAR $mCount")
        } else if (state == START_PULL_OAR) { //划桨开始
            state = PULLING_OAR
            LOG.I("123", ">>> PULLING_OAR $mCount")
        } else if (state == END_PULL_OAR) { //上一划桨结束
            state = BACK_OAR
            LOG.I("123", ">>> BACK_OAR $mCount")
        }
        mLastFlag = flag
        return state
    }

    override fun reset() {
        for (i in mQueue.indices) {
            mQueue[i] = 0
        }
        mLastPullPoint = 0
        mCount = 0
        stroke = 0.0 //桨数
        resetStroke()
        spm = 0.0 //桨频
        speed = 0.0 //速度
        caloriePerSecond = 0.0 //卡路里
        mLastFlag = 0 //最新端点标记
        state = 0
    }
}
