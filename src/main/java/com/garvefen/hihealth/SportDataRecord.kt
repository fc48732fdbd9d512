/*
 * Turns a finished workout's upload data into a Huawei Health activity record and writes it there.
 * init listens for upload events on the motion bus and only acts once sIsSign is true and the
 * event marks the sport as ended. It then checks through readRecord whether any app already holds
 * a record in the same time window, unless sShowNoRead is set, and routes the data by device type
 * to one insert function. Each insert function converts the start and end strings to milliseconds
 * and builds summary sample points from the upload's totals and CSV series. It wraps them in an
 * ActivitySummary and ActivityRecord and passes the options to insertRecord, where success and
 * failure are only logged.
 */
package com.garvefen.hihealth

import androidx.lifecycle.ProcessLifecycleOwner
import com.garvefen.base.ext.toast
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.hihealth.HiHealthStatusCodes
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.data.ActivityRecord
import com.huawei.hms.hihealth.data.ActivitySummary
import com.huawei.hms.hihealth.data.DataCollector
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.Field
import com.huawei.hms.hihealth.data.SamplePoint
import com.huawei.hms.hihealth.data.SampleSet
import com.huawei.hms.hihealth.options.ActivityRecordInsertOptions
import com.huawei.hms.hihealth.options.ActivityRecordReadOptions
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Singleton holding the two flags that gate init's event handling; all builders are stateless and
 * rebuild their data from the Upload passed in.
 */
object SportDataRecord {
    /**
     * Parses the speed, resistance, heart rate and frequency JSON arrays of the upload and builds
     * one sample set per non-empty series. The first three use fixed data types and fields, while
     * the frequency series uses the type and field the caller passes in (stroke, pedaling or step
     * rate). A series that is null or parses to null or empty is simply absent from the result, so
     * the list holds zero to four sets. Malformed JSON makes Gson throw.
     */
    private fun createDetailSampleSetList(
        type: DataType,
        field: Field,
        uploadData: Upload
    ): MutableList<SampleSet> {
        // Both ends come from DateUtils, so every point built below is spread over this same span
        // in milliseconds.
        var startTime = DateUtils.getLongTime(uploadData.start_time)
        val endTime = DateUtils.getLongTime(uploadData.end_time)

        val sampleSetList: MutableList<SampleSet> = mutableListOf()

        //速度-------------------------------------------
        Gson().fromJson<List<Double>>(uploadData.speed_csv, object : TypeToken<List<Double>>() {}.type)?.let { speedList ->
            val sampleSet = createSampleSet(
                DataType.DT_INSTANTANEOUS_SPEED,
                Field.FIELD_SPEED,
                startTime,
                endTime,
                speedList
            )
            sampleSet?.let { sampleSetList.add(it) }
        }

        //阻力-------------------------------------------
        Gson().fromJson<List<Double>>(uploadData.resistance_csv, object : TypeToken<List<Double>>() {}.type)?.let { resistanceList ->
            val sampleSet = createSampleSet(
                DataType.DT_RESISTANCE,
                Field.RESISTANCE_LEVEL,
                startTime,
                endTime,
                resistanceList
            )
            sampleSet?.let { sampleSetList.add(it) }
        }

        //心率-------------------------------------------
        Gson().fromJson<List<Double>>(uploadData.heartrate_csv, object : TypeToken<List<Double>>() {}.type)?.let { hrList ->
            val sampleSet = createSampleSet(
                DataType.DT_INSTANTANEOUS_EXERCISE_HEART_RATE,
                Field.FIELD_BPM,
                startTime,
                endTime,
                hrList
            )
            sampleSet?.let { sampleSetList.add(it) }
        }

        //频率
        Gson().fromJson<List<Double>>(uploadData.frequency_csv, object : TypeToken<List<Double>>() {}.type)?.let { freqList ->
            val sampleSet = createSampleSet(
                type,
                field,
                startTime,
                endTime,
                freqList
            )
            sampleSet?.let { sampleSetList.add(it) }
        }

        // Order in the list follows the parse order above: speed, resistance, heart rate,
        // frequency, skipping any missing series.
        return sampleSetList
    }

