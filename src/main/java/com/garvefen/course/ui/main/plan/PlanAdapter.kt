/*
 * Binds one row per plan step, with its icon, name, progress label and weekly summary, and fills
 * two nested lists for the step's weeks and days. Before any row is bound, setDetailData supplies
 * a single shared PlanStepDetailResponse, and setIsHistory controls the add button. Every row
 * bound after that builds its week list from this same response. convert picks the current week,
 * numbers the weeks and hands that week to setWeekDetail. The week list's selectAction later calls
 * setWeekDetail again for whichever week the user picks.
 */
package com.garvefen.course.ui.main.plan

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.getString
import com.garvefen.course.R
import com.garvefen.course.data.response.PlanDetailResponse
import com.garvefen.course.data.response.PlanStepDetailResponse
import com.garvefen.course.databinding.CourseItemPlanStepLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.jetbrains.anko.textColor

class PlanAdapter(data: List<PlanDetailResponse.StepDetail>) : BaseQuickAdapter<PlanDetailResponse.StepDetail, BaseViewHolder>(R.layout.course_item_plan_step_layout, data.toMutableList()) {

    /**
     * Shared by every row. While it is null, convert skips the week section, leaving both nested
     * lists empty.
     */
    private var stepDetail: PlanStepDetailResponse? = null
    /**
     * Scratch list that convert clears and refills on each bind. It only exists to compute
     * realIndex.
     */
    private var haveCompleteList = mutableListOf<PlanStepDetailResponse.WeekDetail>()
    /**
     * Replaced on every bind, so it holds the most recently bound row's adapter, not any
     * particular row's.
     */
    private var dayAdapter: DayAdapter? = null
    private var weekAdapter: WeekAdapter? = null
    private var isHistory: Boolean = false
    var gotoStepDetail: ((position: Int) -> Unit)? = null
    var showDialog: ((position: Int) -> Unit)? = null

    fun setDetailData(detail: PlanStepDetailResponse) {
        stepDetail = detail
    }

