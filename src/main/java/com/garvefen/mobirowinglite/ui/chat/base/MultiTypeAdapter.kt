package com.garvefen.mobirowinglite.ui.chat.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows come in several types: each item is shown by the first delegate, in the
 * order they were added, that takes it. The list handed in must be mutable for items to be added.
 */
open class MultiTypeAdapter<T>(datas: List<T>) : RecyclerView.Adapter<ViewHolder>() {
    @Suppress("UNCHECKED_CAST")
    val datas: MutableList<T> = datas as MutableList<T>

    private val delegates = linkedMapOf<Int, ItemViewDelegate<T>>()

    fun addItemViewDelegate(viewType: Int, delegate: ItemViewDelegate<T>) {
        delegates[viewType] = delegate
    }

    override fun getItemViewType(position: Int): Int =
        delegates.entries.firstOrNull { it.value.isForViewType(datas[position], position) }?.key
            ?: throw IllegalArgumentException("No ItemViewDelegate takes the item at $position")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context)
            .inflate(delegates.getValue(viewType).getItemViewLayoutId(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        delegates.getValue(holder.itemViewType).convert(holder, datas[position], position)
    }

    override fun getItemCount(): Int = datas.size
}