    /**
     * Active time is taken as the whole span between start and end, with no pauses deducted, and
     * the time zone is the fixed offset "+0800" whatever the device setting is.
     */
    private fun createRecord(
        summary: ActivitySummary,
        activityType: String,
        startTime: Long,
        endTime: Long
    ): ActivityRecord {
        //创建一个运动记录
        return ActivityRecord.Builder()
            .setActivityTypeId(activityType)
            .setStartTime(startTime, TimeUnit.MILLISECONDS)
            .setEndTime(endTime, TimeUnit.MILLISECONDS)
            .setActiveTime(endTime - startTime, TimeUnit.MILLISECONDS)
            .setActivitySummary(summary)
            .setTimeZone("+0800")
            .build()
    }

    /**
     * Spreads the values evenly over [startTime, endTime], one sample point per value, and returns
     * null for a null or empty list, so callers must handle null. The data collector is tagged
     * with this app's package name and generate type 0.
     */
    private fun createSampleSet(
        type: DataType,
        field: Field,
        startTime: Long,
        endTime: Long,
        list: List<Double>?
    ): SampleSet? {
        //构造一个高频记录
        return if (!list.isNullOrEmpty()) {
            val builder = DataCollector.Builder()
                .setDataType(type).setDataGenerateType(0)
                .setPackageName(Utils.getApp().packageName).build()
            //构造一个高频记录集合
            val dataSampleSet = SampleSet.create(builder)
            //往集合汇总添加数据
            val timeInterval = (endTime - startTime) / list.size
            // The interval uses integer division, so the last point may end before endTime: for
            // 60000 ms and 7 values the interval is 8571 ms and the seventh point ends at start +
            // 59997. With more values than milliseconds the interval is 0 and every point
            // collapses onto startTime.
            list.forEachIndexed { index, fl ->
                //往高频轨迹数据中添加数据点
                val samplePoint = dataSampleSet.createSamplePoint()
                samplePoint.setTimeInterval(
                    startTime + index * timeInterval,
                    startTime + (index + 1) * timeInterval,
                    TimeUnit.MILLISECONDS)
                //往高频数据轨迹数据点中添加数据
                if (field == Field.RESISTANCE_LEVEL) {
                    // The resistance level field takes an int, so each value is truncated toward
                    // zero (for example 3.9 becomes 3); every other field keeps the double.
                    samplePoint.getFieldValue(field).setIntValue(fl.toInt())
                } else {
                    samplePoint.getFieldValue(field).setDoubleValue(fl)
                }
                dataSampleSet.addSample(samplePoint)
            }
            dataSampleSet

        } else {
            null
        }

    }

    //------------------------------------summary构建------------------------------------
    private fun createSummaryCalories(startTime: Long, endTime: Long, uploadData: Upload): SamplePoint {
        // Every summary point built below uses the interval startTime + 1 to endTime - 1, so it
        // sits strictly inside the record's own start and end.
        val summary = SamplePoint.Builder(DataType.DT_CONTINUOUS_CALORIES_BURNT_TOTAL).build()
        summary.setTimeInterval(
            startTime + 1,
            endTime - 1,
            TimeUnit.MILLISECONDS
        )
        // Calories are narrowed from the upload's value to Float, as the summary field setters
        // here all take floats or ints.
        summary.getFieldValue(Field.FIELD_CALORIES_TOTAL).setFloatValue(uploadData.calorie.toFloat())
        return summary
    }

    private fun createSummaryDistance(startTime: Long, endTime: Long, uploadData: Upload): SamplePoint {
        val summary = SamplePoint.Builder(DataType.DT_CONTINUOUS_DISTANCE_TOTAL).build()
        summary.setTimeInterval(
            startTime + 1,
            endTime - 1,
            TimeUnit.MILLISECONDS
        )
        summary.getFieldValue(Field.FIELD_DISTANCE)
            .setFloatValue(uploadData.distance.toFloat())
        return summary
    }

