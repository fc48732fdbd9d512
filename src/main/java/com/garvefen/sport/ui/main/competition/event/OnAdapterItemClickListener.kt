/*
 * Groups two generic callbacks, one for item taps and one for long presses, each given the item
 * and its adapter position.
 */
package com.garvefen.sport.ui.main.competition.event

interface OnAdapterItemClickListener {

    interface OnItemClickListener<T> {
        fun onClick(item: T, position: Int)
    }

    interface OnItemLongClickListener<T> {
        fun onLongClick(item: T, position: Int): Boolean
    }
}
