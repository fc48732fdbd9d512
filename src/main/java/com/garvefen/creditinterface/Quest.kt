/*
 * Holds one quest's fields; as a data class, equality and copy use every field, and only title is
 * mutable.
 */
package com.garvefen.creditinterface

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
