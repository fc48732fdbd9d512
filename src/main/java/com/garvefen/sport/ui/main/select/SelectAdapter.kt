/*
 * Renders TrainingPlan rows as a date column beside a card whose icon, label and background depend
 * on the plan type. onCreateViewHolder builds an ItemUI for each holder, and onBindViewHolder
 * fills it from data[i]. It takes the date text from fixed character positions of plan_time and
 * the weekday from week, and shows a card at half opacity when state is 0. The adapter is declared
 * over Any, yet every bound element is cast to TrainingPlan.
 */
package com.garvefen.sport.ui.main.select

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garvefen.base.ext.radiusShape
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.mvp.BaseAdapter
import com.garvefen.fitnessbase.base.mvp.ViewHolder
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sport.R
import com.garvefen.sport.data.response.TrainingPlan

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.threeten.bp.LocalDate

class SelectAdapter : BaseAdapter<Any, SelectAdapter.ItemUI>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, i: Int) {
        // Shadows the inherited list with this row's plan. plan_time is read by position: for
        // "YYYY-MM-DD…" characters 0..6 give "YYYY-MM", shown as "YYYY/MM", and 8..9 give "DD". A
        // plan_time shorter than ten characters throws StringIndexOutOfBoundsException.
        val data = data[i] as TrainingPlan
        (holder.ui as ItemUI).yearMonth.text = data.plan_time.substring(IntRange(0, 6))
            .replace("-", "/")
        (holder.ui as ItemUI).day.text =
            data.plan_time.substring(IntRange(8, 9))
        (holder.ui as ItemUI).week.text =
            if (LocalDate.now().dayOfWeek.value == data.week + 1) "今日" else when (data.week) {
                // week counts from 0 for Monday to 6 for Sunday, while dayOfWeek.value counts from
                // 1 for Monday, hence the +1 above. A plan with week 2 shows 今日 on a Wednesday
                // (value 3), and values outside 0..6 fall to 未知.
                0 -> "周一"
                1 -> "周二"
                2 -> "周三"
                3 -> "周四"
                4 -> "周五"
                5 -> "周六"
                6 -> "周日"
                else -> "未知"
            }

        (holder.ui as ItemUI).ll.background = holder.ctx.radiusShape(
            5F,
            when (data.type) {
                // Only type 4 gets mirage; every other type, including unknown ones, gets
                // blue_bayoux.
                4 -> R.color.mirage
                else -> R.color.blue_bayoux //蓝色
            }
        )

        (holder.ui as ItemUI).img.imageResource =
            when (data.type) {
                // Types outside 0..4 set resource id 0, so no icon is shown, but the black_08
                // background still fills the 48 dip square.
                0 -> R.drawable.ic_icon_rk_06
                1 -> R.drawable.ic_icon_rk_10
                2 -> R.drawable.ic_icon_rk_08
                3 -> R.drawable.ic_icon_rk_09
                4 -> R.drawable.ic_icon_rk_11
                else -> 0
            }

        (holder.ui as ItemUI).title.text = when (data.type) {
            // Types 0 to 3 show a label and the plan name on two lines, while type 4 shows only
            // its label.
            0 -> "训练\n${data.name}"
            // For type 1 the label depends on the stored device type preference: 教学 when it equals
            // the rowing machine ordinal, 课程 otherwise.
            1 -> "${if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal) "教学" else "课程"}\n${data.name}"
            2 -> "比赛\n${data.name}"
            3 -> "冒险\n${data.name}"
            4 -> "休息"
            else -> "未知"
        }
        (holder.ui as ItemUI).ll.alpha = if (data.state == 0) 0.5F else 1F
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    class ItemUI : AnkoComponent<Context> {
        override fun createView(ui: AnkoContext<Context>) = ui.apply {
            // Root row: a 64 dip date column on the left, with the card taking the remaining
            // width.
            linearLayout {
                lparams(matchParent, wrapContent)
                verticalLayout {
                    yearMonth = textView {
                        textColorResource = R.color.white_05
                        textSize = 10F
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    day = textView {
                        textColorResource = R.color.white_05
                        textSize = 36F
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    week = textView {
                        textColorResource = R.color.white_05
                        textSize = 14F
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }.lparams(dip(64), wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                }


                // The card whose background and alpha onBindViewHolder sets for each row.
                ll = linearLayout {
                    padding = dip(12)
                    img = imageView {
                        backgroundColorResource = R.color.black_08
                    }.lparams(dip(48), dip(48))
                    title = textView {
                        textColorResource = R.color.white
                        gravity = Gravity.CENTER
                    }.lparams(matchParent, matchParent)
                }.lparams(matchParent, wrapContent)
            }
        }.view

        /**
         * All six views are assigned only inside createView; binding assumes it has already run.
         */
        lateinit var yearMonth: TextView
        lateinit var day: TextView
        lateinit var week: TextView

        lateinit var title: TextView
        lateinit var img: ImageView
        lateinit var ll: LinearLayout
    }
}
