/*
 * Orders items by position, casting each one to a room sync user, so only such users can be
 * compared.
 */
package com.garvefen.mobirowinglite.ui.play

import com.garvefen.mobirowinglite.data.response.RoomSync
import java.util.Comparator
import kotlin.comparisons.compareValues

class PlayUISortByPosition<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // If position is nullable, compareValues ranks a null before any value.
        return compareValues((o1 as RoomSync.User).position, (o2 as RoomSync.User).position)
    }
}
