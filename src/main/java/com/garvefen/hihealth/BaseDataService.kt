/*
 * Reads today's heart-rate samples through the HMS Health Kit data controller and logs them.
 * getHeart builds a read request from local midnight to now and sends it. The results come back
 * asynchronously: on success, print logs every sample point and each of its fields, and on
 * failure, handlerErr turns the exception message into a status-code lookup and logs it.
 */
package com.garvefen.hihealth

import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.LOG
import com.blankj.utilcode.util.Utils
import com.huawei.hms.hihealth.HiHealthStatusCodes
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.SampleSet
import com.huawei.hms.hihealth.options.ReadOptions
import com.huawei.hms.hihealth.result.ReadReply

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class BaseDataService : BaseService() {
    override fun init() {}

    override fun insertData() {
        val records = HuaweiHiHealth.getActivityRecordsController(Utils.getApp())
        val date = Date()
        val cal = Calendar.getInstance()
        cal.time = date
        val beginTime = cal.timeInMillis
        cal.add(Calendar.HOUR_OF_DAY, -1)
        val startTime = cal.timeInMillis
    }

    override fun getHeart() {
        // The start time is today's midnight in the default time zone, but milliseconds keep the
        // value of the moment the Calendar was created.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val readOptions = ReadOptions.Builder()
            .read(DataType.DT_INSTANTANEOUS_HEART_RATE)
            .setTimeRange(
                calendar.timeInMillis,
                System.currentTimeMillis(),
                TimeUnit.MILLISECONDS
            )
            .build()
        // read only returns a task, so the results reach the listeners below after getHeart has
        // already returned.
        val readReplyTask = HuaweiHiHealth.getDataController(Utils.getApp())
            .read(readOptions)
        readReplyTask
            .addOnSuccessListener { readReply: ReadReply ->
                LOG.I("123", "onHeart success  samplesSize:" + (readReply.sampleSets).size)
                // The private member print(List<SampleSet>) below wins over Kotlin's top-level
                // print, so this logs each point rather than writing to stdout.
                print(readReply.sampleSets)
            }
            .addOnFailureListener { e: Exception ->
                handlerErr(e)
            }
    }

    private fun handlerErr(e: Exception) {
        // The message is treated as a numeric status code: "50005" gives 50005, while a null or
        // non-numeric message such as "timeout" becomes 0 before the lookup.
        val errCode = e.message
        val errCodeInt = errCode?.toIntOrNull() ?: 0
        val code = HiHealthStatusCodes.getStatusCodeMessage(errCodeInt)
        LOG.E("123", "error  code=$errCode   msg=$code")
    }

    /**
     * Logs one line per sample point, with its type name and its start and end formatted as
     * yyyy-MM-dd HH:mm:ss, then one line for each field of that point's data type.
     */
    private fun print(samplesSets: List<SampleSet>) {
        samplesSets.forEach {
            val samplePoints = it.samplePoints
            samplePoints.forEach {
                LOG.I("123", "name=${it.dataType.name} start:${DateUtils.formatTime(it.getStartTime(TimeUnit.MILLISECONDS),"yyyy-MM-dd HH:mm:ss")} end:${DateUtils.formatTime(it.getEndTime(TimeUnit.MILLISECONDS),"yyyy-MM-dd HH:mm:ss")}")
                val fields = it.dataType.fields
                fields.forEach { field ->
                    LOG.I("123","FieldName:${field.name} Value:${it.getFieldValue(field)}")
                }
            }
        }
    }


}
