/*
 * Keeps items in a private list; add, addAll and clear change it and call notifyDataSetChanged, so
 * the whole list rebinds, while subclasses create and bind the ViewHolder<T> views.
 */
package com.garvefen.fitnessbase.base.mvp

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.AnkoComponent

abstract class BaseAdapter<E, T : AnkoComponent<in Context>> : RecyclerView.Adapter<ViewHolder<T>>() {
    private val dataList: MutableList<E> = ArrayList()
    var onItemClickListener: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun add(E: E) {
        dataList.add(E)
        notifyDataSetChanged()
    }

    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the live list itself, so changes made through it skip notifyDataSetChanged.
     */
    val data: MutableList<E>
        get() = dataList

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T>
    abstract override fun onBindViewHolder(holder: ViewHolder<T>, position: Int)

    fun addAll(elements: Collection<E>) {
        dataList.addAll(elements)
        notifyDataSetChanged()
    }
}
