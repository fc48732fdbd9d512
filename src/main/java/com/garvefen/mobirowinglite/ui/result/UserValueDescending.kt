/*
 * Orders users by rounded value, largest first, by subtracting the first user's rounded value from
 * the second's.
 */
package com.garvefen.mobirowinglite.ui.result

import com.garvefen.mobirowinglite.data.response.RoomSync

import java.util.Comparator

import kotlin.math.roundToInt

object UserValueDescending : Comparator<RoomSync.User> {
    override fun compare(o1: RoomSync.User, o2: RoomSync.User): Int {
        return o2.value.roundToInt() - o1.value.roundToInt()
    }
}
