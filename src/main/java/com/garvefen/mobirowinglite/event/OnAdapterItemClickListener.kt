/*
 * Namespaces two generic callbacks that receive an item and its position; only the long-click
 * callback returns a Boolean.
 */
package com.garvefen.mobirowinglite.event

interface OnAdapterItemClickListener {
    interface OnItemClickListener<T> {
        fun onClick(o: T, adapterPosition: Int)
    }
    interface OnItemLongClickListener<T> {
        fun onLongClick(o: T, position: Int):Boolean
    }
}
