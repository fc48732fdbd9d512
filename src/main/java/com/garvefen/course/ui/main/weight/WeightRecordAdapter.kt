/*
 * Binds each weight-loss record to a list row, showing an activity label, the weight lost in
 * grams, the local date and the calories with duration. The adapter also provides the load-more
 * support used by the screen's paging.
 */
package com.garvefen.course.ui.main.weight

import com.garvefen.base.ext.getString
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.util.DateUtils
import com.garvefen.course.R
import com.garvefen.course.data.response.LossWeightRecordResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlin.math.ceil
import kotlin.math.roundToInt

class WeightRecordAdapter :
    BaseQuickAdapter<LossWeightRecordResponse.RecordData, BaseViewHolder>(R.layout.course_item_weight_record_layout),
    LoadMoreModule {

    /**
     * Uses 7.7 kcal per gram and rounds up; e.g. 100 kcal gives 12.98, shown as 13.
     */
    private fun calorieToG(calorie: Double): Int {
        return ceil(calorie / 7.7).roundToInt()
    }

    override fun convert(holder: BaseViewHolder, item: LossWeightRecordResponse.RecordData) {
        // Maps the record type code to a label; codes not listed show an empty name.
        val name = when (item.type) {
            1 -> "自由训练"
            2 -> getString(com.garvefen.fitnessbase.R.string.fitness_sport_mode_custom_training)
            3 -> "线上比赛"
            4 -> getString(com.garvefen.fitnessbase.R.string.fitness_sport_mode_adventure)
            5 -> getString(com.garvefen.fitnessbase.R.string.fitness_sport_mode_beginner)
            6 -> "智控骑行"
            7 -> "体感游戏"
            8 -> "课程"
            1000 -> "手动添加"
            else -> ""
        }
        holder.setText(R.id.text_name, name)
        holder.setText(R.id.text_lost_weight, "${calorieToG(item.calorie)}")
        holder.setText(
            R.id.text_date_time,
            DateUtils.utc2Local(item.date, "yyyy/MM/dd HH:mm")
        )
        holder.setText(
            R.id.text_total_consume,
            "${item.calorie.roundToInt()}kcal  ${item.duration.hourMinuteSecond()}"
        )
    }
}
