/*
 * Builds the time-goal workout editor and converts it to and from an OptionTypeBean. initView adds
 * rows by device type, and getOption reads the same per-device values back. setData stores the
 * bean and shows its values. getOption writes into that stored bean and returns it, so setData
 * must have run first.
 */
package com.garvefen.sport.ui.main.workout

import android.content.Context

import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sport.data.request.OptionItemBean
import com.garvefen.sport.data.request.OptionTypeBean

/**
 * TimeType
 */
class TimeTypeWorkoutView(context: Context) : BaseWorkoutView(context) {
    var optionTypeBean: OptionTypeBean? = null
    private var optionItemBeans: MutableList<OptionItemBean> = mutableListOf()
    override fun initView() {
        setTimeWorkoutType()
        when {
            preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal -> {
                setSpmWorkoutType()
                setResWorkoutType(true)
            }
            preferences.deviceType == DeviceType.BIKE.ordinal -> {
                setResWorkoutType(false)
                setRpmWorkoutType()
            }
            preferences.deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                setResWorkoutType(true)
                setRpmWorkoutType()
                setInclineWorkoutType(false)
            }
            preferences.deviceType == DeviceType.TREADMILL.ordinal -> {
                setInclineWorkoutType(true)
                setSpeedWorkoutType()
            }
        }
    }

    fun setData(optionTypeBean: OptionTypeBean) {
        this.optionTypeBean = optionTypeBean
        // If any check fails, all setting rows are skipped, but the bean is still stored for
        // getOption.
        if (!optionTypeBean.options.isNullOrEmpty() && optionTypeBean.type == WorkoutTypeEnum.TIME.type && optionTypeBean.time != null) {
            mTimeWorkoutBinding?.timeValue?.text = optionTypeBean.time?.let { hourMinuteSecond(it) }
            // Progress is time / 10 - 1, truncated toward zero, so 600 and 605 both give 59.
            mTimeWorkoutBinding?.timeSeekBar?.progress = (optionTypeBean.time!! / 10f - 1).toInt()
        } else {
            return
        }
        // These setters are called for every device type, not only for the rows initView added.
        setResistanceValue(optionTypeBean)
        setRpmValue(optionTypeBean)
        setSpmValue(optionTypeBean)
        setInclineValue(optionTypeBean)
        setSpeedValue(optionTypeBean)
    }

    fun getOption(): OptionTypeBean {
        // A new map replaces the bean's options on each call, so options from an earlier call are
        // dropped. The bean's time, spm and resistance fields are updated only on rowing machines.
        val map = hashMapOf<String, Number>()
        map[WorkoutTypeEnum.TIME.type] = time

        when {
            preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal -> {
                map[WorkoutTypeEnum.SPM.type] = spm
                map[WorkoutTypeEnum.RESISTANCE_PERCENTAGE.type] = resistance

                optionTypeBean?.time = time
                optionTypeBean?.spm = spm
                optionTypeBean?.resistance_percentage = resistance
            }
            preferences.deviceType == DeviceType.BIKE.ordinal -> {
                map[WorkoutTypeEnum.RESISTANCE_PERCENTAGE.type] = resistance
                map[WorkoutTypeEnum.RPM.type] = rpm
            }
            preferences.deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                map[WorkoutTypeEnum.RESISTANCE_PERCENTAGE.type] = resistance
                map[WorkoutTypeEnum.RPM.type] = rpm
                map[WorkoutTypeEnum.INCLINE.type] = incline
            }
            preferences.deviceType == DeviceType.TREADMILL.ordinal -> {
                map[WorkoutTypeEnum.INCLINE.type] = incline
                map[WorkoutTypeEnum.SPEED.type] = speed
            }
        }
        // Throws NullPointerException when setData has stored no bean.
        optionTypeBean!!.options = map
        return optionTypeBean!!
    }
}
