/*
 * Fills list rows from TrainingPlan items. Each row shows a weekday label, then a rounded box
 * holding an icon and a title, with all of them chosen from the plan's week and type codes. ItemUI
 * builds the layout once per holder, and each bind only refills its four widgets. A click reports
 * the bound position to the listener from BaseAdapter.
 */
package com.garvefen.mobirowinglite.ui.training.edit

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.sport.utils.radiusShape
import com.garvefen.mobirowinglite.data.response.TrainingPlan
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import javax.inject.Inject
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class TrainingEditAdapter @Inject constructor() : BaseAdapter<TrainingPlan, TrainingEditAdapter.ItemUI>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.context, ItemUI())
    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        val record = data[position] as TrainingPlan
        // Week 0 through 6 maps to Monday through Sunday; any other value gets a fixed fallback
        // label.
        holder.ui.week.text = when(record.week){
            0 -> "周一"
            1 -> "周二"
            2 -> "周三"
            3 -> "周四"
            4 -> "周五"
            5 -> "周六"
            6 -> "周日"
            else -> "什么鬼"
        }
        // Type 0 gets the first background color and every other type the second, with a corner
        // radius of 5.
        holder.ui.ll.background = holder.ctx.radiusShape(5f, when (record.type) {
            0 -> R.color.color_train_bg
            else -> R.color.color_train_bg_01
        })
        // Type 1 has no case of its own, so it falls to else and gets the same icon as type 0
        // (ic_icon_rk_11).
        holder.ui.img.imageResource = when (record.type) {
            0 -> R.drawable.ic_icon_rk_11
            2 -> R.drawable.ic_icon_rk_06
            3 -> R.drawable.ic_icon_rk_08
            4 -> R.drawable.ic_icon_rk_09
            5 -> R.drawable.ic_icon_rk_10
            6 -> R.drawable.ic_icon_dc_09
            7 -> R.drawable.ic_icon_rk_07
            else -> R.drawable.ic_icon_rk_11
        }
        // Type 0 shows only a rest label. Types 2 to 7 put a category word above the name. Type 1
        // puts blank spaces there so the name still sits on the second line. Unknown types show
        // fixed text without the name.
        holder.ui.title.text = when (record.type) {
            0 -> "休息"
            1 -> "    \n${record.name}"
            2 -> "训练\n${record.name}"
            3 -> "比赛\n${record.name}"
            4 -> "冒险\n${record.name}"
            5 -> "课程\n${record.name}"
            6 -> "智控\n${record.name}"
            7 -> "游戏\n${record.name}"
            else -> "未知消息"
        }
        // Type 0's single label is drawn at 28sp and every other type's two-line title at 16sp.
        holder.ui.title.textSize = when (record.type) {
            0 -> 28f
             else -> 16f
        }
        // The position is captured at bind time, and the listener is replaced on every rebind of
        // the holder.
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(position) }
    }

    /**
     * The widget fields are assigned inside createView and are lateinit, so onBindViewHolder
     * relies on the holder having created the view first.
     */
    class ItemUI : AnkoComponent<Context> {
        lateinit var week: TextView
        lateinit var img: ImageView
        lateinit var title: TextView
        lateinit var ll : LinearLayout
        override fun createView(ui: AnkoContext<Context>) = with(ui) {
            linearLayout {
                lparams(matchParent, wrapContent)
                // The weekday column has a fixed width of 64dp and is centered vertically in the
                // row.
                week = textView {
                    textColorResource = R.color.white_05
                    textSize = 14f
                    gravity = Gravity.CENTER_HORIZONTAL

                }.lparams(dip(64), wrapContent){
                    gravity = Gravity.CENTER_VERTICAL
                }
                // The box fills the remaining width and holds a 48dp icon with a 12dp margin, plus
                // a title taking the rest; its 12dp top and right margins space the rows apart.
                ll = linearLayout {
                    img = imageView {
                    }.lparams(dip(48), dip(48)) {
                        gravity = Gravity.CENTER
                        margin = dip(12)
                    }
                    title = textView {
                        textColorResource = R.color.white
                        gravity = Gravity.CENTER
                    }.lparams(matchParent, matchParent)
                }.lparams(matchParent, wrapContent) {
                    topMargin = dip(12)
                    rightMargin = dip(12)
                }
            }
        }
    }
}
