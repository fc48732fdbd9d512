/*
 * Builds the easy workout editor and converts it to and from an OptionTypeBean kept by setData. An
 * RPM row is added only on bikes and ellipticals. getOption fills that same bean and returns it,
 * so setData must be called first.
 */
package com.garvefen.sport.ui.main.workout

import android.content.Context

import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sport.data.request.OptionItemBean
import com.garvefen.sport.data.request.OptionTypeBean

class EasyTypeWorkoutView(context: Context) : BaseWorkoutView(context) {
    var optionTypeBean: OptionTypeBean? = null
    private var optionItemBeans: MutableList<OptionItemBean> = mutableListOf()
    override fun initView() {
        setEasyWorkoutType()
        if (preferences.deviceType == DeviceType.BIKE.ordinal || preferences.deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
            setRpmWorkoutType()
        }
    }

    fun setData(optionTypeBean: OptionTypeBean) {
        this.optionTypeBean = optionTypeBean
        // Fills the rows only when options is non-empty, the type is easy, and both the easy field
        // and its options entry exist. The bean is stored either way.
        if (!optionTypeBean.options.isNullOrEmpty() && optionTypeBean.type == WorkoutTypeEnum.EASY.type && optionTypeBean.easy != null && optionTypeBean.options[WorkoutTypeEnum.EASY.type] != null) {
            mEasyWorkoutBinding?.timeValue?.text = hourMinuteSecond(optionTypeBean.easy!!)
            // Progress is easy / 10 - 1, truncated, so 600 gives 59.
            mEasyWorkoutBinding?.timeSeekBar?.progress = (optionTypeBean.easy!! / 10f - 1).toInt()
            setRpmValue(optionTypeBean)
        }
    }

    fun getOption(): OptionTypeBean {
        val map = hashMapOf<String, Number>()
        map[WorkoutTypeEnum.EASY.type] = easy
        optionTypeBean?.easy = easy

        if (preferences.deviceType == DeviceType.BIKE.ordinal || preferences.deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
            map[WorkoutTypeEnum.RPM.type] = rpm
        }
        optionTypeBean!!.options = map
        return optionTypeBean!!
    }
}
