/*
 * Groups the callback interfaces for item clicks and long presses. Each callback receives the item
 * and its adapter position.
 */
package com.garvefen.user.ui

interface OnAdapterItemClickListener {
    /**
     * 自定义接口点击Item
     */
    fun interface OnItemClickListener<T> {
        fun onClick(item: T, position: Int)
    }

    /**
     * 自定义接口长按Item
     */
    fun interface OnItemLongClickListener<T> {
        fun onLongClick(item: T, position: Int): Boolean
    }

}
