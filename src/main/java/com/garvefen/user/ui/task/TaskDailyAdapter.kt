/*
 * Binds daily task rows: name, description, optional point and water rewards, and a progress bar
 * with finish/target text. Each row then takes one of three states. Locked rows show only the
 * unlock banner with its level. Finished rows dim their content to 0.3 alpha and switch the
 * progress drawable. In-progress rows restore full alpha and show the action button only when its
 * label is non-empty. Taps on that button reach the adapter's child click listener through the id
 * registered in init.
 */
package com.garvefen.user.ui.task

import android.view.View
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.data.bean.DailyTaskBean
import com.garvefen.user.R
import com.garvefen.user.databinding.UserItemTaskDailyLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskDailyAdapter :
    BaseQuickAdapter<DailyTaskBean, BaseViewHolder>(R.layout.user_item_task_daily_layout) {

    /**
     * Registers text_task_btn so BaseQuickAdapter forwards its taps to the child click listener
     * rather than the item click listener.
     */
    init {
        addChildClickViewIds(R.id.text_task_btn)
    }

    private fun setFinishAlpha(view: View) {
        view.alpha = 0.3F
    }

    private fun setNoAlpha(view: View) {
        view.alpha = 1.0F
    }

    override fun convert(holder: BaseViewHolder, item: DailyTaskBean) {
        // bind wraps the already inflated item view without inflating again, so the binding and
        // holder.setText address the same views.
        val binding = UserItemTaskDailyLayoutBinding.bind(holder.itemView)
        holder.setText(R.id.text_task_name, item.title)
        holder.setText(R.id.text_task_describe, item.description)
        // A reward label appears only when its value is positive, so a credit of 0 hides the
        // points text.
        if (item.credit > 0) {
            binding.textTaskIntegral.visible()
            holder.setText(R.id.text_task_integral, "+${item.credit}积分")
        } else binding.textTaskIntegral.gone()
        if (item.water_weight > 0) {
            binding.textTaskWater.visible()
            // toInt truncates, so a water_weight of 12.7 shows "+12g".
            holder.setText(R.id.text_task_water, "+${item.water_weight.toInt()}g清水")
        } else binding.textTaskWater.gone()
        // Values are truncated the same way, so finish 2.0 and target 5.0 render "2/5".
        holder.setText(R.id.text_task_progress, "${item.finish_value.toInt()}/${item.target_value.toInt()}")
        binding.imageTaskIcon.loadImageUrl(item.icon, isCircle = true)
        // max is set before progress, because ProgressBar clamps progress to the current max,
        // which could be a smaller value left by a recycled row.
        binding.progressBar.max = item.target_value.toInt()
        binding.progressBar.progress = item.finish_value.toInt()
        // The locked state is checked first, so it overrides is_finished.
        if (item.is_locked) {
            binding.linearUnlock.visible()
            binding.constraintDailyTask.gone()
            binding.textLockLevel.setText("${item.lock_level}级锁未开启")
        } else {
            if (item.is_finished) {
                binding.linearUnlock.gone()
                binding.constraintDailyTask.visible()
                binding.imageComplete.visible()
                binding.textTaskBtn.gone()
                // Alpha and drawable are set in both branches because recycled holders keep the
                // values from their previous item.
                setFinishAlpha(binding.imageTaskIcon)
                setFinishAlpha(binding.textTaskName)
                setFinishAlpha(binding.textTaskDescribe)
                setFinishAlpha(binding.textTaskProgress)
                setFinishAlpha(binding.textTaskWater)
                setFinishAlpha(binding.textTaskIntegral)
                binding.progressBar.progressDrawable = androidx.core.content.ContextCompat.getDrawable(holder.itemView.context, R.drawable.user_task_progress_bar_finish_bg)
            } else {
                binding.linearUnlock.gone()
                binding.constraintDailyTask.visible()
                binding.imageComplete.gone()
                // An empty button_description hides the button entirely.
                if (item.button_description.isEmpty()) binding.textTaskBtn.gone()
                else binding.textTaskBtn.visible()
                setNoAlpha(binding.imageTaskIcon)
                setNoAlpha(binding.textTaskName)
                setNoAlpha(binding.textTaskDescribe)
                setNoAlpha(binding.textTaskProgress)
                setNoAlpha(binding.textTaskWater)
                setNoAlpha(binding.textTaskIntegral)
                binding.progressBar.progressDrawable = androidx.core.content.ContextCompat.getDrawable(holder.itemView.context, R.drawable.user_task_progress_bar_bg)
            }
        }
        // The label text is set in every state, including when the button is hidden.
        binding.textTaskBtn.text = item.button_description
    }
}
