/*
 * Builds the stroke-count workout editor, always with SPM and resistance rows whatever the device.
 * setData stores the bean and fills the rows only for a non-empty stroke option. getOption writes
 * stroke, SPM and resistance into a new options map and into the bean's own fields. It then
 * returns that stored bean, and throws if setData never ran.
 */
package com.garvefen.sport.ui.main.workout

import android.content.Context

import com.garvefen.sport.data.request.OptionItemBean
import com.garvefen.sport.data.request.OptionTypeBean

class StrokeTypeWorkoutView(context: Context) : BaseWorkoutView(context) {
    var optionTypeBean: OptionTypeBean? = null
    private var optionItemBeans: MutableList<OptionItemBean> = mutableListOf()
    override fun initView() {
        setStrokeWorkoutType()
        setSpmWorkoutType()
        setResWorkoutType(true)
    }

    fun setData(optionTypeBean: OptionTypeBean) {
        this.optionTypeBean = optionTypeBean
        if (!optionTypeBean.options.isNullOrEmpty() && optionTypeBean.type == WorkoutTypeEnum.STROKE.type && optionTypeBean.stroke != null) {
            setStrokeValue(optionTypeBean)
            setSpmValue(optionTypeBean)
            setResistanceValue(optionTypeBean)
        }
    }

    fun getOption(): OptionTypeBean {
        val map = hashMapOf<String, Number>()
        map[WorkoutTypeEnum.STROKE.type] = stroke
        map[WorkoutTypeEnum.SPM.type] = spm
        map[WorkoutTypeEnum.RESISTANCE_PERCENTAGE.type] = resistance
        optionTypeBean?.stroke = stroke
        optionTypeBean?.spm = spm
        optionTypeBean?.resistance_percentage = resistance
        optionTypeBean!!.options = map
        return optionTypeBean!!
    }
}