    fun setIsHistory(isHistory: Boolean) {
        this.isHistory = isHistory
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PlanDetailResponse.StepDetail) {
        val binding = CourseItemPlanStepLayoutBinding.bind(holder.itemView)
        // State 1 is the in-progress step. Only that step shows its week details and drops the
        // card background. Its add button is also hidden when the adapter shows history.
        if (item.state == 1) {
            binding.linearWeekDetail.visibility = View.VISIBLE
            binding.linearStep.background = null
            if (isHistory) binding.constraintAddConsume.visibility = View.GONE
            else binding.constraintAddConsume.visibility = View.VISIBLE
        } else {
            binding.linearWeekDetail.visibility = View.GONE
            binding.linearStep.background = ContextCompat.getDrawable(context, R.drawable.fitness_shape_solid_radius_10_white10_bg)
        }
        // States 0 and 1 get an arrow and a clickable row. State 2 gets a lock icon and disables
        // the row, so gotoStepDetail cannot fire for it.
        when (item.state) {
            0, 1 -> {
                val ic = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_icon_more_go)
                binding.imageMore.setImageDrawable(ic)
                binding.linearStep.isEnabled = true
            }
            2 -> {
                val ic = ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_plan_detail_lock)
                binding.imageMore.setImageDrawable(ic)
                binding.linearStep.isEnabled = false
            }
        }
        // Only positions 0 to 3 get an icon and step name. Rows at higher positions keep whatever
        // a recycled view last showed.
        when (holder.adapterPosition) {
            0 -> {
                val ic = ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_plan_step_first)
                setStepDrawable(binding = binding, state = item.state, drawable = ic)
                val step0 = getString(R.string.course_plan_step0)
                holder.setText(R.id.text_step_name, step0)
            }
            1 -> {
                val ic = ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_plan_step_second)
                setStepDrawable(binding = binding, state = item.state, drawable = ic)
                val step1 = getString(R.string.course_plan_step1)
                holder.setText(R.id.text_step_name, step1)
            }
            2 -> {
                val ic = ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_plan_step_three)
                setStepDrawable(binding = binding, state = item.state, drawable = ic)
                val step2 = getString(R.string.course_plan_step2)
                holder.setText(R.id.text_step_name, step2)
            }
            3 -> {
                val ic = ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_plan_step_four)
                setStepDrawable(binding = binding, state = item.state, drawable = ic)
                val step3 = getString(R.string.course_plan_step3)
                holder.setText(R.id.text_step_name, step3)
            }
        }
        val progressStr: String
        val color: Int
        when (item.state) {
            0 -> {
                progressStr = getString(R.string.completed)
                color = ContextCompat.getColor(binding.textStepProgress.context, R.color.white)
                binding.textStepProgress.text = "【$progressStr】"
                binding.textStepProgress.textColor = color
            }
            1 -> {
                progressStr = getString(R.string.going)
                color = ContextCompat.getColor(binding.textStepProgress.context, R.color.green_24D197)
                binding.textStepProgress.text = "【$progressStr】"
                binding.textStepProgress.textColor = color
            }
            2 -> {
                progressStr = getString(R.string.inactive)
                color = ContextCompat.getColor(binding.textStepProgress.context, R.color.white_04)
                binding.textStepProgress.text = "【$progressStr】"
                binding.textStepProgress.textColor = color
            }
        }
        val week = context.getString(R.string.course_plan_step_weekday, item.week, item.days_per_week)
        holder.setText(R.id.text_step_content, week)
        // ArrayList(7) only reserves capacity, so the list starts empty. Both lists are filled
        // later from stepDetail.
        dayAdapter = DayAdapter(ArrayList(7))
        weekAdapter = WeekAdapter(arrayListOf())
        binding.recyclerWeekDay.adapter = dayAdapter
        binding.recyclerStepWeek.adapter = weekAdapter
        if (stepDetail != null) {
            if (stepDetail!!.week_details.size > 0) {
                haveCompleteList.clear()
                // Defaults to the last week; for a step in progress, the week before the first week in state 2
                var thisWeekIndex = stepDetail!!.week_details.size - 1
                if (stepDetail!!.state == 1) {
                    for (index in stepDetail!!.week_details.indices) {
                        if (stepDetail!!.week_details.size > index + 1
                            && stepDetail!!.week_details[index + 1].state == 2
                        ) {
                            thisWeekIndex = index
                            break
                        }
                    }
                    // isThisWeek is only marked when the whole step is in progress. For other
                    // steps the chosen week is just selected.
                    stepDetail!!.week_details[thisWeekIndex].isThisWeek = true
                }
                // These flags are written onto the shared response objects, so they persist across
                // later binds of any row.
                stepDetail!!.week_details[thisWeekIndex].isSelected = true
                for (index in stepDetail!!.week_details.indices) {
                    // A week is numbered if it is this week or has state 0 or 2. A state-1 week
                    // that is not this week is left out and keeps its previous realIndex.
                    if ((stepDetail!!.week_details[index].isThisWeek) || stepDetail!!.week_details[index].state == 0 || stepDetail!!.week_details[index].state == 2) {
                        haveCompleteList.add(stepDetail!!.week_details[index])
                    }
                }
                for (index in stepDetail!!.week_details.indices) {
                    // realIndex is the 1-based position within haveCompleteList, found by
                    // reference identity. With states [0, 1, 1, 2] and index 2 as this week,
                    // indices 0, 2 and 3 get 1, 2 and 3, and index 1 gets none.
                    for (i in 0 until haveCompleteList.size) {
                        if (haveCompleteList[i] === stepDetail!!.week_details[index]) {
                            stepDetail!!.week_details[index].realIndex = i + 1
                        }
                    }
                }
                weekAdapter?.data?.clear()
                // The week adapter receives the full week_details list, so a position it reports
                // is also a valid index into week_details.
                weekAdapter?.data?.addAll(stepDetail!!.week_details)
                weekAdapter?.notifyDataSetChanged()
                setWeekDetail(holder, item, this, stepDetail!!.week_details[thisWeekIndex])
            }
        }
        // `it` is a position in week_details. The callback captures this row's holder, so a
        // selection updates the row that owns the list.
        weekAdapter?.selectAction = {
            setWeekDetail(holder, item, this, stepDetail!!.week_details[it])
        }
        binding.linearStep.setOnClickListener {
            // The position is read at click time rather than captured at bind, so it reflects the
            // row's current position.
            gotoStepDetail?.invoke(holder.adapterPosition)
        }
        binding.imageAddConsume.setOnClickListener {
            showDialog?.invoke(holder.adapterPosition)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setWeekDetail(holder: BaseViewHolder, detail: PlanDetailResponse.StepDetail, adapter: PlanAdapter, detail1: PlanStepDetailResponse.WeekDetail) {
        // This week takes priority. Otherwise a state-1 week shows the continue-training text, and
        // state 0 or 2 shows a caption built from realIndex.
        when {
            detail1.isThisWeek -> {
                holder.setText(R.id.text_step_week_describe, getString(R.string.course_plan_finish_day_this_week))
            }
            !detail1.isThisWeek && detail1.state == 1 -> {
                holder.setText(R.id.text_step_week_describe, getString(R.string.course_continue_training_unfinished))
            }
            !detail1.isThisWeek && (detail1.state == 0 || detail1.state == 2) -> {
                holder.setText(R.id.text_step_week_describe, "第${detail1.realIndex}周完成天数")
            }
        }
        holder.setText(R.id.text_week_complete_day, "${detail1.days}")
        // The total comes from the step's days_per_week, not from the week, so every week of a
        // step shares the same denominator.
        holder.setText(R.id.text_week_total_day, "/${detail.days_per_week}")
        val rowDayAdapter = CourseItemPlanStepLayoutBinding.bind(holder.itemView).recyclerWeekDay.adapter as? DayAdapter
        rowDayAdapter?.data?.clear()
        rowDayAdapter?.data?.addAll(detail1.day_details)
        rowDayAdapter?.setIsThisWeek(detail1.isThisWeek)
        rowDayAdapter?.notifyDataSetChanged()
    }

    /**
     * Tints the step icon and name together. States 1 and 2 use white, state 0 uses white_05, and
     * any other state leaves both untouched.
     */
    private fun setStepDrawable(binding: CourseItemPlanStepLayoutBinding, state: Int, drawable: Drawable?) {
        when (state) {
            1, 2 -> {
                val white = ContextCompat.getColor(context, R.color.white)
                drawable?.setTint(white)
                binding.imageStepLevel.setImageDrawable(drawable)
                binding.textStepName.textColor = white
            }
            0 -> {
                val white05 = ContextCompat.getColor(context, R.color.white_05)
                drawable?.setTint(white05)
                binding.imageStepLevel.setImageDrawable(drawable)
                binding.textStepName.textColor = white05
            }
        }
    }
}
