/*
 * Binds each entry of an AdventureTypeInfo's event_info to a row showing its icon, name and
 * description, with every title tinted by the adventure's riverway_done_color.
 */
package com.garvefen.sport.ui.main.adventure

import org.jetbrains.anko.textColor
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.sport.R

class AdventureDetailsAdapter(private val adventureTypeInfo: AdventureTypeInfo) : RecyclerView.Adapter<AdventureDetailsAdapter.MyViewHolder> () {

    override fun getItemCount(): Int {
        return adventureTypeInfo.event_info.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val eventInfo = adventureTypeInfo.event_info[position]
        loadImageUrl(holder.img, eventInfo.event_icon)
        holder.textTitle.text = eventInfo.event_name
        holder.textDes.text = eventInfo.event_description

        // The stored color has no leading hash, so one is prepended; for example FF8800 becomes
        // #FF8800. Color.parseColor throws IllegalArgumentException for text it cannot parse, and
        // the same color applies to every row.
        holder.textTitle.textColor = Color.parseColor("#"+adventureTypeInfo.adventure_info.riverway_done_color)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sport_adven_details_item_layout,parent,false)
        return MyViewHolder(view)
    }

    /**
     * Looks up the three views once per holder, so binding only has to set their content.
     */
    inner class MyViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        internal val img = itemView.findViewById<ImageView>(R.id.img)
        internal val textTitle = itemView.findViewById<TextView>(R.id.text_title)
        internal val textDes = itemView.findViewById<TextView>(R.id.text_des)
    }
}
