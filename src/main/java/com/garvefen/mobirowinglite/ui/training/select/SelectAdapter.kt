/*
 * Shows each TrainingPlan as a row with its date on the left and a coloured panel holding an icon
 * and a title on the right. onCreateViewHolder pairs each holder with a new ItemUI, whose
 * createView sets the lateinit view fields. onBindViewHolder then reads plan_time, week, type,
 * name and state from the plan and writes them into those fields. Binding relies on createView
 * having run first, or the lateinit fields throw when read.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.TrainingPlan
import com.garvefen.sport.utils.radiusShape
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.threeten.bp.LocalDate
import javax.inject.Inject

class SelectAdapter @Inject constructor() : BaseAdapter<TrainingPlan, SelectAdapter.ItemUI>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        // This local name hides the adapter's own data list. The cast assumes that every item in
        // the list is a TrainingPlan.
        val data = data[position] as TrainingPlan
        // plan_time is read as a date-first "yyyy-MM-dd..." string. The inclusive range 0..6 keeps
        // 7 characters, "yyyy-MM", which becomes "yyyy/MM". A string shorter than 10 characters
        // makes these substring calls throw.
        holder.ui.yearMonth.text = data.plan_time.substring(0..6).replace("-", "/")
        // Characters 8 and 9 are the two-digit day of the month, and any leading zero is kept.
        holder.ui.day.text = data.plan_time.substring(8..9)
        // week runs from 0 for Monday to 6 for Sunday. DayOfWeek.value runs from 1 to 7, hence the
        // +1. "今日" is shown only when the full date matches the current date.
        holder.ui.week.text = if (LocalDate.now().toString() == data.plan_time.substring(0..9)) "今日" else {
            when (data.week) {
                0 -> "周一"
                1 -> "周二"
                2 -> "周三"
                3 -> "周四"
                4 -> "周五"
                5 -> "周六"
                6 -> "周日"
                else -> "未知"
            }
        }
        // Type 4 rows get the mirage colour and every other type gets blue_bayoux, each passed to
        // radiusShape with a radius of 5f.
        holder.ui.ll.background = holder.ctx.radiusShape(5f, if (data.type == 4) R.color.mirage else R.color.blue_bayoux)
        // Types 0 to 4 each map to their own icon. Any other type passes 0 as the resource id.
        holder.ui.img.setImageResource(when (data.type) {
            0 -> R.drawable.ic_icon_rk_06
            1 -> R.drawable.ic_icon_rk_10
            2 -> R.drawable.ic_icon_rk_08
            3 -> R.drawable.ic_icon_rk_09
            4 -> R.drawable.ic_icon_rk_11
            else -> 0
        })
        // Types 0 to 3 show a category label on one line and the plan name on the next. Type 4
        // shows only its label, without the name.
        holder.ui.title.text = when (data.type) {
            0 -> "训练\n${data.name}"
            1 -> "课程\n${data.name}"
            2 -> "比赛\n${data.name}"
            3 -> "冒险\n${data.name}"
            4 -> "休息"
            else -> "未知"
        }
        // A state of 0 dims the panel to half opacity. Any other state sets full opacity again,
        // which matters because a reused holder may still carry an earlier dimmed value.
        when (data.state) {
            0 -> holder.ui.ll.alpha = 0.5f
            else -> holder.ui.ll.alpha = 1f
        }
    }


    /**
     * Builds the row layout in code and keeps references to the views that onBindViewHolder writes
     * into.
     */
    class ItemUI : AnkoComponent<Context> {
        lateinit var yearMonth: TextView
        lateinit var day: TextView
        lateinit var week: TextView
        lateinit var ll: LinearLayout
        lateinit var img: ImageView
        lateinit var title: TextView
        override fun createView(ui: AnkoContext<Context>) = ui.apply {
            // A horizontal row made of a fixed 64dp date column followed by the panel ll, which
            // fills the remaining width.
            linearLayout {
                layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
                verticalLayout {
                    yearMonth = textView {
                        textColorResource = R.color.white_05
                        textSize = 10f
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    day = textView {
                        textColorResource = R.color.white_05
                        textSize = 36f
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    week = textView {
                        textColorResource = R.color.white_05
                        textSize = 14f
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }.lparams(dip(64), wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                }

                // ll is the panel whose background and alpha are set on each bind. It holds a 48dp
                // icon with a title that fills the rest of the space.
                ll = linearLayout {

                    img = imageView {
                        backgroundColorResource = R.color.black_08
                    }.lparams(dip(48), dip(48))

                    title = textView {
                        textColorResource = R.color.white
                        gravity = Gravity.CENTER
                    }.lparams(matchParent, matchParent)

                    padding = dip(12)
                }.lparams(matchParent, wrapContent)
            }
        }.view
    }
}
