/*
 * Sorts MiniUser entries in descending order of a key chosen by matchType.
 */
package com.garvefen.course.ui.main.livevideo

import kotlin.math.abs

class MiniUserComparator(private val matchType: Int) : Comparator<MiniUser> {
    /**
     * Type 1 uses fixed_time_advanced_distance if positive; others use |fixed_distance_used_time −
     * 100000|, e.g. 95000→5000; otherwise distance.
     */
    private fun MiniUser.sortKey() = if (matchType == 1)
        if (fixed_time_advanced_distance > 0) fixed_time_advanced_distance else distance
    else
        if (fixed_distance_used_time > 0) abs(fixed_distance_used_time.toDouble() - 100_000) else distance
    override fun compare(o1: MiniUser, o2: MiniUser) = compareValues(o2.sortKey(), o1.sortKey())
}
