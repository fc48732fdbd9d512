/*
 * Builds the distance-goal workout editor and converts it to and from an OptionTypeBean. initView
 * picks extra setting rows from the stored device type. setData keeps the bean and shows its
 * values. getOption reads the rows back into that same bean and returns it, so setData must run
 * first.
 */
package com.garvefen.sport.ui.main.workout

import android.content.Context

import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sport.data.request.OptionItemBean
import com.garvefen.sport.data.request.OptionTypeBean

class DistanceTypeWorkoutView(context: Context) : BaseWorkoutView(context) {
    var optionTypeBean: OptionTypeBean? = null
    private var optionItemBeans: MutableList<OptionItemBean> = mutableListOf()

    /**
     * Rowing machines get SPM and resistance, bikes get resistance and RPM, ellipticals get
     * resistance, RPM and incline, and treadmills get incline and speed. Any other device type
     * shows only the distance row.
     */
    override fun initView() {
        setDistanceWorkoutType()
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

    fun getOption(): OptionTypeBean {
        // A fresh map replaces the bean's options on each call, so only the keys for the current
        // device survive. Only the rowing branch also copies the values into the bean's own
        // fields.
        val map = hashMapOf<String, Number>()
        map[WorkoutTypeEnum.DISTANCE.type] = distance
        when {
            preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal -> {
                map[WorkoutTypeEnum.SPM.type] = spm
                map[WorkoutTypeEnum.RESISTANCE_PERCENTAGE.type] = resistance

                optionTypeBean?.distance = distance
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
        // Throws NullPointerException if setData has not stored a bean yet.
        optionTypeBean!!.options = map
        return optionTypeBean!!
    }

    fun setData(optionTypeBean: OptionTypeBean) {
        this.optionTypeBean = optionTypeBean
        if (!optionTypeBean.options.isNullOrEmpty() && optionTypeBean.type == WorkoutTypeEnum.DISTANCE.type && optionTypeBean.distance != null) {
            mDistanceWorkoutBinding?.distanceValue?.text = optionTypeBean.distance?.toString()
            // The seek bar position is distance / 100 - 1, so a distance of 500 gives progress 4.
            mDistanceWorkoutBinding?.distanceSeekBar?.progress = (optionTypeBean.distance!! / 100 - 1)

        } else {
            // The bean is still kept, so getOption works, but none of the setting rows are filled.
            return
        }
        setResistanceValue(optionTypeBean)
        setRpmValue(optionTypeBean)
        setSpmValue(optionTypeBean)
        setInclineValue(optionTypeBean)
        setSpeedValue(optionTypeBean)
    }
}
