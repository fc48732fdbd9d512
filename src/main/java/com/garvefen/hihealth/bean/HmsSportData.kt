/*
 * Maps the app's device types to HMS activity type ids and activity-feature data types, and turns
 * a SportDataBean into an HMS ActivitySummary. createRowingData walks dataList once. For each
 * measurement kind it picks an HMS data type and writes value into that type's field; heart rate
 * also writes mean and max. The sample points are collected and set as the summary's data.
 */
package com.garvefen.hihealth.bean

import com.garvefen.database.db.DeviceType
import com.garvefen.hihealth.bean.SportDataBean.Companion.SportDataType
import com.huawei.hms.hihealth.data.ActivitySummary
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.Field
import com.huawei.hms.hihealth.data.SamplePoint

import java.util.ArrayList

class HmsSportData {

    // DeviceType To ActivityTypeId
    val activityTypeId = mapOf(
        DeviceType.ROWING_MACHINE.value to "rowing.machine",
        DeviceType.BIKE.value to "cycling_indoor",
        DeviceType.ELLIPTICAL_MACHINE.value to "elliptical",
        DeviceType.TREADMILL.value to "treadmill",
        DeviceType.SMALL_EQUIPMENT.value to "jumping_rope",
        DeviceType.NO_EQUIPMENT.value to "interval_training.high_intensity"
    )

    // DeviceType To DataType
    val dataType = mapOf(
        DeviceType.ROWING_MACHINE.value to DataType.DT_ACTIVITY_FEATURE_ROWING,
        DeviceType.BIKE.value to null,
        DeviceType.ELLIPTICAL_MACHINE.value to null,
        DeviceType.TREADMILL.value to null,
        DeviceType.SMALL_EQUIPMENT.value to DataType.DT_ACTIVITY_FEATURE_JUMPING_ROPE,
        DeviceType.NO_EQUIPMENT.value to null
    )

    /**
     * Builds one sample point for each supported entry and returns the summary holding them. A null
     * dataList gives an empty summary, and FREQ and INCLINE entries are skipped.
     */
    private fun createRowingData(data: SportDataBean): ActivitySummary {

        val activitySum = ActivitySummary()
        val correctedSamplePointList = ArrayList<SamplePoint>()
        data.dataList?.forEach {

            when (it.type) {
                SportDataType.DATA_TYPE_STROKE -> {
                    //builds a sample point with the specified datatype(Structure key/value)
                    val samplePoint = SamplePoint.Builder(DataType.DT_ACTIVITY_FEATURE_ROWING)
                        .build()
                    // value!! throws NullPointerException for a null value, and toInt truncates
                    // toward zero: 12.9 becomes 12 and -1.5 becomes -1.
                    samplePoint.getFieldValue(Field.STROKES_NUM)
                        .setIntValue(it.value!!.toInt())
                    correctedSamplePointList.add(samplePoint)
                }
                SportDataType.DATA_TYPE_DISTANCE -> {
                    val samplePoint = SamplePoint.Builder(DataType.DT_CONTINUOUS_DISTANCE_TOTAL)
                        .build()
                    samplePoint
                        .getFieldValue(Field.FIELD_DISTANCE)
                        .setIntValue(it.value!!.toInt())
                    correctedSamplePointList.add(samplePoint)
                }
                SportDataType.DATA_TYPE_CALORIE -> {
                    val samplePoint = SamplePoint.Builder(DataType.DT_CONTINUOUS_CALORIES_BURNT_TOTAL)
                        .build()
                    samplePoint
                        .getFieldValue(Field.FIELD_CALORIES_TOTAL)
                        .setDoubleValue(it.value!!)
                    correctedSamplePointList.add(samplePoint)
                }
                // Heart rate needs value, mean and max all non-null. For example, value 140.6,
                // mean 128.2 and max 171.9 give BPM 140, AVG 128 and MAX 171.
                SportDataType.DATA_TYPE_HEART_RATE -> {
                    val samplePoint = SamplePoint.Builder(DataType.DT_CONTINUOUS_EXERCISE_HEART_RATE_STATISTICS)
                        .build()
                    samplePoint
                        .getFieldValue(Field.FIELD_BPM)
                        .setIntValue(it.value!!.toInt())
                    samplePoint.getFieldValue(Field.AVG)
                        .setIntValue(it.mean!!.toInt())
                    samplePoint.getFieldValue(Field.MAX)
                        .setIntValue(it.max!!.toInt())
                    correctedSamplePointList.add(samplePoint)
                }
                SportDataType.DATA_TYPE_RESISTANCE -> {
                    val samplePoint = SamplePoint.Builder(DataType.DT_RESISTANCE_STATISTICS)
                        .build()
                    samplePoint
                        .getFieldValue(Field.RESISTANCE_LEVEL)
                        .setIntValue(it.value!!.toInt())
                    correctedSamplePointList.add(samplePoint)
                }
                SportDataType.DATA_TYPE_SPEED -> {
                    val samplePoint = SamplePoint.Builder(DataType.POLYMERIZE_CONTINUOUS_SPEED_STATISTICS)
                        .build()
                    samplePoint
                        .getFieldValue(Field.FIELD_SPEED)
                        .setDoubleValue(it.value!!)
                    correctedSamplePointList.add(samplePoint)
                }
                else -> Unit
            }

        }
        // Points keep the order of dataList, and duplicate entries of one type each add their own
        // point.
        activitySum.setDataSummary(correctedSamplePointList)
        return activitySum
    }
}
