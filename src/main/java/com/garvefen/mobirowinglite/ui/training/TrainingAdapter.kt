/*
 * Turns a list of TrainingPlan items into list rows, one row per plan. onCreateViewHolder builds a
 * fresh ItemUI layout, and onBindViewHolder reads plan_time, week, state, type and name from the
 * plan and writes them onto the views that ItemUI keeps in its lateinit fields: text, colours, a
 * rounded background, opacity, an icon and a click handler. When DateUtils.isToday returns 0, the
 * row gets white text and a stroked card. Otherwise it gets dimmed text and a plain filled card. A
 * click reports the row position through onItemClickListener from BaseAdapter.
 */
package com.garvefen.mobirowinglite.ui.training

import android.content.Context
import androidx.core.content.ContextCompat
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.sport.utils.radiusShape
import com.garvefen.sport.utils.radiusShapeAndStroke
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.TrainingPlan
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.garvefen.mobirowinglite.utils.DateUtils
import com.garvefen.mobirowinglite.utils.ScreenUtils
import javax.inject.Inject
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.margin

class TrainingAdapter @Inject constructor() : BaseAdapter<TrainingPlan, TrainingAdapter.ItemUI>() {

    /**
     * Each holder gets its own ItemUI, so the view references stored in its fields are never
     * shared between rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    /**
     * Every style property is set on both sides of each branch, because a recycled holder would
     * otherwise keep the colours, background, alpha or text size of the plan it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        // Assumes the data list holds TrainingPlan objects; any other element type makes this cast
        // throw.
        val item = data[position] as TrainingPlan
        // plan_time must be at least 10 characters in a yyyy-MM-dd layout. The first seven
        // characters give yyyy/MM once the dash is replaced, and indices 8..9 give dd. A shorter
        // string throws StringIndexOutOfBoundsException.
        holder.ui.yearMonth.text = item.plan_time.substring(0..6).replace("-", "/")
        holder.ui.day.text = item.plan_time.substring(8..9)
        holder.ui.week.text = if (DateUtils().isToday(item.plan_time) == 0) {
            "今日"
        } else {
            // week counts from 0, so 0 picks the first label and 6 the last; any other value,
            // including null, falls to the fallback label.
            when (item.week) {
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
        if (DateUtils().isToday(item.plan_time) == 0) {
            holder.ui.yearMonth.textColor = ContextCompat.getColor(Mobi.app, R.color.white)
            holder.ui.day.textColor = ContextCompat.getColor(Mobi.app, R.color.white)
            holder.ui.week.textColor = ContextCompat.getColor(Mobi.app, R.color.white)

            val type = item.type
            // The stroke colour follows state: white for 0, green for 1 and green for any other
            // value. The fill follows type only for states 0 and 1.
            if (item.state == 0) {
                if (type == 0) {
                    holder.ui.ll.background = radiusShapeAndStroke(
                        5f,
                        ScreenUtils.dip2px(2f),
                        ContextCompat.getColor(Mobi.app, R.color.color_train_bg),
                        ContextCompat.getColor(Mobi.app, R.color.white)
                    )
                } else {
                    holder.ui.ll.background = radiusShapeAndStroke(
                        5f,
                        ScreenUtils.dip2px(2f),
                        ContextCompat.getColor(Mobi.app, R.color.color_train_bg_01),
                        ContextCompat.getColor(Mobi.app, R.color.white)
                    )
                }
            } else if (item.state == 1) {
                // Explicit null check because type may be null; a null type takes the else branch
                // and gets the color_train_bg_01 fill.
                if (item.type != null && item.type == 0) {
                    holder.ui.ll.background = radiusShapeAndStroke(
                        5f,
                        ScreenUtils.dip2px(2f),
                        ContextCompat.getColor(Mobi.app, R.color.color_train_bg),
                        ContextCompat.getColor(Mobi.app, R.color.color_green)
                    )
                } else {
                    holder.ui.ll.background =
                        radiusShapeAndStroke(
                            5f,
                            ScreenUtils.dip2px(2f),
                            ContextCompat.getColor(Mobi.app, R.color.color_train_bg_01),
                            ContextCompat.getColor(Mobi.app, R.color.color_green)
                        )
                }
            } else {
                // States other than 0 and 1 always use the color_train_bg fill, whatever the type.
                holder.ui.ll.background = radiusShapeAndStroke(
                    5f,
                    ScreenUtils.dip2px(2f),
                    ContextCompat.getColor(Mobi.app, R.color.color_train_bg),
                    ContextCompat.getColor(Mobi.app, R.color.color_green)
                )
            }
        } else {
            // Rows that are not flagged by isToday get dimmed white_05 text and a fill with no
            // stroke.
            holder.ui.yearMonth.textColor = ContextCompat.getColor(Mobi.app, R.color.white_05)
            holder.ui.day.textColor = ContextCompat.getColor(Mobi.app, R.color.white_05)
            holder.ui.week.textColor = ContextCompat.getColor(Mobi.app, R.color.white_05)

            // Unlike the branches above, this takes colour resource ids rather than resolved
            // colours, and it is called on the holder's context.
            holder.ui.ll.background = holder.ctx.radiusShape(
                5f, if (item.type != null && item.type == 0) {
                    R.color.color_train_bg
                } else {
                    R.color.color_train_bg_01
                }
            )
        }
        // When isBeforeDay returns 1, the whole card is drawn at half opacity. Resetting to 1f in
        // the else branch stops a recycled row from staying faded.
        if (DateUtils().isBeforeDay(item.plan_time) == 1) {
            holder.ui.ll.alpha = .5f
        } else {
            holder.ui.ll.alpha = 1f
        }
        // Types 2 to 7 each have their own icon; 0, 1, null and anything else share the fallback
        // drawable.
        holder.ui.img.imageResource = when (item.type) {
            2 -> R.drawable.ic_icon_rk_06
            3 -> R.drawable.ic_icon_rk_08
            4 -> R.drawable.ic_icon_rk_09
            5 -> R.drawable.ic_icon_rk_10
            6 -> R.drawable.ic_icon_dc_09
            7 -> R.drawable.ic_icon_rk_07
            else -> R.drawable.ic_icon_rk_11
        }
        // Type 0 shows only its label with no name. Type 1 puts a line of spaces above the name so
        // the name sits on the second line like the prefixed types.
        holder.ui.title.text = when (item.type) {
            2 -> "训练\n" + item.name
            3 -> "比赛\n" + item.name
            4 -> "冒险\n" + item.name
            5 -> "课程\n" + item.name
            6 -> "智控\n" + item.name
            7 -> "游戏\n" + item.name
            0 -> "休息"
            1 -> "    \n" + item.name
            else -> "未知消息"
        }
        // The type 0 title is enlarged to 28sp since it is a single short label; all others use
        // 16sp.
        if (item.type != null && item.type == 0) {
            holder.ui.title.textSize = 28f
        } else {
            holder.ui.title.textSize = 16f
        }
        // The listener captures the position passed at bind time. If onItemClickListener is null,
        // the click does nothing.
        holder.ui.ll.setOnClickListener {
            onItemClickListener?.invoke(position)
        }
    }

    /**
     * Builds one row with Anko: a 72dp-wide column of three centred texts on the left, and to its
     * right the card ll holding a 48dp icon and the title filling the remaining space.
     */
    class ItemUI : AnkoComponent<Context> {
        /**
         * These fields are assigned only inside createView, so it must run before onBindViewHolder
         * reads them; reading earlier throws UninitializedPropertyAccessException.
         */
        lateinit var yearMonth: TextView
        lateinit var day: TextView
        lateinit var week: TextView

