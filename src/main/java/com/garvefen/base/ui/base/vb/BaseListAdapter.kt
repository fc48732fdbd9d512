/*
 * Base RecyclerView adapter that keeps its rows in a lazily created ArrayList and hands each bound
 * row's ViewBinding, item and position to the subclass's init.
 */
package com.garvefen.base.ui.base.vb

import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.BindingViewHolder
import androidx.viewbinding.ViewBinding

abstract class BaseListAdapter<M, T : ViewBinding> : RecyclerView.Adapter<BindingViewHolder<T>>() {
    open var mList: ArrayList<M>? = null

    abstract fun init(binding: T, item: M, position: Int)

    open fun clear() {
        mList?.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A list that has not been created yet counts as zero rows.
        return mList?.size ?: 0
    }

    /**
     * Copies the given items into the adapter's own list rather than keeping the caller's list,
     * then redraws all rows.
     */
    open fun setData(list: List<M>) {
        if (mList == null) mList = ArrayList()
        mList?.clear()
        mList?.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T>, i: Int) {
        init(holder.binding, mList!![i], i)
    }
}
