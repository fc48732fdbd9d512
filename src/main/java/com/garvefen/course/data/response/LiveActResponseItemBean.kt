/*
 * Holds one live-activity response as lists of per-participant entries for calorie, distance,
 * resistance, heart rate, rpm, speed and spm, plus a separate mini list and two counts. Every list
 * is a CopyOnWriteArrayList, so iterating it while another thread writes never throws
 * ConcurrentModificationException, but each write copies the whole backing array.
 */
package com.garvefen.course.data.response

import java.util.concurrent.CopyOnWriteArrayList

/**
 * total_num and mini_total_num are mutable fields set apart from the list sizes, and nothing here
 * keeps them equal to those sizes.
 */
data class LiveActResponseItemBean(
    val calorie: CopyOnWriteArrayList<Calorie>,
    val distance: CopyOnWriteArrayList<Distance>,
    val mini: CopyOnWriteArrayList<LiveItemBean>,
    val resistance: CopyOnWriteArrayList<Resistance>,
    val heartrate: CopyOnWriteArrayList<Heartrate>,
    val rpm: CopyOnWriteArrayList<Rpm>,
    val speed: CopyOnWriteArrayList<Speed>,
    val spm: CopyOnWriteArrayList<Spm>,
    var total_num: Int,
    var mini_total_num: Int
) {
    /**
     * Only Calorie, Distance and Speed carry a device, and it may be null.
     */
    data class Calorie(
        var calorie: Double,
        val mobi_id: String,
        val avatar: String,
        val nickname: String,
        val device: String?
    )

    data class Distance(
        var distance: Double,
        val mobi_id: String,
        val avatar: String,
        val nickname: String,
        val fixed_time_advanced_distance: Int,
        val device: String?
    )

    /**
     * Unlike the other entries, mobi_id here is an Int rather than a String, so matching against
     * them needs a conversion.
     */
    data class LiveItemBean(
        var distance: Double,
        var duration: Double,
        var mobi_id: Int,
        val fixed_time_advanced_distance: Int
    )

    data class Resistance(
        var resistance: Double,
        val mobi_id: String,
        val avatar: String,
        val nickname: String
    )

    data class Heartrate(
        var heartrate: Double,
        val mobi_id: String,
        val avatar: String,
        val nickname: String
    )

    data class Rpm(
        var rpm: Double,
        val mobi_id: String,
        val avatar: String,
        val nickname: String
    )

    data class Speed(
        var speed: Double,
        val mobi_id: String,
        val avatar: String,
        val nickname: String,
        val device: String?
    )

    data class Spm(
        var spm: Double,
        val mobi_id: String,
        val avatar: String,
        val nickname: String
    )
}
