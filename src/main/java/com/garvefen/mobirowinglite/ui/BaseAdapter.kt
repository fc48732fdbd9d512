/*
 * Base RecyclerView adapter that keeps its items in an in-memory list and counts rows from it,
 * while subclasses create and bind Anko-based view holders. Each add, addAll or clear calls
 * notifyDataSetChanged, so every visible row rebinds.
 */
package com.garvefen.mobirowinglite.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

import org.jetbrains.anko.AnkoComponent

abstract class BaseAdapter<T, UI> : RecyclerView.Adapter<ViewHolder<UI>>() where UI : AnkoComponent<Context> {
    var onItemClickListener: ((Int) -> Unit)? = null
    val data: MutableList<T> = mutableListOf()
    override abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<UI>
    override abstract fun onBindViewHolder(holder: ViewHolder<UI>, position: Int)
    override fun getItemCount(): Int = data.size
    fun add(element: T) {
        data.add(element)
        notifyDataSetChanged()
    }

    fun addAll(elements: Collection<T>) {
        data.addAll(elements)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }


}
