/*
 * Kept data class pairing id with a caller-supplied mobi_id, not extending Request.
 */
package com.garvefen.course.data.request

import androidx.annotation.Keep

@Keep
data class CollectionDetailRequest(
    val id: Int,
    val mobi_id: Int
)
