/*
 * Binds one row per entry of adventureTypeInfo.event_info, showing the event icon, name and
 * description, with every title tinted in the adventure's done color.
 */
package com.garvefen.mobirowinglite.ui.adventure.adventuredetails

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils

import org.jetbrains.anko.textColor

class AdventureDetailsAdapter(private val context: Context, private val adventureTypeInfo: AdventureTypeInfo) : RecyclerView.Adapter<AdventureDetailsAdapter.MyViewHolder>() {
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val img: ImageView = itemView.findViewById<View>(R.id.img) as ImageView
        internal val textTitle: TextView = itemView.findViewById<View>(R.id.text_title) as TextView
        internal val textDes: TextView = itemView.findViewById<View>(R.id.text_des) as TextView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adven_details_item_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        // An empty event_info yields an empty list.
        return adventureTypeInfo.event_info.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // position ranges over event_info indices, since getItemCount returns its size.
        val eventInfo = adventureTypeInfo.event_info[position]
        GlidLoadImageUtils.LoadNetWorkImage(holder.img, eventInfo.event_icon)
        holder.textTitle.text = eventInfo.event_name
        holder.textDes.text = eventInfo.event_description
        // The stored color lacks the '#': a value such as 1E90FF becomes "#1E90FF";
        // Color.parseColor throws IllegalArgumentException if the result is not a valid color
        // string, which would stop the bind.
        holder.textTitle.textColor = Color.parseColor("#" + adventureTypeInfo.adventure_info.riverway_done_color)
    }

}
