/*
 * Shows five fixed equipment-subtype choices, each an icon with a label, and highlights the one
 * matching the current sport device's subtype. onCreateViewHolder builds each item from an ItemUI,
 * whose createView fills the image, name and ui fields that onBindViewHolder later writes to. The
 * item count is fixed rather than taken from adapter data. The highlight is read from
 * Mobi.currentSportDevice at bind time, so a change of device shows only after the items are
 * rebound.
 */
package com.garvefen.mobirowinglite.ui.equ.type

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.sport.utils.radiusStroke
import com.garvefen.database.db.DeviceSubType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import javax.inject.Inject
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * Takes no dependencies, so Dagger can build it directly wherever it is injected.
 */
class TypeAdapter @Inject constructor(
) : BaseAdapter<Any, TypeAdapter.ItemUI>() {

    /**
     * Each holder gets its own fresh ItemUI, so its image, name and ui references belong to that
     * holder alone.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    override fun getItemCount(): Int {
        // Fixed at five so positions 0 to 4 match the when branches one to one; raising it without
        // adding a branch would leave that item showing whatever its recycled holder last held.
        return 5
    }

    /**
     * Each branch sets the icon, the label and two selection cues. The text turns dodger_blue2
     * when the branch's DeviceSubType equals the current device's subtype, and white otherwise.
     * The image background comes from radiusStroke(8f, 1dp, dodger_blue2) when selected and
     * radiusStroke(16f, 1dp, white_01) when not. If currentSportDevice is null, every comparison
     * is false and all items show unselected. Every branch sets all of these, which matters
     * because holders are recycled.
     */
    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        when (position) {
            0 -> {
                // Positions 0 and 2 share this icon, and positions 3 and 4 share ic_icon_eq_03.
                holder.ui.image.setImageResource(R.drawable.ic_icon_eq_02)
                holder.ui.name.text = "普通水阻"
                holder.ui.name.textColorResource = if (Mobi.currentSportDevice?.deviceSubtype == DeviceSubType.普通水阻) R.color.dodger_blue2 else R.color.white
                // The background is built through the AnkoContext that ItemUI kept from
                // createView.
                holder.ui.image.background = if ((Mobi.currentSportDevice?.deviceSubtype
                        ?: null) == DeviceSubType.普通水阻
                ) holder.ui.ui.radiusStroke(8f,
                    holder.ctx.dip(1),
                    R.color.dodger_blue2
                ) else holder.ui.ui.radiusStroke(16f, holder.ctx.dip(1), R.color.white_01)
            }
            1 -> {
                holder.ui.image.setImageResource(R.drawable.ic_icon_eq_05)
                holder.ui.name.text = "磁阻"
                holder.ui.name.textColorResource = if (Mobi.currentSportDevice?.deviceSubtype == DeviceSubType.磁阻) R.color.dodger_blue2 else R.color.white
                holder.ui.image.background = if ((Mobi.currentSportDevice?.deviceSubtype
                        ?: null) == DeviceSubType.磁阻
                ) holder.ui.ui.radiusStroke(8f,
                    holder.ctx.dip(1),
                    R.color.dodger_blue2
                ) else holder.ui.ui.radiusStroke(16f, holder.ctx.dip(1), R.color.white_01)
            }
            2 -> {
                holder.ui.image.setImageResource(R.drawable.ic_icon_eq_02)
                holder.ui.name.text = "迷你水阻"
                holder.ui.name.textColorResource = if (Mobi.currentSportDevice?.deviceSubtype == DeviceSubType.迷你水阻) R.color.dodger_blue2 else R.color.white
                holder.ui.image.background = if ((Mobi.currentSportDevice?.deviceSubtype
                        ?: null) == DeviceSubType.迷你水阻
                ) holder.ui.ui.radiusStroke(8f,
                    holder.ctx.dip(1),
                    R.color.dodger_blue2
                ) else holder.ui.ui.radiusStroke(16f, holder.ctx.dip(1), R.color.white_01)
            }
            3 -> {
                holder.ui.image.setImageResource(R.drawable.ic_icon_eq_03)
                holder.ui.name.text = "一般风阻"
                holder.ui.name.textColorResource = if (Mobi.currentSportDevice?.deviceSubtype == DeviceSubType.一般风阻) R.color.dodger_blue2 else R.color.white
                holder.ui.image.background = if ((Mobi.currentSportDevice?.deviceSubtype
                        ?: null) == DeviceSubType.一般风阻
                ) holder.ui.ui.radiusStroke(8f,
                    holder.ctx.dip(1),
                    R.color.dodger_blue2
                ) else holder.ui.ui.radiusStroke(16f, holder.ctx.dip(1), R.color.white_01)
            }
            4 -> {
                holder.ui.image.setImageResource(R.drawable.ic_icon_eq_03)
                holder.ui.name.text = "动态风阻"
                holder.ui.name.textColorResource = if (Mobi.currentSportDevice?.deviceSubtype == DeviceSubType.动态风阻) R.color.dodger_blue2 else R.color.white
                holder.ui.image.background = if ((Mobi.currentSportDevice?.deviceSubtype
                        ?: null) == DeviceSubType.动态风阻
                ) holder.ui.ui.radiusStroke(8f,
                    holder.ctx.dip(1),
                    R.color.dodger_blue2
                ) else holder.ui.ui.radiusStroke(16f, holder.ctx.dip(1), R.color.white_01)
            }
        }
    }

    /**
     * Builds one item: a vertical layout with 8dp padding, a 100x100dp horizontally centred image
     * scaled CENTER_INSIDE, and a label with 7dp padding below it, sized wrap_content.
     */
    class ItemUI : AnkoComponent<Context> {
        /**
         * Kept so onBindViewHolder can call radiusStroke on it. Like image and name, it is set
         * only in createView, and reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ui: AnkoContext<out Context>
        lateinit var image: ImageView
        lateinit var name: TextView
        override fun createView(ui: AnkoContext<out Context>): LinearLayout {
            this.ui = ui
            return with(ui) {
                verticalLayout {
                    padding = dip(8)
                    image = imageView {
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }.lparams(width = dip(100), height = dip(100)) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    name = textView {
                        padding = dip(7)
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }.apply {
                    layoutParams = ViewGroup.LayoutParams(wrapContent, wrapContent)
                }
            }
        }
    }
}
