/*
 * Renders a list of AdventureItemBean rows. onCreateViewHolder builds a fresh ItemUI layout for
 * each holder, and onBindViewHolder fills its icon from relay_icon and its title from name, then
 * reports taps by position through the inherited onItemClickListener. ItemUI's views are lateinit
 * and get their values only while createView runs, so binding relies on the holder having built
 * that layout first.
 */
package com.garvefen.sport.ui.main.select

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.base.mvp.BaseAdapter
import com.garvefen.fitnessbase.base.mvp.ViewHolder
import com.garvefen.sport.R
import com.garvefen.sport.data.response.AdventureItemBean

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

class AdventureItemAdapter : BaseAdapter<AdventureItemBean, AdventureItemAdapter.ItemUI>() {
    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, i: Int) {
        // The cast matches the adapter's element type; any other element placed in data would
        // throw ClassCastException here.
        val bean = data[i] as AdventureItemBean
        (holder.ui as ItemUI).img.loadImageUrl(bean.relay_icon)
        (holder.ui as ItemUI).title.text = bean.name
        (holder.ui as ItemUI).ll.setOnClickListener {
            // Passes the position captured at bind time, so the listener receives the row index
            // this holder was last bound to.
            onItemClickListener?.invoke(i)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    class ItemUI : AnkoComponent<Context> {
        override fun createView(ui: AnkoContext<Context>) = ui.apply {
            verticalLayout {
                ll = linearLayout {
                    gravity = Gravity.CENTER_VERTICAL
                    img = imageView {
                        // Default drawable set when the layout is built; binding then loads
                        // relay_icon into this same view.
                        imageResource = R.drawable.ic_icon_sport_c_01
                    }.lparams(dip(32), dip(32)) {
                        margin = dip(12)
                    }
                    title = textView {
                        textColorResource = R.color.white
                        textSize = 16F
                        padding = dip(2)
                    }
                }

                // A one-dip divider started 60 dip in, which clears the icon column of 12 + 32 +
                // 12 = 56 dip.
                view {
                    backgroundColorResource = R.color.white_02
                }.lparams(matchParent, dip(1)) {
                    marginStart = dip(60)
                }
            }
        }.view

        /**
         * Assigned inside createView; reading any of these before it runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ll: LinearLayout
        lateinit var img: ImageView
        lateinit var title: TextView
    }
}
