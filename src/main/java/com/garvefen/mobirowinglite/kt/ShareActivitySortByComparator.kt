/*
 * Sorts CompeRoomSyncList entries in ascending order of value; any other element type fails the
 * cast with ClassCastException.
 */
package com.garvefen.mobirowinglite.kt

import com.garvefen.mobirowinglite.bean.CompeRoomSyncList

class ShareActivitySortByComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {

        val x = a as CompeRoomSyncList
        val y = b as CompeRoomSyncList

        return compareValues(x.value, y.value)
    }
}
