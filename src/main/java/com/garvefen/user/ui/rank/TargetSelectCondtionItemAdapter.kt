/*
 * RecyclerView adapter for a list of condition strings. The first item acts as a header with a
 * down-arrow icon, and later items are plain text. setSelectionPos records a selected string and
 * redraws every row, and a click reports the item text and position to an optional listener.
 */
package com.garvefen.user.ui.rank

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.user.R
import com.garvefen.user.ui.OnAdapterItemClickListener
import org.jetbrains.anko.textColor

class TargetSelectCondtionItemAdapter(
        private val barContentList: MutableList<String>,
        val context: Context
) : RecyclerView.Adapter<TargetSelectCondtionItemAdapter.MyViewholder>() {


    private var onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<String>? = null

    /**
     * Matched by text equality, so every row after the first whose text equals this value is
     * highlighted.
     */
    private var description:String? = null


    fun setOnAdapterItemClickListener(onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<String>
                                      ) {
        this.onAdapterItemClickListener = onAdapterItemClickListener
    }

    fun setSelectionPos(des:String) {
        this.description = des
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return barContentList.size
    }

    override fun onBindViewHolder(holder: MyViewholder, i: Int) {
        holder.textCondition?.apply {
            text = barContentList[i]
        }
        // Position 0 never takes the jok color, even when its text matches. Example: for
        // ["All","Run","Walk"] after setSelectionPos("Walk"), row 0 is white, row 1 is white_30
        // and row 2 is jok.
        if(i != 0 && barContentList[i] == description){
            holder.textCondition?.apply {
                textColor = ContextCompat.getColor(context, R.color.jok)
            }
        }else{
            if(i == 0){
                holder.textCondition?.apply {
                    textColor = ContextCompat.getColor(context, R.color.white)
                }
            } else {
                holder.textCondition?.apply {
                    textColor = ContextCompat.getColor(context, R.color.white_30)
                }
            }
        }

        if (i == 0){
            val drawableNormal:Drawable? = ContextCompat.getDrawable(context, R.drawable.user_menu_down_icon)
            holder.textCondition?.apply {
                setCompoundDrawablesWithIntrinsicBounds(null, null, drawableNormal, null)
            }
        } else holder.textCondition?.apply {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        holder.textCondition?.apply {
            // The click listener is replaced on each bind and captures this row's position i; with
            // no listener set, a click does nothing.
            setOnClickListener {
                    onAdapterItemClickListener?.apply {
                        onClick(barContentList[i], i)
                    }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewholder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.user_small_condition_item_layout, viewGroup, false)
        return MyViewholder(view)
    }

    inner class MyViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because findViewById returns null when the inflated layout lacks
         * text_condition, and every use goes through a safe call.
         */
        internal var textCondition: TextView? = null
        init {
            textCondition = itemView.findViewById(R.id.text_condition)
        }
    }
}
