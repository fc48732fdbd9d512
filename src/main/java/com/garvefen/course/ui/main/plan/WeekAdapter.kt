/*
 * Shows one cell per week of a plan step and lets the user pick a week. convert first styles a
 * cell from item.state, then lets isThisWeek override that styling, then shows the dot for the
 * selected item. A tap on a cell in state 0 or 1 rewrites isSelected across the adapter's whole
 * list so only the tapped position stays true. It then reports that position through selectAction
 * and redraws every cell.
 */
package com.garvefen.course.ui.main.plan

import android.view.View
import androidx.core.content.ContextCompat
import com.garvefen.course.R
import com.garvefen.course.data.response.PlanStepDetailResponse
import com.garvefen.course.databinding.CourseItemStepWeekLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WeekAdapter(data: MutableList<PlanStepDetailResponse.WeekDetail>) :
    BaseQuickAdapter<PlanStepDetailResponse.WeekDetail, BaseViewHolder>(
        R.layout.course_item_step_week_layout,
        data
    ) {
    /**
     * Called with the adapter position of a tapped week after the selection flags are updated;
     * when null, a tap only moves the highlight.
     */
    var selectAction: ((Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: PlanStepDetailResponse.WeekDetail) {
        val binding = CourseItemStepWeekLayoutBinding.bind(holder.itemView)
        // A state other than 0, 1 or 2 matches no branch, so the cell keeps the background, texts
        // and icon visibility from its last bind.
        when (item.state) {
            0 -> {
                binding.linearWeek.background =
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.shape_solid_radius_9_green_3024d197_bg
                    )
                if (item.isSelected) {
                    // A selected week shows its number stacked between 第 and 周 on three lines, so
                    // realIndex 3 shows "第", "3" and "周". Only one of the two text views carries
                    // text at a time, and the other is cleared.
                    binding.textSelectedWeek.text = "第\n${item.realIndex}\n周"
                    binding.textUnselectedWeek.text = ""
                } else {
                    binding.textSelectedWeek.text = ""
                    binding.textUnselectedWeek.text = "${item.realIndex}"
                }
                binding.imageWeekNotComplete.visibility = View.GONE
            }
            // State 1 clears both numbers and shows only the not-complete icon.
            1 -> {
                binding.linearWeek.background =
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.shape_solid_radius_9_white10_bg
                    )
                binding.textSelectedWeek.text = ""
                binding.textUnselectedWeek.text = ""
                binding.imageWeekNotComplete.visibility = View.VISIBLE
                binding.imageWeekNotComplete.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.icon_step_week_not_complete
                    )
                )
            }
            2 -> {
                binding.linearWeek.background =
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.shape_solid_radius_9_black30_bg
                    )
                binding.textSelectedWeek.text = ""
                binding.textUnselectedWeek.text = "${item.realIndex}"
                binding.imageWeekNotComplete.visibility = View.GONE
            }
        }
        // This runs after the state branch, so the current week gets the white30 background and
        // the stacked label whatever its state or selection.
        if (item.isThisWeek) {
            binding.linearWeek.background =
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.shape_solid_radius_9_white30_bg
                )
            binding.textSelectedWeek.text = "第\n${item.realIndex}\n周"
            binding.textUnselectedWeek.text = ""
            binding.imageWeekNotComplete.visibility = View.GONE
        }
        // The dot depends on isSelected alone, so a selected current week shows both the stacked
        // label and the dot.
        if (item.isSelected) {
            binding.imageWeekDot.visibility = View.VISIBLE
        } else {
            binding.imageWeekDot.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // Cells in state 2 ignore taps.
            if (item.state == 0 || item.state == 1) {
                // Clearing every other flag keeps at most one week selected. notifyDataSetChanged
                // then rebinds all cells, since both the old and the new selection change.
                for (index in data.indices) {
                    data[index].isSelected = holder.adapterPosition == index
                }
                selectAction?.invoke(holder.adapterPosition)
                notifyDataSetChanged()
            }
        }
    }

}
