/*
 * Entry tied to a record_id; values and progress may be null.
 */
package com.garvefen.mobirowinglite.data.response

data class Quest(
    val id: Int,
    val record_id: Int,
    val values: String?,
    val progress: Double?
)
