/*
 * RecyclerView adapter base that inflates one item layout per holder and leaves all binding to
 * `convert`, backed by a public mutable list.
 */
package com.garvefen.fitnessbase.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseImageAdapter<T>(private val layoutId: Int) :
    RecyclerView.Adapter<BaseImageViewHolder>() {
    /**
     * Callers change this list directly and must notify the adapter themselves.
     */
    val data: MutableList<T> = arrayListOf()
    override fun getItemCount(): Int = data.size

    abstract fun convert(holder: BaseImageViewHolder, position: Int)

    override fun onBindViewHolder(holder: BaseImageViewHolder, position: Int) {
        convert(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseImageViewHolder {
        // The parent supplies layout params without the view being attached.
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return BaseImageViewHolder(itemView)
    }

}
