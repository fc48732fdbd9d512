/*
 * Data class that pairs an id with an apply_status integer, both immutable.
 */
package com.garvefen.community.data.request

data class ApplyActionRequest(
    val id:Int,
    val apply_status:Int
)
