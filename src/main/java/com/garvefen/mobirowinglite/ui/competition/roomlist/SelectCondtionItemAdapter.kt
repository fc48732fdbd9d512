/*
 * Shows a list of condition strings as rows, drawing the row that matches the text passed to
 * setSelectionPos in red and every other row in white. The selected text lives in one field that
 * every bind compares against, so changing it requires a full rebind. Row clicks go to a listener
 * the caller registers, along with the row's string and position.
 */
package com.garvefen.mobirowinglite.ui.competition.roomlist

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener

import org.jetbrains.anko.textColor

class SelectCondtionItemAdapter(private val barContentList: MutableList<String>, val context: Context) :
        RecyclerView.Adapter<SelectCondtionItemAdapter.MyViewholder>() {

    /**
     * Text of the selected entry. Null matches no row, and if the list holds the same string
     * twice, both rows are highlighted.
     */
    private var description :String? = null

    private var onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<String>? = null

    fun setOnAdapterItemClickListener(onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<String>) {
        this.onAdapterItemClickListener = onAdapterItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCondtionItemAdapter.MyViewholder {
        return MyViewholder(LayoutInflater.from(parent.context).inflate(R.layout.small_condition_item_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return barContentList.size
    }

    /**
     * Selection is by value, not index. notifyDataSetChanged rebinds all rows, so the previous
     * highlight is cleared.
     */
    fun setSelectionPos(des :String){
        description = des
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SelectCondtionItemAdapter.MyViewholder, position: Int) {

        holder.textCondition?.text = barContentList[position]
        holder.linearBg?.setBackgroundColor(ContextCompat.getColor(context, R.color.ebony_clay))

        if (barContentList[position] == description) {
            holder.textCondition?.textColor = ContextCompat.getColor(context, R.color.color_red)
        } else {
            holder.textCondition?.textColor = ContextCompat.getColor(context, R.color.white)
        }
        // Removes any start, top, end or bottom drawable from the text view on each bind.
        holder.textCondition?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)

        // The position is captured when the row is bound. If no listener has been set, the tap
        // does nothing.
        holder.linearBg?.setOnClickListener{
            onAdapterItemClickListener?.onClick(barContentList[position], position)
        }
    }

    inner class MyViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textCondition: TextView? = itemView?.findViewById(R.id.text_condition)
        internal var linearBg: LinearLayout? = itemView?.findViewById(R.id.linear_bg)
    }
}