    /**
     * Shared by the rowing, bike and elliptical records. The caller's statistics type decides
     * whether the max and average describe stroke rate or pedaling rate.
     */
    private fun createSummaryFreq(type: DataType, startTime: Long, endTime: Long, uploadData: Upload): SamplePoint {
        val summary = SamplePoint.Builder(type).build()
        summary.setTimeInterval(
            startTime + 1,
            endTime - 1,
            TimeUnit.MILLISECONDS
        )
        summary.getFieldValue(Field.FIELD_MAX)
            .setFloatValue(uploadData.max_frequency.toFloat())
        summary.getFieldValue(Field.FIELD_AVG)
            .setFloatValue(uploadData.mean_frequency.toFloat())
        // The minimum is not computed from the series. It is the first element of the frequency
        // CSV, or 0 when that array is null or empty.
        summary.getFieldValue(Field.FIELD_MIN)
            .setFloatValue(
                Gson().fromJson<List<Double>>(uploadData.frequency_csv, object : TypeToken<List<Double>>() {}.type)
                    ?.firstOrNull()?.toFloat() ?: 0f
            )
        return summary
    }

    private fun createSummaryHeartRate(startTime: Long, endTime: Long, uploadData: Upload): SamplePoint {
        val summary = SamplePoint.Builder(DataType.DT_CONTINUOUS_EXERCISE_HEART_RATE_STATISTICS).build()
        summary.setTimeInterval(
            startTime + 1,
            endTime - 1,
            TimeUnit.MILLISECONDS
        )
        summary.getFieldValue(Field.FIELD_MAX)
            .setFloatValue(uploadData.max_heartrate.toFloat())
        summary.getFieldValue(Field.FIELD_AVG)
            .setFloatValue(uploadData.mean_heartrate.toFloat())
        return summary
    }

    /**
     * Splits the resistance series into five level bands and records, for each band, how many
     * samples fall in it. It also writes each band's lower limit, the top upper limit, and the
     * overall max and min resistance.
     */
    private fun createSummaryResistance(startTime: Long, endTime: Long, uploadData: Upload): SamplePoint {
        val summary = SamplePoint.Builder(DataType.DT_RESISTANCE_STATISTICS).build()
        summary.setTimeInterval(
            startTime + 1,
            endTime - 1,
            TimeUnit.MILLISECONDS
        )
        // A null parse becomes an empty list, so every band time is then 0.
        val resistanceList =
            Gson().fromJson<List<Double>>(uploadData.resistance_csv, object : TypeToken<List<Double>>() {}.type) ?: emptyList()
        // min is forced to at least 1, and max is raised to min if smaller, so gap is never
        // negative.
        var max = ResistanceConstant.resistanceMax
        val min = ResistanceConstant.resistanceMin.coerceAtLeast(1)
        if (max < min) max = min
        // Integer division sets the band width. For example, with min 1 and max 25 the gap is 4,
        // which gives bands [1,5), [5,9), [9,13), [13,17) and [17,21) with an upper limit of 25.
        // Samples from 21 upward fall in no band. If max equals min the gap is 0, so every band is
        // empty.
        val gap = (max - min) / 6
        var nextMin = min + gap

        summary.getFieldValue(Field.RESISTANCE_LEVEL_ONE_LOWER_LIMIT).setIntValue(min)
        // Each band time is the sample count in that half-open range integer-divided by 60, so
        // fewer than 60 matching samples give 0.
        summary.getFieldValue(Field.RESISTANCE_LEVEL_ONE_TIME).setIntValue(resistanceList.filter { it >= min && it < nextMin }.size / 60)

        var nextMin2 = nextMin + gap
        summary.getFieldValue(Field.RESISTANCE_LEVEL_TWO_LOWER_LIMIT).setIntValue(nextMin)
        summary.getFieldValue(Field.RESISTANCE_LEVEL_TWO_TIME).setIntValue(resistanceList.filter { it >= nextMin && it < nextMin2 }.size / 60)

        var nextMin3 = nextMin2 + gap
        summary.getFieldValue(Field.RESISTANCE_LEVEL_THREE_LOWER_LIMIT).setIntValue(nextMin2)
        summary.getFieldValue(Field.RESISTANCE_LEVEL_THREE_TIME).setIntValue(resistanceList.filter { it >= nextMin2 && it < nextMin3 }.size / 60)

        var nextMin4 = nextMin3 + gap
        summary.getFieldValue(Field.RESISTANCE_LEVEL_FOUR_LOWER_LIMIT).setIntValue(nextMin3)
        summary.getFieldValue(Field.RESISTANCE_LEVEL_FOUR_TIME).setIntValue(resistanceList.filter { it >= nextMin3 && it < nextMin4 }.size / 60)

        var nextMin5 = nextMin4 + gap
        summary.getFieldValue(Field.RESISTANCE_LEVEL_FIVE_LOWER_LIMIT).setIntValue(nextMin4)
        summary.getFieldValue(Field.RESISTANCE_LEVEL_FIVE_TIME).setIntValue(resistanceList.filter { it >= nextMin4 && it < nextMin5 }.size / 60)

        // Only band five gets an upper limit, and it is the overall max rather than nextMin5.
        summary.getFieldValue(Field.RESISTANCE_LEVEL_FIVE_UPPER_LIMIT).setIntValue(max)


        summary.getFieldValue(Field.MAX_RES).setIntValue(max)
        summary.getFieldValue(Field.MIN_RES).setIntValue(min)
        return summary
    }

