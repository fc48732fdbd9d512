/*
 * Shows a row of selectable days, each with its day number and either a weekday label or a today
 * label. Tapping a day makes it the only selected bean, redraws the list and passes that bean to
 * onScheduleClick.
 */
package com.garvefen.course.ui.main.course.home

import android.view.ViewGroup
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.newBindingViewHolder
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseItemScheduleDateBinding
import com.garvefen.result.data.response.WeekDayBean
import java.text.SimpleDateFormat

class ScheduleDateAdapter: BaseListAdapter<WeekDayBean, CourseItemScheduleDateBinding>() {

    var onScheduleClick: ((bean: WeekDayBean) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<CourseItemScheduleDateBinding> {
        return newBindingViewHolder(parent)
    }

    override fun init(bind: CourseItemScheduleDateBinding, bean: WeekDayBean, position: Int) {
        // substring(8) keeps what follows the yyyy-MM- prefix, so a day ending in -07 shows 07.
        bind.scheduleDate.text = bean.day.substring(8)
        // Today is formatted the same way as bean.day so the two strings can be compared directly.
        // On a match, the today label replaces the second character of week.
        val currentDay = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
        bind.scheduleWeekNum.text = if(currentDay == bean.day) "今天"
        else bean.week.substring(1,2)
        // Selected days use color_2b for both texts, and all other days use white_03.
        bind.scheduleDate.setTextColor((if(bean.isSel) R.color.color_2b else R.color.white_03).getColor())
        bind.scheduleWeekNum.setTextColor((if(bean.isSel) R.color.color_2b else R.color.white_03).getColor())
        bind.root.setOnClickListener {
            selPos(position)
            onScheduleClick?.invoke(bean)
        }
    }

    /**
     * Sets isSel on every bean so that only the tapped position is true, then redraws all rows so
     * they pick up the new colors.
     */
    private fun selPos(position: Int) {
        mList?.forEachIndexed { index, weekDayBean ->
            weekDayBean.isSel = position == index
        }
        notifyDataSetChanged()
    }

}
