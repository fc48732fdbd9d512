/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and binds each list
 * element to it.
 */
package com.garvefen.user.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.user.BR

/**
 * 自定义基类Adapter
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseAdapter<T>(val layoutId: Int) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Callers change this list directly, so they must then call notify methods to redraw the rows.
     */
    val dataSet: MutableList<T> = ArrayList()
    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each layout must declare a variable named item; otherwise setVariable returns false and
        // nothing is bound.
        holder.binding.setVariable(BR.item, dataSet[position])
        // Applies the binding now, so a recycled row does not briefly show the previous item.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
        return ViewHolder(binding)
    }
}
