/*
 * Shows AdventureType entries as rows of an icon and a title, with a thin divider under each.
 * onCreateViewHolder pairs each holder with a new ItemUI, whose Anko layout is built in
 * createView. onBindViewHolder then reads that ItemUI's view references and fills them from the
 * item at the given position. A tap on a row reports that position to onItemClickListener.
 */
package com.garvefen.mobirowinglite.ui.training.select

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.AdventureType
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils
import javax.inject.Inject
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

class AdventureItemAdapter @Inject constructor() : BaseAdapter<AdventureType, AdventureItemAdapter.ItemUI>() {
    /**
     * Each holder gets its own ItemUI, so its lateinit view fields point at the views of a single
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context,ItemUI())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        // Position indexes data directly, so it must be within the list's bounds.
        val adventureType = data.get(position) as AdventureType
        val ui = holder.ui as ItemUI
        // The image view starts with the drawable set in createView, and this call is given
        // relay_icon as the image to load into it.
        GlidLoadImageUtils.LoadNetWorkImage(ui.img,adventureType.relay_icon)
        ui.title.text = adventureType.name
        ui.ll.setOnClickListener {
            // The listener gets the position that was current at bind time, and nothing happens if
            // no listener is set.
            onItemClickListener?.invoke(position)
        }
    }

    class ItemUI : AnkoComponent<Context> {
        /**
         * These fields are only assigned inside createView, so reading them before it has run
         * throws.
         */
        lateinit var ll:LinearLayout
        lateinit var img:ImageView
        lateinit var title:TextView
        override fun createView(ui: AnkoContext<Context>): View {
            return with(ui) {
                verticalLayout {
                    ll = linearLayout {
                        gravity = Gravity.CENTER_VERTICAL
                        img = imageView {
                            imageResource = R.drawable.ic_icon_sport_c_01
                        }.lparams(dip(32),dip(32)){
                            margin = dip(12)
                        }
                        title = textView {
                            textColorResource = R.color.white
                            textSize = 16f
                            padding = dip(2)
                        }
                    }

                    // A 1dp divider inset 60dp from the start begins past the 56dp icon column, so
                    // it runs under the title only.
                    view{
                        backgroundColorResource = R.color.white_02
                    }.lparams(matchParent,dip(1)){
                        marginStart = dip(60)
                    }
                }
            }
        }
    }
}