        /**
         * The card container whose background, alpha and click listener are replaced on every
         * bind.
         */
        lateinit var ll: LinearLayout
        lateinit var img: ImageView
        lateinit var title: TextView
        override fun createView(ui: AnkoContext<Context>) = with(ui) {
            linearLayout {
                layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
                verticalLayout {
                    textView {
                        textColorResource = R.color.white_05
                        textSize = 10f
                        gravity = Gravity.CENTER_HORIZONTAL
                        yearMonth = this
                    }
                    textView {
                        textColorResource = R.color.white_05
                        textSize = 36f
                        gravity = Gravity.CENTER_HORIZONTAL
                        day = this
                    }
                    textView {
                        textColorResource = R.color.white_05
                        textSize = 14f
                        gravity = Gravity.CENTER_HORIZONTAL
                        week = this
                    }
                }.lparams {
                    width = dip(72)
                    height = wrapContent
                    topMargin = dip(12)
                }
                linearLayout {
                    imageView {
                        img = this
                    }.lparams {
                        width = dip(48)
                        height = dip(48)
                        gravity = Gravity.CENTER
                        margin = dip(12)
                    }
                    textView {
                        textColorResource = R.color.white
                        gravity = Gravity.CENTER
                        title = this
                    }.lparams {
                        width = matchParent
                        height = matchParent
                    }
                }.lparams {
                    width = matchParent
                    height = matchParent
                    rightMargin = dip(12)
                    topMargin = dip(12)
                }.apply {
                    // apply runs after lparams, so ll refers to the inner card layout rather than
                    // the outer row.
                    ll = this
                }
            }
        }
    }
}
