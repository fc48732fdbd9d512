/*
 * Read-only data holder with a record's id, type, title, icon and add_time.
 */
package com.garvefen.mobirowinglite.bean

data class Record(
    val add_time: Int,
    val icon: String,
    val id: Int,
    val title: String,
    val type: Int
)
