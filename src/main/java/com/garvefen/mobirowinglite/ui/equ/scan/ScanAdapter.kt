/*
 * Backs the scan list. Each row shows a device's alias, plus a connecting label when the device is
 * in Mobi.connecttingDevices. A tap passes the row position to onItemClickListener, which
 * ScanActivity sets to start a connection through BluetoothLeService.
 */
package com.garvefen.mobirowinglite.ui.equ.scan

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.database.db.DeviceData
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.base.ext.setDrawablePadding
import com.garvefen.fitnessbase.ext.drawableStart
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent
import javax.inject.Inject

/**
 * Shows the DeviceData entries in data, one row each, with a connecting label on the matching rows.
 */
class ScanAdapter @Inject constructor() : BaseAdapter<DeviceData, ScanAdapter.ItemUI>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        // Each holder gets its own ItemUI, since the name and connectting fields point at one
        // row's views.
        return ViewHolder(
            parent.context,
            ItemUI()
        )
    }
    lateinit var finish: () -> Unit
    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        // data is indexed directly, so position must lie within its bounds.
        val device = data[position]
        holder.ui.name.text = device.alias
        // Taps are taken only while no device is connecting; notifyDataSetChanged rebinds rows so
        // the connecting label shows.
        holder.itemView.setOnClickListener { if (Mobi.connecttingDevices.isEmpty()) { onItemClickListener?.invoke(position); notifyDataSetChanged() } }
        // contains relies on DeviceData.equals, so whether the label shows depends on how that
        // type defines equality.
        if (Mobi.connecttingDevices.contains(device)) holder.ui.connectting.visibility = View.VISIBLE
        else holder.ui.connectting.visibility = View.INVISIBLE
    }
    class ItemUI : AnkoComponent<Context> {
        /**
         * Both fields are set inside createView, so they can be read only after the row's view has
         * been built.
         */
        lateinit var name: TextView
        lateinit var connectting: TextView
        override fun createView(ui: AnkoContext<Context>) = with(ui) {
            linearLayout {
                layoutParams = LinearLayout.LayoutParams(
                    matchParent,
                    wrapContent
                )
                name = textView {
                    textColorResource = R.color.white
                    drawableStart = R.drawable.ic_icon_eq_01
                    setDrawablePadding(dip(16))
                    gravity = Gravity.CENTER_VERTICAL
                    padding = dip(16)
                }.lparams(width = 0, height = wrapContent, weight = 1f)
                connectting = textView("正在连接") {
                    textColorResource = R.color.white
                    drawableStart = R.drawable.ic_icon_top_05
                    setDrawablePadding(dip(16))
                    gravity = Gravity.CENTER_VERTICAL
                    padding = dip(16)
                }
            }
            // Returns the linearLayout built above as the row's root view.
            view
        }
    }
}
