/*
 * Orders room users by descending progress read from a shared map holder; users absent from the
 * map sort after all others.
 */
package com.garvefen.mobirowinglite.ui.play

import com.garvefen.mobirowinglite.data.response.RoomSync
import java.util.Comparator
import kotlin.comparisons.compareValues
import kotlin.jvm.internal.Ref

internal class RoomSyncProgressComparator<T>(private val progressDict: Ref.ObjectRef<Map<RoomSync.User, Float>>) : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(progressDict.element[b as RoomSync.User], progressDict.element[a as RoomSync.User])
}
