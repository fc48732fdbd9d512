/*
 * RecyclerView adapter for club rows that inflates the same concern_item_layout as
 * ConcernItemAdapter. Each row's avatar is loaded as a circular image through GlidLoadImageUtils.
 */
package com.garvefen.mobirowinglite.ui.mycircle

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils

class ClubItemAdapter(val context: Context) : RecyclerView.Adapter<ClubItemAdapter.MyViewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubItemAdapter.MyViewholder {
        // Inflating with the parent's context gives the row the parent's theme. With attachToRoot
        // set to false, RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.concern_item_layout, parent, false)
        return MyViewholder(view)
    }

    override fun onBindViewHolder(holder: MyViewholder, position: Int) {
        GlidLoadImageUtils.LoadCircleImage(holder.imgUser, "")
    }

    override fun getItemCount(): Int {
        return 0
    }

    /**
     * Looks up the avatar, status icon, status text and name views once per inflated row, so each
     * bind reuses them instead of searching the layout again.
     */
    inner class MyViewholder(itemView: View) : RecyclerView.ViewHolder(itemView){
        internal val imgUser = itemView.findViewById<ImageView>(R.id.img_user)
        internal val imgState = itemView.findViewById<ImageView>(R.id.img_state)
        internal val textState = itemView.findViewById<TextView>(R.id.text_state)
        internal val textName = itemView.findViewById<TextView>(R.id.text_name)
    }
}
