/*
 * Turns the per-sample workout series held in MotionData into settlement-page statistics. For each
 * non-empty series it computes an average, a maximum and a 50-point curve, and adds them to
 * statisticsList as a SettleAccountsData entry. The curves are also kept in the public Csv fields,
 * which each settlement call reassigns. MotionStateMachine.deviceType decides which series are
 * read, and heart rate is added for every device type. All state lives in this singleton, so
 * results hold only until the next settlement or clear call.
 */
package com.garvefen.mobi.motionData

import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.sportstatemachine.data.SettleAccountsData
import com.garvefen.mobi.sportstatemachine.get2Digits
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

object CalculateCurveData {
    //需要统计的数据
    val statisticsList: MutableList<SettleAccountsData> = mutableListOf()


    /**
     * Both branches of abbreviatedData return exactly this many points.
     */
    private const val maxCount = 50
    /**
     * abbreviatedData returns a new list and these fields are reassigned to it rather than filled
     * in place, so a reference taken before a settlement call keeps the old curve.
     */
    var speedCsv = mutableListOf<Double>()              //速度
    var frequencyCsv = mutableListOf<Double>()          //步频
    var resistanceCsv = mutableListOf<Double>()         //阻力
    var heartrateCsv = mutableListOf<Double>()          //心率
    var inclineCsv = mutableListOf< Double>()           //坡度值
    /**
     * Reduces a series to exactly maxCount points: short series are padded, and long ones are
     * averaged over consecutive buckets.
     */
    private fun abbreviatedData(list: MutableList<Double>): MutableList<Double> {
        val list50 = ArrayList<Double>(maxCount).apply { for (i in 0 until maxCount) add(0.0) }
        if (list.size < maxCount) {
            //如果传过来的数组数据个数不足50个，则就以此补齐50个
            list50.clear()
            list50.addAll(list)
            val list2List = mutableListOf<Double>()
            for (index in 0 until maxCount - list.size) {
                // Padding repeats the first sample, or 0.0 for an empty list. For example [3.0,
                // 4.0] becomes 3.0 and 4.0 followed by 48 copies of 3.0.
                list2List.add(list.firstOrNull() ?: 0.0)
            }
            list50.addAll(list2List)
            // This early return skips the get2Digits pass below, so padded series keep their
            // unrounded values.
            return list50
        } else {
            var total = 0.0
            var count = 0
            for (i in list.indices) {
                // A NaN sample is overwritten with 0.0 in the caller's own list, so this call
                // changes the MotionData series it reads.
                if (list[i].isNaN()) list[i] = 0.0
                // Bucket k ends before index size*(k+1)/maxCount, using integer division. With 100
                // samples, bucket 0 takes indices 0 and 1, and reaching index 2 divides its sum by
                // 2. Because size is at least 50, each boundary lies at least one index past the
                // previous one, so no bucket is empty.
                if (i >= list.size * (count + 1) / maxCount) {
                    list50[count] = if (total > 0.0) {
                        list50[count] / total
                    } else {
                        list50[count] / 1.0
                    }
                    total = 0.0
                    count++
                }
                // Each slot holds a running sum until its boundary, or the last index, divides it
                // by total.
                list50[count] = list50[count] + list[i]
                total++
                if (i == list.size - 1) list50[count] = list50[count] / total
            }
            //js对第一位，第二位小数取整处理
        }
        // Only the bucketed branch reaches this rounding.
        for (index in list50.indices) {
            list50[index] = get2Digits(list50[index])
        }

        return list50
    }

    /**
     * Widens an integer series to Double so it gets the same padding and bucketing.
     */
    private fun abbreviatedDataInt(list: List<Int>): MutableList<Double> {
        val transFormList = mutableListOf<Double>()
        list.forEach {
            transFormList.add(it.toDouble())
        }
        return abbreviatedData(transFormList)
    }

    /**
     * 过滤掉为0的数据统计平均值
     * @sample 作用传入list集和,返回剔除零值后的平均值
     */
    private fun filterZeroAverage(list: CopyOnWriteArrayList<Double>): Double {
        // Only strictly positive values count. For example [0.0, 1.2, 1.4] averages to 1.3. If
        // nothing is left, the result is 0.0 instead of the NaN that average() gives for an empty
        // list.
        val filterList = mutableListOf<Double>()
        list.forEach {
            if (it > 0) {
                filterList.add(it)
            }
        }
        return when (filterList.isNotEmpty()) {
            true -> get2Digits(filterList.average())
            false -> 0.0
        }
    }

    //清空曲线数据
    fun clearCsvData(){
        // Empties the curve lists but leaves statisticsList alone; clearStatistics does the
        // reverse.
        speedCsv.clear()
        frequencyCsv.clear()
        resistanceCsv.clear()
        heartrateCsv.clear()
        inclineCsv.clear()
    }

    fun clearStatistics(){
        statisticsList.clear()
    }

