/*
 * Binds WorkoutInfo entries into the recent-training item layout. Each item is sized to a fixed
 * fraction of the screen width and shows the title and the duration divided by 60.
 */
package com.garvefen.sport.ui.main.pratice

import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportItemPracticeRecentTrainLayoutBinding
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.roundToInt

class RecentPracticeAdapter : BaseQuickAdapter<WorkoutInfo, BaseViewHolder>(R.layout.sport_item_practice_recent_train_layout) {

    /**
     * Reports only the size of the data list as the item count.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun convert(holder: BaseViewHolder, item: WorkoutInfo) {
        val binding = SportItemPracticeRecentTrainLayoutBinding.bind(holder.itemView)
        // Each item takes a third of ScreenUtils.getAppScreenWidth() minus 100; e.g. 1000 gives 300.
        binding.constraintItem.layoutParams.width = (ScreenUtils.getAppScreenWidth() - 100)/3
        holder.setText(R.id.text_title_name, item.title)
        // A null duration shows "0". A duration of 150 gives 2.5, which roundToInt rounds up to
        // "3".
        holder.setText(R.id.text_last_train_time, ((item.duration ?: 0) / 60.0).roundToInt().toString())

    }

}
