/*
 * Base PagingDataAdapter whose DiffUtil callback delegates item identity and content equality to
 * the two lambdas passed in, and which binds each loaded item through the subclass's init.
 */
package com.garvefen.base.ui.base.vb

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.garvefen.base.ext.BindingViewHolder
import androidx.viewbinding.ViewBinding

abstract class BasePagingAdapter<T : Any, VB : ViewBinding>(onItemSame: (T, T) -> Boolean, onContentSame: (T, T) -> Boolean, val onEmpty: ((Boolean) -> Unit)? = null) : PagingDataAdapter<T, BindingViewHolder<VB>>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return onItemSame.invoke(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return onContentSame.invoke(oldItem, newItem)
    }
}){

    abstract fun init(binding: VB, item: T, position: Int)

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // Emptiness is reported on every count query, so onEmpty can be called many times with the
        // same value, and it receives true while nothing has been submitted.
        onEmpty?.invoke(itemCount == 0)
        return itemCount;
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, i: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        val item = getItem(i)
        item?.also {
            init(holder.binding, it, i)
        }
    }
}
