/*
 * Binds Competition records into round, tinted 192dp tiles that show a distance, a unit and a
 * level label. onBindViewHolder picks the label from competition.type, and types 3 to 5 change the
 * unit to "min". A tap on a tile calls trainPlanClick with the position, the competition id and
 * the distance plus a fixed suffix, so the owner must assign that lambda before the list can be
 * tapped.
 */
package com.garvefen.mobirowinglite.ui.competition.type

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.garvefen.mobirowinglite.ui.competition.Competition

import javax.inject.Inject

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class CTypeAdapter @Inject constructor() : BaseAdapter<Competition, CTypeAdapter.ItemUI>() {
    /**
     * This is lateinit, so a tap before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trainPlanClick: (position: Int, name: String, des: String) -> Unit
    var mode: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        val competition = data[position] as Competition
        (holder.ui as ItemUI).mode.text = "m"
        when (competition.type) {
            0 -> {
                (holder.ui as ItemUI).type.text = "初级竞速"
            }
            1 -> {
                (holder.ui as ItemUI).type.text = "中级竞速"
            }
            2 -> {
                (holder.ui as ItemUI).type.text = "高级竞速"
            }
            3 -> {
                (holder.ui as ItemUI).type.text = "初级技巧"
                (holder.ui as ItemUI).mode.text = "min"
            }
            4 -> {
                (holder.ui as ItemUI).type.text = "中级技巧"
                (holder.ui as ItemUI).mode.text = "min"
            }
            5 -> {
                (holder.ui as ItemUI).type.text = "高级技巧"
                (holder.ui as ItemUI).mode.text = "min"
            }
        }
        (holder.ui as ItemUI).com.setOnClickListener {
            // Both values are sent as strings. For id 7 and distance 500, the call receives "7"
            // and "500" followed by the suffix.
            trainPlanClick.invoke(position, competition.id.toString(), competition.distance.toString()+"竞速")
        }
        (holder.ui as ItemUI).distance.text = competition.distance.toString()
    }

    /**
     * The four views are lateinit and are only assigned inside createView, so binding must happen
     * after the view is built.
     */
    class ItemUI : AnkoComponent<Context> {
        lateinit var type: TextView
        lateinit var com: LinearLayout
        lateinit var distance: TextView
        lateinit var mode: TextView
        override fun createView(ui: AnkoContext<Context>): View = with(ui) {
            frameLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                // This is the clickable tile. Its background drawable is tinted with the comet
                // color, and its children are centered.
                com = verticalLayout {
                    backgroundResource = R.drawable.ic_circle
                    backgroundTintList = ColorStateList.valueOf(ui.ctx.getColor(R.color.comet))
                    gravity = Gravity.CENTER
                    linearLayout {
                        distance = textView {
                            textColorResource = R.color.white
                            textSize = 36f
                        }
                        mode = textView {
                            text = "m"
                            textColorResource = R.color.white_05
                            textSize = 14f
                        }
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER
                    }
                    type = textView {
                        textColorResource = R.color.white_05
                        textSize = 16f
                        gravity = Gravity.CENTER
                    }
                }.lparams(width = dip(192), height = dip(192)) {
                    gravity = Gravity.CENTER
                }
            }
            // Returns the root frameLayout built in this AnkoContext.
            view
        }
    }
}
