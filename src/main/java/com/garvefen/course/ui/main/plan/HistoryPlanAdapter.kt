/*
 * Binds each plan response into a history row showing its date range, plan type name, calorie
 * total and weight progress. Both the calorie text and the percentage depend on whether the plan
 * type needs weight loss; otherwise the percentage shows "--%".
 */
package com.garvefen.course.ui.main.plan

import android.widget.TextView
import com.garvefen.base.ext.format
import com.garvefen.base.util.DateUtils
import com.garvefen.course.R
import com.garvefen.course.data.response.CreatePlanResponse
import com.garvefen.course.utils.ArithUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.ceil

class HistoryPlanAdapter : BaseQuickAdapter<CreatePlanResponse, BaseViewHolder>(R.layout.course_item_history_plan) {

    override fun convert(holder: BaseViewHolder, item: CreatePlanResponse) {
        val tvTotal = holder.getView<TextView>(R.id.tv_total_progress)
        val tvTotalDes = holder.getView<TextView>(R.id.tv_total_des)
        val endDate = DateUtils.utc2LocalRange(item.start_date, item.end_date)
        holder.setText(R.id.tv_time, endDate.toString())
        holder.setText(R.id.tv_plan_title, ArithUtil.getPlanType(item.plan_type).value.toString())
        val needLoseWeight = ArithUtil.needLoseWeight(ArithUtil.getPlanType(item.plan_type))
        // Calories are rounded up with ceil; weight-loss plans also append an estimate computed
        // from the calorie total.
        val desc = if (needLoseWeight) "总消耗${ceil(item.calorie)}kcal 约减重" + ArithUtil.getLossWeightByCalorie(item.calorie).format(1) + "kg"
        else "总消耗${ceil(item.calorie)}kcal"

        // current_weight is forced non-null, so a response without it throws here, even for plans
        // that show --%.
        val lossWeight = item.init_weight - item.current_weight!!
        val totalTarget = item.init_weight - item.target_weight
        // This is the percentage of the planned loss achieved: init 80, current 77 and target 70
        // give 3/10 × 100 = 30. Results at or beyond either end show 0% or 100%.
        val percent = (lossWeight / totalTarget) * 100
        val progress = if (needLoseWeight) {
            when {
                percent <= 0 -> "0%"
                percent >= 100 -> "100%"
                else -> percent.format(1) + " %"
            }
        } else "--%"
        tvTotal.text = progress
        tvTotalDes.text = desc
    }
}
