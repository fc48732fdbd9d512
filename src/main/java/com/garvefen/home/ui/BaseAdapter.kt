/*
 * Generic RecyclerView adapter that inflates one data-binding layout for every row and binds each
 * element of dataSet to the layout's item variable. It reports row taps by position through an
 * optional callback. Callers fill dataSet and notify the adapter themselves.
 */
package com.garvefen.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.home.BR

abstract class BaseAdapter<T>(
    private val layoutId: Int
) : RecyclerView.Adapter<ViewHolder>() {

    var itemOnClick: ((Int) -> Unit)? = null

    val dataSet = mutableListOf<T>()

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(BR.item, dataSet[position])
        holder.binding.executePendingBindings()
        // The listener captures the position of this bind and is replaced each time the holder is
        // rebound.
        holder.itemView.setOnClickListener { itemOnClick?.invoke(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
