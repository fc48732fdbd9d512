/*
 * Adapts a mutable list of flagged messages for a RecyclerView. The Boolean in each pair picks one
 * of two item layouts, through the view type.
 */
package com.garvefen.credit.ui.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.credit.R

class MessageAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Each pair is (side flag, message text). Callers change this list directly and must notify
     * the adapter themselves.
     */
    val dataSet = mutableListOf<Pair<Boolean, String>>()

    override fun getItemCount(): Int = dataSet.size

    /**
     * true maps to -1 and false to 0. onCreateViewHolder checks for exactly -1, so (true, "hi")
     * gets credit_item_message_l and any other type gets _r.
     */
    override fun getItemViewType(position: Int): Int =
        if (dataSet[position].first) -1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                if (viewType == -1) R.layout.credit_item_message_l
                else R.layout.credit_item_message_r,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }
}