    private fun createSummarySpeed(startTime: Long, endTime: Long, uploadData: Upload): SamplePoint {
        val summary = SamplePoint.Builder(DataType.POLYMERIZE_CONTINUOUS_SPEED_STATISTICS).build()
        summary.setTimeInterval(
            startTime + 1,
            endTime - 1,
            TimeUnit.MILLISECONDS
        )
        summary.getFieldValue(Field.FIELD_AVG).setFloatValue(uploadData.mean_speed.toFloat())
        summary.getFieldValue(Field.FIELD_MAX).setFloatValue(uploadData.max_speed.toFloat())
        return summary
    }


    //------------------------------------私有方法------------------------------------
    /**
     * 将运动记录添加到运动健康
     */
    private fun insertRecord(option: ActivityRecordInsertOptions) {
        // Write is asynchronous and fire-and-forget: nothing is returned to the caller, and a
        // failure only reaches printErr without any retry.
        LOG.I("123", "insertRecord opt=$option")
        HuaweiHiHealth.getActivityRecordsController(Utils.getApp())
            .addActivityRecord(option) //添加运动记录
            .addOnSuccessListener {
                //成功回调
                LOG.E("123", "insertRecord success !!!!!!!!!")
            }
            .addOnFailureListener { e ->
                printErr(e)
            }
    }

    /**
     * Rowing record: adds a strokes-count activity feature from the oars count, then six summaries
     * (distance, stroke rate, calories, heart rate, resistance and speed), under the activity type
     * "rowing.machine".
     */
    internal fun insertRowingData(uploadData: Upload) {
        val startTime = DateUtils.getLongTime(uploadData.start_time)
        val endTime = DateUtils.getLongTime(uploadData.end_time)

        val summary = ActivitySummary()
        // The feature point uses the same inset interval as the summary points.
        val samplePoint2 = SamplePoint.Builder(DataType.DT_ACTIVITY_FEATURE_ROWING).build()
        //划船数
        samplePoint2.setTimeInterval(startTime + 1, endTime - 1, TimeUnit.MILLISECONDS)
        samplePoint2.getFieldValue(Field.STROKES_NUM).setIntValue(uploadData.oars)
        summary.setActivityFeature(samplePoint2)

        summary.dataSummary =
            listOf(
                createSummaryDistance(startTime, endTime, uploadData),
                createSummaryFreq(
                    DataType.DT_CONTINUOUS_STROKE_RATE_STATISTICS,
                    startTime,
                    endTime,
                    uploadData
                ),
                createSummaryCalories(startTime, endTime, uploadData),
                createSummaryHeartRate(startTime, endTime, uploadData),
                createSummaryResistance(startTime, endTime, uploadData),
                createSummarySpeed(startTime, endTime, uploadData)
            )

        val record = createRecord(summary, "rowing.machine", startTime, endTime)

        val optionBuilder = ActivityRecordInsertOptions.Builder()
        createDetailSampleSetList(DataType.DT_INSTANTANEOUS_STROKE_RATE, Field.SPM, uploadData).forEach {
            //明细采样数据暂不加入写入选项
        }

        // Only the activity record with its summary goes into the insert options.
        optionBuilder.setActivityRecord(record)

        val option = optionBuilder.build()
        insertRecord(option)
    }

