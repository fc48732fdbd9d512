/*
 * Binds one weekday cell per item: each Double is a completion ratio, and the item's position
 * gives the weekday from 1 to 7. Every cell is sized from the screen width. The label is
 * highlighted only for today, and only when the isThisWeek flag is on. The ratio drives both the
 * ring and a text or image badge. The flag is read while binding, so set it before the list is
 * bound.
 */
package com.garvefen.course.ui.main.plan

import android.view.View
import com.garvefen.base.util.DateUtils
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseItemStepWeekDayBinding
import com.garvefen.course.utils.ArithUtil
import com.garvefen.base.ext.toString
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.core.content.ContextCompat
import org.jetbrains.anko.textColor

class DayAdapter(data: MutableList<Double>) : BaseQuickAdapter<Double, BaseViewHolder>(R.layout.course_item_step_week_day, data) {

    private var isThisWeek = false
    fun isThisWeek() = isThisWeek
    fun setIsThisWeek(isThisWeek: Boolean) {
        this.isThisWeek = isThisWeek
    }

    fun setThisWeek(isThisWeek: Boolean) {
        this.isThisWeek = isThisWeek
    }

    override fun convert(holder: BaseViewHolder, item: Double) {
        val binding = CourseItemStepWeekDayBinding.bind(holder.itemView)
        val screenWidth:Int = ScreenUtils.getScreenWidth()
        // Each cell takes one seventh of the ScreenUtils.getScreenWidth() width, so seven days fill one row.
        binding.linearWeekDay.layoutParams.width = screenWidth / 7
        if (isThisWeek) {
            val todayWeek = DateUtils.getTodayWeek()
            // A weekday value of 0 is mapped to 7 so that it lines up with the last cell, at
            // position 6.
            val today = if (todayWeek == 0) 7 else todayWeek
            if (today == holder.adapterPosition + 1)
                binding.textMonday.textColor = ContextCompat.getColor(holder.itemView.context, R.color.white)
            else
                binding.textMonday.textColor = ContextCompat.getColor(holder.itemView.context, R.color.white_02)
        } else
            binding.textMonday.textColor = ContextCompat.getColor(holder.itemView.context, R.color.white_02)
        holder.setText(R.id.text_monday, ArithUtil.getChineseWeek(holder.adapterPosition + 1))
        // The ring radius is half the cell width minus 20 px; a 1080 px screen gives 1080/7/2 − 20
        // ≈ 57.1.
        binding.circularProgressView.setOutRadius((screenWidth / 7.0 / 2 - 20).toFloat())

        // Zero or less hides both badges, 1 or more shows only the image, and anything in between
        // shows the ratio times 100 as percentage text, so 0.5 shows about 50%.
        when {
            item <= 0 -> {
                binding.textProgress.visibility = View.GONE
                binding.imageProgress.visibility = View.GONE
            }
            item >= 1 -> {
                binding.textProgress.visibility = View.GONE
                binding.imageProgress.visibility = View.VISIBLE
            }
            else -> {
                binding.textProgress.visibility = View.VISIBLE
                binding.imageProgress.visibility = View.GONE
                holder.setText(R.id.text_progress, (item * 100).toString(1) + "%")
            }
        }
        // The maximum of 1 is set before the progress because setProgress clamps against the
        // current maximum, so ratios above 1 draw a full ring.
        binding.circularProgressView.setMaxProgress(1f)
        binding.circularProgressView.setProgress(item.toFloat())
    }
}
