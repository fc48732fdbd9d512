/*
 * Shows a list of condition strings in a RecyclerView. Row 0 acts as a header, drawn in white with
 * a down-arrow icon. Every other row is dimmed unless its text equals the value passed to
 * setSelectionPos, in which case it is drawn in red. Tapping any row, the header included, reports
 * its string and position to the optional click listener.
 */
package com.garvefen.mobirowinglite.ui.paihang

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener

class TargetSelectCondtionItemAdapter(private val barContentList: List<String>, val context: Context) :
        RecyclerView.Adapter<TargetSelectCondtionItemAdapter.MyViewholder>() {
    private var onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<String>? = null
    /**
     * This is the selected text; it stays null until setSelectionPos is called, so no row is red
     * before then.
     */
    private var description: String? = null

    fun setOnAdapterItemClickListener(onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<String>) {
        this.onAdapterItemClickListener = onAdapterItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewholder {
        return MyViewholder(LayoutInflater.from(parent.context).inflate(R.layout.small_condition_item_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return barContentList.size
    }

    /**
     * Selection is matched by text, not index, so two rows with the same string would both turn
     * red; notifyDataSetChanged rebinds every row so the old highlight is cleared.
     */
    fun setSelectionPos(des: String) {
        description = des
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewholder, position: Int) {
        // Each branch sets the text colour and drawables on every bind because holders are
        // recycled; otherwise a header's arrow or a red colour would carry over to another row.
        holder.textCondition?.text = barContentList[position]
        // the first item is the header; the selected item is highlighted
        if (position != 0 && barContentList[position] == description) {
            holder.textCondition?.setTextColor(ContextCompat.getColor(context, R.color.color_red))
        } else if (position == 0) {
            holder.textCondition?.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.textCondition?.setTextColor(ContextCompat.getColor(context, R.color.white_05))
        }
        if (position == 0) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.meau_down_icon)
            holder.textCondition?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            holder.textCondition?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        holder.textCondition?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (onAdapterItemClickListener != null) {
                    // This uses the position captured at bind time; if no listener has been set,
                    // the click does nothing.
                    onAdapterItemClickListener!!.onClick(barContentList.get(position), position)
                }
            }
        })

    }

    inner class MyViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The field is nullable, so every use in onBindViewHolder goes through ?. and is skipped
         * if the id is not found.
         */
        internal var textCondition: TextView? = null

        init {
            textCondition = itemView?.findViewById(R.id.text_condition)
        }
    }
}
