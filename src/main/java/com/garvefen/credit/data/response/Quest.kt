/*
 * Holds one quest entry with its credit values, nullable progress and completion time, and a
 * mutable title.
 */
package com.garvefen.credit.data.response

data class Quest(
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
