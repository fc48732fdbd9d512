/*
 * Holds one quest record; values, progress and complete_time may be null, and only title is
 * mutable.
 */
package com.garvefen.fitnessbase.data.bean

data class QuestBean(
    val id: Int,
    val record_id: Int,
    val values: String?,
    val progress: Double?,
    val icon: String,
    var title: String,
    val credit: Int,
    val type: Int,
    val complete_time: String?,
    val real_credit: Int
)
