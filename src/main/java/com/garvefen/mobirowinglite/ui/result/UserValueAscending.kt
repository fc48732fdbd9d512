/*
 * Orders users by value rounded to the nearest whole number, smallest first, so 2.6 and 3.4
 * compare equal.
 */
package com.garvefen.mobirowinglite.ui.result

import com.garvefen.mobirowinglite.data.response.RoomSync

import java.util.Comparator

import kotlin.math.roundToInt

object UserValueAscending : Comparator<RoomSync.User>{
    override fun compare(o1: RoomSync.User, o2: RoomSync.User): Int {
        return o1.value.roundToInt() - o2.value.roundToInt()
    }
}