    //生成结算页曲线图数据
    fun generateSettlementStatistics():Boolean {
        // The list starts empty, so the returned Boolean reflects only the series found in this
        // call.
        statisticsList.clear()
        // deviceType is compared with DeviceType ordinals. A value that matches no branch goes
        // straight to the heart-rate step.
        when (MotionStateMachine.deviceType) {
            DeviceType.TREADMILL.ordinal -> {
                val moTionData = MotionData
                if (moTionData.speedList.isNotEmpty()) {
                    // On a treadmill, speed uses speedAverage(), while cadence and incline use the
                    // plain mean, so zero samples lower those two averages.
                    speedCsv = abbreviatedData(moTionData.speedList)
                    statisticsList.add(SettleAccountsData("速度", get2Digits(moTionData.speedAverage()) ,moTionData.speedList.maxOrNull() ?: 0.0 ,speedCsv))
                }
                if (moTionData.frequencyList.isNotEmpty()) {
                    frequencyCsv = abbreviatedData(moTionData.frequencyList)
                    statisticsList.add(SettleAccountsData("步频", get2Digits(moTionData.frequencyList.average()), moTionData.frequencyList.maxOrNull() ?: 0.0,frequencyCsv))
                }
                if (moTionData.inclineList.isNotEmpty()) {
                    inclineCsv = abbreviatedDataInt(moTionData.inclineList)
                    statisticsList.add(SettleAccountsData("坡度", get2Digits(moTionData.inclineList.average().toDouble()), (moTionData.inclineList.maxOrNull() ?: 0).toDouble(),inclineCsv))
                }
                if (moTionData.stepDistanceList.isNotEmpty()) {
                    // Stride is the only average here taken with filterZeroAverage, and its curve
                    // is not stored in any Csv field.
                    statisticsList.add(SettleAccountsData("步幅", filterZeroAverage(moTionData.stepDistanceList), moTionData.stepDistanceList.maxOrNull() ?: 0.0,abbreviatedData(moTionData.stepDistanceList)))
                }

            }
            DeviceType.BIKE.ordinal,DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                val bikeData = MotionData
                if (bikeData.speedList.isNotEmpty()) {
                    speedCsv = abbreviatedData(bikeData.speedList)
                    statisticsList.add(SettleAccountsData("速度", get2Digits(bikeData.speedAverage()), bikeData.speedList.maxOrNull() ?: 0.0,speedCsv))
                }
                if (bikeData.rpmList.isNotEmpty()) {
                    // Bike cadence and rower stroke rate both go into frequencyCsv, so that field
                    // holds whichever rate the device type uses.
                    frequencyCsv = abbreviatedData(bikeData.rpmList)
                    // These averages drop samples that are not positive before averaging.
                    statisticsList.add(SettleAccountsData("踏频", get2Digits(bikeData.rpmList.filter { it > 0 }.average()), MotionData.rpmList.maxOrNull() ?: 0.0,frequencyCsv))
                }
                if (bikeData.resistanceList.isNotEmpty()) {
                    resistanceCsv = abbreviatedDataInt(bikeData.resistanceList)
                    statisticsList.add(SettleAccountsData("阻力", get2Digits(bikeData.resistanceList.filter { it > 0 }.average()), (MotionData.resistanceList.maxOrNull() ?: 0).toDouble(),resistanceCsv))
                }
                if (bikeData.inclineList.isNotEmpty()) {
                    inclineCsv = abbreviatedDataInt(bikeData.inclineList)
                    statisticsList.add(SettleAccountsData("坡度", get2Digits(bikeData.inclineList.filter { it > 0 }.average()), (MotionData.inclineList.maxOrNull() ?: 0).toDouble(),inclineCsv))
                }


            }
            DeviceType.ROWING_MACHINE.ordinal -> {
                val rowerData = MotionData
                if (rowerData.speedList.isNotEmpty()) {
                    speedCsv = abbreviatedData(rowerData.speedList)
                    statisticsList.add(SettleAccountsData("速度", get2Digits(rowerData.speedAverage()) ,rowerData.speedList.maxOrNull() ?: 0.0,speedCsv))
                }
                if (rowerData.spmList.isNotEmpty()) {
                    frequencyCsv = abbreviatedData(rowerData.spmList)
                    statisticsList.add(SettleAccountsData("桨频",  get2Digits(rowerData.spmList.filter { it > 0 }.average()), MotionData.spmList.maxOrNull() ?: 0.0,frequencyCsv))
                }
                if (rowerData.resistanceList.isNotEmpty()) {
                    resistanceCsv = abbreviatedDataInt(rowerData.resistanceList)
                    statisticsList.add(SettleAccountsData("阻力", get2Digits(rowerData.resistanceList.filter { it > 0 }.average()), (MotionData.resistanceList.maxOrNull() ?: 0).toDouble(),resistanceCsv))
                }
            }
        }
        // Runs for every device type after the device-specific entries.
        if (MotionData.heartRateList.isNotEmpty()) {
            val avg =  when (MotionData.heartRateList.isNotEmpty()) {
                true -> get2Digits(MotionData.heartRateList.average())
                false -> 0.0
            }
            heartrateCsv = abbreviatedDataInt(MotionData.heartRateList)
            statisticsList.add(SettleAccountsData("心率", avg,  (MotionData.heartRateList.maxOrNull() ?: 0).toDouble(), heartrateCsv))
        }
        statisticsList.forEach {
            LOG.E("123","统计下来的数据$it ")
        }
        return statisticsList.isNotEmpty()
    }

    //只结算心率数据
    fun justSettlementHeartRate():Boolean {
        statisticsList.clear()
        // Replaces statisticsList with at most the heart-rate entry and leaves the other Csv
        // fields as they were.
        if (MotionData.heartRateList.isNotEmpty()) {
            val avg =  when (MotionData.heartRateList.isNotEmpty()) {
                true -> get2Digits(MotionData.heartRateList.average())
                false -> 0.0
            }
            heartrateCsv = abbreviatedDataInt(MotionData.heartRateList)
            statisticsList.add(SettleAccountsData("心率", avg,  (MotionData.heartRateList.maxOrNull() ?: 0).toDouble(), heartrateCsv))
        }
        // If the heart-rate list is empty, heartrateCsv still holds the curve from an earlier
        // call.
        Timber.d("统计下来的心率数据${heartrateCsv.toString()} ")
        return statisticsList.isNotEmpty()
    }
}