    /**
     * Indoor cycling record: distance, speed, calories, heart rate, resistance and pedaling-rate
     * summaries under the type "cycling_indoor".
     */
    internal fun insertBikeData(uploadData: Upload) {
        val startTime = DateUtils.getLongTime(uploadData.start_time)
        val endTime = DateUtils.getLongTime(uploadData.end_time)

        val summary = ActivitySummary()
        summary.dataSummary =
            listOf(
                createSummaryDistance(startTime, endTime, uploadData),
                createSummarySpeed(startTime, endTime, uploadData),
                createSummaryCalories(startTime, endTime, uploadData),
                createSummaryHeartRate(startTime, endTime, uploadData),
                createSummaryResistance(startTime, endTime, uploadData),
                createSummaryFreq(
                    DataType.DT_CONTINUOUS_PEDALING_RATE_STATISTICS,
                    startTime,
                    endTime,
                    uploadData
                )
            )

        val record = createRecord(summary, "cycling_indoor", startTime, endTime)

        val optionBuilder = ActivityRecordInsertOptions.Builder()
        createDetailSampleSetList(DataType.DT_INSTANTANEOUS_PEDALING_RATE, Field.FIELD_RPM, uploadData).forEach {
            //明细采样数据暂不加入写入选项
        }

        optionBuilder.setActivityRecord(record)

        val option = optionBuilder.build()
        insertRecord(option)
    }

    /**
     * Elliptical record: pedaling rate, distance, calories, heart rate, step total, step rate,
     * resistance and speed summaries under the type "elliptical".
     */
    internal fun insertEllipticalData(uploadData: Upload) {
        val startTime = DateUtils.getLongTime(uploadData.start_time)
        val endTime = DateUtils.getLongTime(uploadData.end_time)

        val summary = ActivitySummary()

        summary.dataSummary =
            listOf(
                createSummaryFreq(
                    DataType.DT_CONTINUOUS_PEDALING_RATE_STATISTICS,
                    startTime,
                    endTime,
                    uploadData
                ),
                createSummaryDistance(startTime, endTime, uploadData),
                createSummaryCalories(startTime, endTime, uploadData),
                createSummaryHeartRate(startTime, endTime, uploadData),
                SamplePoint.Builder(DataType.DT_CONTINUOUS_STEPS_TOTAL).build().also {
                    // The two step points are built inline with the same inset interval as the
                    // shared summary builders.
                    it.setTimeInterval(
                        startTime + 1,
                        endTime - 1,
                        TimeUnit.MILLISECONDS
                    )
                    it.getFieldValue(Field.FIELD_STEPS).setIntValue(uploadData.num_of_steps)
                },
                SamplePoint.Builder(DataType.DT_CONTINUOUS_STEPS_RATE_STATISTIC).build().also {
                    it.setTimeInterval(
                        startTime + 1,
                        endTime - 1,
                        TimeUnit.MILLISECONDS
                    )
                    // Step-rate statistics reuse the upload's frequency mean and max, the same
                    // values the pedaling-rate summary above writes.
                    it.getFieldValue(Field.FIELD_AVG)
                        .setFloatValue(uploadData.mean_frequency.toFloat())
                    it.getFieldValue(Field.FIELD_MAX)
                        .setFloatValue(uploadData.max_frequency.toFloat())
                },
                createSummaryResistance(startTime, endTime, uploadData),
                createSummarySpeed(startTime, endTime, uploadData)
            )

        val record = createRecord(summary, "elliptical", startTime, endTime)

        val optionBuilder = ActivityRecordInsertOptions.Builder()

        createDetailSampleSetList(DataType.DT_INSTANTANEOUS_PEDALING_RATE, Field.FIELD_RPM, uploadData).forEach {
            //明细采样数据暂不加入写入选项
        }

        optionBuilder.setActivityRecord(record)

        val option = optionBuilder.build()
        insertRecord(option)
    }

