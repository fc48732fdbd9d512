/*
 * Binds each SpecialTaskBean into the shared daily-task row layout, filling name, progress text,
 * an optional credit badge and a circular icon from the bean's info. Each row shows one of three
 * panels. A lock panel appears when the series is not unlocked. Series 1 and 2 each get a panel
 * with its own background. Any other series gets the regular task panel, where a finished series
 * swaps the button for a completion image. The button id is registered for child clicks, so the
 * hosting fragment's child listener receives taps on it.
 */
package com.garvefen.user.ui.task

import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.data.response.SpecialTaskBean
import com.garvefen.user.R
import com.garvefen.user.databinding.UserItemTaskDailyLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.core.content.ContextCompat

class TaskSpecialAdapter : BaseQuickAdapter<SpecialTaskBean, BaseViewHolder>(R.layout.user_item_task_daily_layout) {

    init {
        // Without this registration, taps on the button would not reach
        // setOnItemChildClickListener in the fragment.
        addChildClickViewIds(
            R.id.text_task_btn
        )
    }

    override fun convert(holder: BaseViewHolder, item: SpecialTaskBean) {
        // The binding is rebuilt from itemView on every bind and used alongside holder.setText for
        // views that need visibility or drawable changes.
        val binding = UserItemTaskDailyLayoutBinding.bind(holder.itemView)
        with(holder){
            setText(R.id.text_task_name,item.info.sub_title)
            setText(R.id.text_task_describe,item.info.title)
            setText(R.id.text_special_title,item.info.title)
            setText(R.id.text_special_subTitle,"${item.info.total}个体验任务")
            setText(R.id.text_special_have_complete,item.info.finished.toString())
            setText(R.id.text_special_total_complete,"/${item.info.total}")
            // The layout is shared with daily tasks, so the water label is hidden on every special
            // row.
            binding.textTaskWater.gone()
            // A null credit counts as 0, so the badge shows only for positive credit; for example,
            // credit 5 shows "+5" and credit null hides it.
            if((item.info.credit ?: 0) > 0){
                binding.textTaskIntegral.visible()
                setText(R.id.text_task_integral,"+${item.info.credit}积分")
            }else{
                binding.textTaskIntegral.gone()
            }
            // With finished 3 and total 5 this reads "3/5", matching the "3" and "/5" split labels
            // above.
            setText(R.id.text_task_progress,"${item.info.finished}/${item.info.total}")
            setText(R.id.text_task_btn,"详情")
            binding.imageTaskIcon.loadImageUrl(item.info.icon ,isCircle = true)
            binding.progressBar.progress = item.info.finished
            binding.progressBar.max = item.info.total
            // Every branch sets the visibility of the lock, image and regular panels explicitly,
            // because recycled rows keep whatever state the previous bind left.
            if(item.info.series_is_unlocked){
                binding.linearUnlock.gone()
                when(item.info.series){
                    1 ->{
                        binding.constraintMobi.visible()
                        binding.constraintDailyTask.gone()
                        binding.constraintMobi.background = ContextCompat.getDrawable(holder.itemView.context,R.drawable.user_ic_first_mobi_bg)
                    }
                    2 ->{
                        binding.constraintMobi.visible()
                        binding.constraintDailyTask.gone()
                        binding.constraintMobi.background = ContextCompat.getDrawable(holder.itemView.context,R.drawable.user_ic_play_app_bg)
                    }
                    else -> {
                        binding.constraintMobi.gone()
                        binding.constraintDailyTask.visible()
                        // Completion is only considered for the regular panel; series 1 and 2
                        // never show the completion image or toggle the button.
                        if(item.info.series_is_finished){
                            binding.imageComplete.visible()
                            binding.textTaskBtn.gone()
                        }else{
                            binding.imageComplete.gone()
                            binding.textTaskBtn.visible()
                        }
                    }
                }
            }else{
                binding.linearUnlock.visible()
                binding.constraintDailyTask.gone()
                binding.constraintMobi.gone()
                // The lock label is fixed text whatever the series is.
                setText(R.id.text_lock_level,"1级锁未开启")
            }
        }
    }
}
