/*
 * Immutable value pairing a Long preDate with an isShare boolean flag.
 */
package com.garvefen.mobirowinglite.data.response

data class SharePreBean(
    val preDate: Long,
    val isShare: Boolean
)