    /**
     * Treadmill record: distance, speed, calories, heart rate, step total and step rate summaries,
     * with no resistance or frequency summary, under the type "running.machine".
     */
    internal fun insertTreadmillData(uploadData: Upload) {
        val startTime = DateUtils.getLongTime(uploadData.start_time)
        val endTime = DateUtils.getLongTime(uploadData.end_time)

        val summary = ActivitySummary()

        summary.dataSummary =
            listOf(
                createSummaryDistance(startTime, endTime, uploadData),
                createSummarySpeed(startTime, endTime, uploadData),
                createSummaryCalories(startTime, endTime, uploadData),
                createSummaryHeartRate(startTime, endTime, uploadData),
                SamplePoint.Builder(DataType.DT_CONTINUOUS_STEPS_TOTAL).build().also {
                    it.setTimeInterval(
                        startTime + 1,
                        endTime - 1,
                        TimeUnit.MILLISECONDS
                    )
                    it.getFieldValue(Field.FIELD_STEPS).setIntValue(uploadData.num_of_steps)
                },
                SamplePoint.Builder(DataType.DT_CONTINUOUS_STEPS_RATE_STATISTIC).build().also {
                    it.setTimeInterval(
                        startTime + 1,
                        endTime - 1,
                        TimeUnit.MILLISECONDS
                    )
                    it.getFieldValue(Field.FIELD_AVG)
                        .setFloatValue(uploadData.mean_frequency.toFloat())
                    it.getFieldValue(Field.FIELD_MAX)
                        .setFloatValue(uploadData.max_frequency.toFloat())
                }
            )

        val record = createRecord(summary, "running.machine", startTime, endTime)

        val optionBuilder = ActivityRecordInsertOptions.Builder()
        createDetailSampleSetList(DataType.DT_INSTANTANEOUS_STEPS_RATE, Field.FIELD_RPM, uploadData).forEach {
            //明细采样数据暂不加入写入选项
        }

        optionBuilder.setActivityRecord(record)

        val option = optionBuilder.build()
        insertRecord(option)
    }

    /**
     * Record for sessions with no equipment: only calories and heart rate summaries, under the
     * type "interval_training.high_intensity".
     */
    internal fun insertNoEquipmentData(uploadData: Upload) {
        val startTime = DateUtils.getLongTime(uploadData.start_time)
        val endTime = DateUtils.getLongTime(uploadData.end_time)

        val summary = ActivitySummary()

        summary.dataSummary =
            listOf(
                createSummaryCalories(startTime, endTime, uploadData),
                createSummaryHeartRate(startTime, endTime, uploadData)
            )

        val record = createRecord(summary, "interval_training.high_intensity", startTime, endTime)

        val optionBuilder = ActivityRecordInsertOptions.Builder()
        Gson().fromJson<List<Double>>(uploadData.heartrate_csv, object : TypeToken<List<Double>>() {}.type)?.let {
            //明细采样数据暂不加入写入选项
            createSampleSet(
                DataType.DT_INSTANTANEOUS_EXERCISE_HEART_RATE,
                Field.FIELD_BPM,
                startTime,
                endTime,
                it
            )
        }

        optionBuilder.setActivityRecord(record)

        val option = optionBuilder.build()
        insertRecord(option)
    }


    /**
     * The exception message is read as a numeric HiHealth status code. A null or non-numeric
     * message becomes 0 before the code is looked up in HiHealthStatusCodes.
     */
    private fun printErr(e: Exception) {
        val errorCode = (e.message ?: "").toIntOrNull() ?: 0
        val errorMsg = HiHealthStatusCodes.getStatusCodeMessage(errorCode)
        LOG.E("123", "error  code=${e.message}   msg=$errorMsg")

    }

