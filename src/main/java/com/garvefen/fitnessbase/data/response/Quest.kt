/*
 * One quest record with its credit values. Values, progress and complete_time are nullable because
 * they may be absent.
 */
package com.garvefen.fitnessbase.data.response

class Quest(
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
