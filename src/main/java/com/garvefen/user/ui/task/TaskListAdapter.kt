/*
 * Binds one daily task row of a vertical timeline: a numbered title, the lock state, the finished
 * state coloured by series, and connector lines above and below the row's circle. A row's look
 * depends on its position in data as well as on the item. TaskOutAdapter creates one of these
 * adapters for each series row. Each branch sets every view it controls for both states, because
 * rows are recycled and a view left unset keeps whatever the previous item gave it.
 */
package com.garvefen.user.ui.task

import android.widget.ImageView
import android.view.View
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.data.bean.DailyTaskBean
import com.garvefen.user.R
import com.garvefen.user.databinding.UserItemTaskListLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskListAdapter : BaseQuickAdapter<DailyTaskBean, BaseViewHolder>(R.layout.user_item_task_list_layout) {

    override fun convert(holder: BaseViewHolder, item: DailyTaskBean) {
        // The binding wraps the holder's existing item view, so binding fields and holder.getView
        // calls reach the same views.
        val binding = UserItemTaskListLayoutBinding.bind(holder.itemView)

        // Numbering follows list order, not any field of the item: position 0 shows "1. " followed
        // by the title.
        holder.setText(R.id.text_task_title, "${holder.adapterPosition + 1}. ${item.title}")
        holder.setText(R.id.text_task_subtitle, item.description)
        // A locked row hides the title, subtitle and arrow and shows only the unlock block; both
        // branches set all four views so a recycled row never mixes the two states.
        if (item.is_locked) {
            binding.linearUnlock.visible()
            binding.relativeTaskTitle.gone()
            binding.textTaskSubtitle.gone()
            binding.imageGo.gone()
        } else {
            binding.linearUnlock.gone()
            binding.relativeTaskTitle.visible()
            binding.textTaskSubtitle.visible()
            binding.imageGo.visible()
        }

        if (item.is_finished) {
            holder.getView<ImageView>(R.id.image_complete_icon).loadImageUrl(R.drawable.user_ic_task_right)
            // Series 1 colours the circle and lines green and series 2 purple; any other series
            // value leaves them as last set on this recycled view, for example gray from an
            // unfinished row.
            when (item.series) {
                1 -> {
                    binding.viewMiddleCircle.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.user_shape_circle_green_2caa8b_bg)
                    binding.viewDowmMiddleLine.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.green_2CAA8B))
                    binding.viewUpMiddleLine.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.green_2CAA8B))
                }
                2 -> {
                    binding.viewMiddleCircle.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.user_shape_circle_purple_6788ea_bg)
                    binding.viewDowmMiddleLine.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.purple_6788EA))
                    binding.viewUpMiddleLine.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.purple_6788EA))
                }
            }
            // A finished row gets a gray badge with dark text that shows a fixed label in place of
            // the credit.
            binding.textIntegral.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.user_ic_task_gray_bg)
            binding.textIntegral.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black_323443))
            binding.textIntegral.text = "已完成"
        } else {
            // An unfinished row gets the gold icon, a gray circle and gray lines, and a gold badge
            // that shows the credit, so credit 20 reads "积分+20".
            holder.getView<ImageView>(R.id.image_complete_icon).loadImageUrl(R.drawable.user_ic_task_gold)
            binding.viewMiddleCircle.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.user_shape_circle_gray_555860_bg)
            binding.viewDowmMiddleLine.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.gray_555860))
            binding.viewUpMiddleLine.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.gray_555860))
            binding.textIntegral.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.user_ic_task_gold_bg)
            binding.textIntegral.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            binding.textIntegral.text = "积分+${item.credit}"
        }
        // The first row hides its upper connectors and the last row hides its lower ones, so the
        // line stops at both ends. A single-item list matches 0 first and hides its lower lines too.
        when (holder.adapterPosition) {
            0 -> {
                holder.getView<View>(R.id.view_down_big_line).visibility = if (data.size > 1) View.VISIBLE else View.GONE
                holder.getView<View>(R.id.view_dowm_middle_line).visibility = if (data.size > 1) View.VISIBLE else View.GONE

                holder.getView<View>(R.id.view_up_big_line).gone()
                holder.getView<View>(R.id.view_up_middle_line).gone()
            }
            // This is checked only when position is not 0, so with 5 items position 4 ends up
            // here, hiding the lower lines and showing the upper ones.
            data.size - 1 -> {
                holder.getView<View>(R.id.view_down_big_line).gone()
                holder.getView<View>(R.id.view_dowm_middle_line).gone()

                holder.getView<View>(R.id.view_up_big_line).visible()
                holder.getView<View>(R.id.view_up_middle_line).visible()
            }
            else -> {
                holder.getView<View>(R.id.view_down_big_line).visible()
                holder.getView<View>(R.id.view_dowm_middle_line).visible()

                holder.getView<View>(R.id.view_up_big_line).visible()
                holder.getView<View>(R.id.view_up_middle_line).visible()
            }
        }
    }

}
