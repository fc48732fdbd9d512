/*
 * Generic data-bound RecyclerView adapter: rows are inflated from layoutId, each item in dataSet
 * is set as the layout's item variable, and a row tap passes its position to itemOnClick.
 */
package com.garvefen.credit.ui.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.credit.BR

abstract class BaseAdapter<T>(@LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<ViewHolder>() {

    var itemOnClick: ((Int) -> Unit)? = null

    override fun getItemCount(): Int = dataSet.size
    /**
     * Edits here are not announced, so callers must notify the adapter after changing the list.
     */
    val dataSet: MutableList<T> = ArrayList<T>()

    @CallSuper
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(
            BR.item,
            dataSet[position]
        )
        // Applies the binding now, so a recycled row does not keep the previous item's values
        // until the next frame.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            itemOnClick?.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            layoutId,
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
