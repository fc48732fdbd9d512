/*
 * RecyclerView adapter base that owns the item list and reports its size as the item count. It
 * triggers a full notifyDataSetChanged after every add, addAll or clear, while subclasses create
 * and bind the holders.
 */
package com.garvefen.fitnessbase.oldbase

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.AnkoComponent

abstract class BaseAdapter<E, T : AnkoComponent<in Context>> : RecyclerView.Adapter<ViewHolder<T>>() {
	var onItemClickListener: ((Int) -> Unit)? = null
	private val dataList = ArrayList<E>()

	override fun getItemCount(): Int {
		return dataList.size
	}

	abstract override fun onBindViewHolder(holder: ViewHolder<T>, position: Int)

	abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T>

	fun add(t: E) {
		dataList.add(t)
		notifyDataSetChanged()
	}

	fun addAll(elements: Collection<E>) {
		dataList.addAll(elements)
		notifyDataSetChanged()
	}

	fun clear() {
		dataList.clear()
		notifyDataSetChanged()
	}

	/**
	 * Returns the backing list itself, so changes made through it skip the change notification.
	 */
	val data: MutableList<E> get() = dataList

}
