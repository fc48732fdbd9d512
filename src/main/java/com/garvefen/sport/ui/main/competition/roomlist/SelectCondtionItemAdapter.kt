/*
 * Lists condition strings and shows the one equal to the stored description in red and the rest in
 * white. Taps are reported to the listener with the string and its position. setSelectionPos
 * stores the selected text and redraws every row. Matching is by string equality, so every equal
 * string is highlighted.
 */
package com.garvefen.sport.ui.main.competition.roomlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.competition.event.OnAdapterItemClickListener

import org.jetbrains.anko.textColor

class SelectCondtionItemAdapter(private val barContentList: List<String>, val context : Context) :
        RecyclerView.Adapter<SelectCondtionItemAdapter.MyViewholder>() {

    /**
     * Stays null until set; taps before then do nothing.
     */
    private var onAdapterItemClickListener : OnAdapterItemClickListener.OnItemClickListener<String>? = null


    /**
     * Null until setSelectionPos runs, so at first no row matches and all rows are white.
     */
    private var description : String? = null

    override fun getItemCount() = barContentList.size

    fun setOnAdapterItemClickListener(onAdapterItemClickListener : OnAdapterItemClickListener.OnItemClickListener<String>){
        this.onAdapterItemClickListener = onAdapterItemClickListener
    }

    fun setSelectionPos(des : String){
        description = des
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewholder, position: Int) {

        holder.textCondition?.text = barContentList[position]
        holder.linearBg?.setBackgroundColor(ContextCompat.getColor(context,R.color.white_02))
        if(barContentList[position] == description){
            holder.textCondition?.textColor = ContextCompat.getColor(context,R.color.color_red)
        }else{
            holder.textCondition?.textColor = ContextCompat.getColor(context,R.color.white)
        }
        // Clears any compound drawables on the text view, since the holder's view is reused for
        // other rows.
        holder.textCondition?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)

        holder.linearBg?.setOnClickListener {

            // Uses the position captured at bind time, which stays current because setSelectionPos
            // rebinds all rows.
            onAdapterItemClickListener?.onClick(barContentList[position], position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewholder {
        return MyViewholder(LayoutInflater.from(parent.context).inflate(R.layout.sport_small_condition_item_layout,parent,false))
    }

    inner class MyViewholder(itemView: View):RecyclerView.ViewHolder(itemView){
        /**
         * Nullable because findViewById returns null when the layout lacks the id; the safe calls
         * in binding then skip that view.
         */
        internal var textCondition : TextView? = itemView.findViewById(R.id.text_condition)
        internal var linearBg : LinearLayout? = itemView.findViewById(R.id.linear_bg)
    }
}