    //-----------------读取运动记录更新
    var sIsSign = false
    /**
     * When true, init skips the duplicate check in readRecord, shows a toast, and treats every
     * ended workout as writable.
     */
    var sShowNoRead = false //是否展示未获取读权限的提示
    private var mDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * 判断相同检测时间内是否存在 运动记录  true 可写入
     */
    internal fun readRecord(uploadData: Upload): Observable<Boolean> {
        // Emits exactly one Boolean and never completes. It emits true when no activity record
        // from any app overlaps the workout's span widened by 1 ms on each side. A failed read
        // also emits true, so the write still goes ahead.
        return Observable.create { emitter ->
            val startTime = DateUtils.getLongTime(uploadData.start_time)
            val endTime = DateUtils.getLongTime(uploadData.end_time)
            val option = ActivityRecordReadOptions.Builder() //构造运动记录读取操作类
                .setTimeInterval(
                    startTime - 1,
                    endTime + 1,
                    TimeUnit.MILLISECONDS
                ) //设置读取运动记录的开始和结束时间
                .readActivityRecordsFromAllApps() //设置读取所有应用中的运动记录
                .build()
            // The query result arrives on the HiHealth task callback, and the subscriber in init
            // moves it to the main thread.
            HuaweiHiHealth.getActivityRecordsController(Utils.getApp()).getActivityRecord(option)
                .addOnSuccessListener { response ->
                    LOG.I(
                        "123",
                        "读取运动记录 开始时间：$startTime(${uploadData.start_time})  结束时间$endTime(${uploadData.end_time})  获取到运动数据数量 ${response.activityRecords.size}"
                    )
                    if (response.activityRecords.isEmpty()) {
                        LOG.I("123", "未获取到相同时间运动记录  可以写入")
                    }
                    emitter.onNext(response.activityRecords.isEmpty())
                }
                .addOnFailureListener { e ->
                    printErr(e)
                    emitter.onNext(true)
                }
        }
    }


    /**
     * Registers a listener for upload events bound to the process lifecycle owner, so it lives as
     * long as the app process. Calling it more than once registers more listeners, and each would
     * insert the same workout.
     */
    fun init() {
        MotionBus.receive(ProcessLifecycleOwner.get(), UploadDataEvent::class.java) {
            LOG.I("123", "hihealth SportDataRecord  $it")
            // Events are dropped, not queued, while sIsSign is false, so data that arrives before
            // authorization is never written.
            if (!sIsSign) {
                LOG.E("123", ">>>hihealth not signed Unknown authorization")
                return@receive
            }
            // Events that do not mark the end of a sport are only logged.
            if (it.sportEnd) {
                val uploadData = it.uploadData
                val observable =
                    if (sShowNoRead) {
                        LOG.I("123", ">>> 华为运动健康未获取查看运动记录权限，你同步到运动健康的运动数据可能已存在")
                        toast("华为运动健康未获取查看运动记录权限，你同步到运动健康的运动数据可能已存在")
                        // Stands in for the read check by emitting true right away, so the write
                        // always goes ahead.
                        Observable.create<Boolean> { emitter ->
                            emitTrue(emitter)
                        }
                    } else readRecord(uploadData)
                // The disposable returned by subscribe is not kept. Errors such as a Gson parse
                // failure thrown inside an insert only reach logThrowable.
                observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ canInsert -> dispatchUploadByDeviceType(uploadData, canInsert) }) {
                        logThrowable(
                            it
                        )
                    }
                // Logged right after subscribing, before the read result or the insert has
                // happened.
                LOG.I("123", "insert to hiHealth sportData=${it.uploadData}")
            }
        }
    }

    fun deInit() {
    }

    private fun emitTrue(emitter: ObservableEmitter<Boolean>) {
        emitter.onNext(true)
    }

    /**
     * A false canInsert means an overlapping record already exists, so nothing is written. A
     * device type matching none of the five branches is silently ignored.
     */
    private fun dispatchUploadByDeviceType(uploadData: Upload, canInsert: Boolean) {
        if (!canInsert) return
        when (uploadData.device_type) {
            DeviceType.ROWING_MACHINE.value -> insertRowingData(uploadData)
            DeviceType.BIKE.value -> insertBikeData(uploadData)
            DeviceType.ELLIPTICAL_MACHINE.value -> insertEllipticalData(uploadData)
            DeviceType.TREADMILL.value -> insertTreadmillData(uploadData)
            DeviceType.NO_EQUIPMENT.value -> insertNoEquipmentData(uploadData)
        }
    }

    /**
     * Errors only go to the stack trace output; nothing is shown to the user.
     */
    private fun logThrowable(it: Throwable) {
        it.printStackTrace()
    }

}
