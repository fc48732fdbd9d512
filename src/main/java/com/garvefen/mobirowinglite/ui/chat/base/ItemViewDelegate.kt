package com.garvefen.mobirowinglite.ui.chat.base

/** One row type of a MultiTypeAdapter: its layout, the items it shows and how it binds one. */
interface ItemViewDelegate<T> {
    fun getItemViewLayoutId(): Int

    fun isForViewType(o: T, position: Int): Boolean

    fun convert(holder: ViewHolder?, o: T?, position: Int)
}
