/*
 * Turns a list of DeviceData into picture cards for the device management screen.
 * onCreateViewHolder gives each holder its own ItemUI layout. onBindViewHolder then fills in that
 * layout's icon, background, name and battery views by comparing the item with Mobi's current
 * sport and heart-rate devices and by reading its type and subtype. It also passes clicks to
 * onItemClickListener with the item's position. ItemUI keeps its AnkoContext so binding can build
 * the image background from it.
 */
package com.garvefen.mobirowinglite.ui.equ.management

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.sport.utils.radiusStroke
import com.garvefen.database.db.DeviceData
import com.garvefen.database.db.DeviceSubType
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.base.ext.setDrawablePadding
import com.garvefen.fitnessbase.ext.drawableStart
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder

import javax.inject.Inject

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * Shows each DeviceData in data as a card with an icon, its alias and, for the connected sport device
 * only, a battery label.
 */
class ManagementAdapter @Inject constructor() : BaseAdapter<DeviceData, ManagementAdapter.ItemUI>() {
    /**
     * Each holder gets a fresh ItemUI, and every view that onBindViewHolder writes to must already
     * have been set by that ItemUI's createView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        val device = data[position]
        // The same r and dip(1) values go to all three radiusStroke calls, so cards differ only in
        // the colour arguments.
        val r = 16f
        // Connected sport and heart-rate devices are drawn with a coloured stroke
        when (device) {
            // `when` compares with ==, so an item equal to currentSportDevice takes this branch
            // even if it also equals the heart-rate device. The !! below cannot fail here, because
            // currentSportDevice equals the non-null item.
            Mobi.currentSportDevice -> {
                holder.ui.image.imageResource = when (Mobi.currentSportDevice!!.deviceType) {
                    DeviceType.ROWING_MACHINE -> when (Mobi.currentSportDevice!!.deviceSubtype) {
                        DeviceSubType.普通水阻, DeviceSubType.迷你水阻, DeviceSubType.中型水阻
                        -> R.drawable.ic_icon_eq_02
                        DeviceSubType.磁阻, DeviceSubType.乔山磁阻
                        -> R.drawable.ic_icon_eq_05
                        DeviceSubType.一般风阻, DeviceSubType.动态风阻
                        -> R.drawable.ic_icon_eq_03
                        // In this branch 普通磁阻 gets ic_icon_eq_13, while the else branch groups it
                        // with 磁阻 and gives it ic_icon_eq_05.
                        DeviceSubType.普通磁阻
                        -> R.drawable.ic_icon_eq_13
                        else
                        -> R.drawable.ic_icon_eq_99
                    }
                    DeviceType.BIKE
                    -> R.drawable.ic_icon_eq_08
                    DeviceType.ELLIPTICAL_MACHINE
                    -> R.drawable.ic_icon_eq_09
                    else -> R.drawable.ic_icon_eq_99
                }
                holder.ui.image.background =
                    holder.ui.ui.radiusStroke(r, holder.ctx.dip(1), R.color.white_01, R.color.emerald, R.color.spray)
            }
            // A matching heart-rate device always gets ic_icon_eq_11, whatever its deviceType.
            Mobi.currentHeartRateDevice -> {
                holder.ui.image.imageResource = R.drawable.ic_icon_eq_11
                holder.ui.image.background =
                    holder.ui.ui.radiusStroke(r, holder.ctx.dip(1), R.color.white_01, R.color.emerald, R.color.spray)
            }
            else -> {
                // Every type other than the three machines shows the "other device" icon.
                holder.ui.image.imageResource = when (device.deviceType) {
                    DeviceType.ROWING_MACHINE -> when (device.deviceSubtype) {
                        DeviceSubType.普通水阻, DeviceSubType.迷你水阻, DeviceSubType.中型水阻
                        -> R.drawable.ic_icon_eq_02
                        DeviceSubType.磁阻, DeviceSubType.普通磁阻, DeviceSubType.乔山磁阻
                        -> R.drawable.ic_icon_eq_05
                        DeviceSubType.一般风阻, DeviceSubType.动态风阻
                        -> R.drawable.ic_icon_eq_03
                        else
                        -> R.drawable.ic_icon_eq_99
                    }
                    DeviceType.BIKE
                    -> R.drawable.ic_icon_eq_08
                    DeviceType.ELLIPTICAL_MACHINE
                    -> R.drawable.ic_icon_eq_09
                    else
                    -> R.drawable.ic_icon_eq_99
                }
                // Passes only white_01, without the emerald and spray colours used for the two
                // connected devices.
                holder.ui.image.background =
                    holder.ui.ui.radiusStroke(r, holder.ctx.dip(1), R.color.white_01)
            }
        }
        holder.ui.name.text = device.alias
        // The battery text is read from SportStateMachine.battery at bind time, so a battery of 73
        // shows "73%" until the item is bound again. INVISIBLE rather than GONE keeps the label's
        // space, so every card keeps the same height.
        if (Mobi.currentSportDevice == device) {
            holder.ui.battery.visibility = View.VISIBLE
            holder.ui.battery.text = ("${SportStateMachine.battery}%")
        } else holder.ui.battery.visibility = View.INVISIBLE
        // The listener captures the position given at bind time, so it reports that index even if
        // data changes before the item is rebound.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position)
        }
    }

    /**
     * Anko layout of one card: a vertical column holding a 100×100 dp icon, the name and a battery
     * label, each centred horizontally. Its lateinit views are assigned only while createView
     * runs, so reading them earlier throws.
     */
    class ItemUI : AnkoComponent<Context> {
        lateinit var image: ImageView
        lateinit var name: TextView
        lateinit var battery: TextView
        lateinit var ui: AnkoContext<Context>

        override fun createView(ui: AnkoContext<Context>): LinearLayout = with(ui) {
            // Kept so onBindViewHolder can call radiusStroke on this context when it builds the
            // image background.
            this@ItemUI.ui = ui
            verticalLayout {
                padding = dip(8)

                imageView {
                    image = this
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                }.lparams {
                    width = dip(100)
                    height = dip(100)
                    gravity = Gravity.CENTER_HORIZONTAL
                }

                name = textView {
                    textColorResource = R.color.white
                    gravity = Gravity.CENTER_HORIZONTAL
                }

                // The battery label shows ic_icon_eq_bt_4 at its start, 8 dp from the text.
                battery = textView {
                    textColorResource = R.color.dodger_blue2
                    drawableStart = R.drawable.ic_icon_eq_bt_4
                    setDrawablePadding(dip(8))
                    padding = dip(4)
                    gravity = Gravity.CENTER_VERTICAL
                }.lparams {
                    width = wrapContent
                    height = wrapContent
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }.apply {
                // The outer column wraps its content instead of taking the parent's size.
                layoutParams = ViewGroup.LayoutParams(wrapContent, wrapContent)
            }
        }
    }
}
