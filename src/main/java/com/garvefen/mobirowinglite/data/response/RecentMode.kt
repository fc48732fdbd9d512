/*
 * Carries a content string and a mode type, both nullable, so either may be absent.
 */
package com.garvefen.mobirowinglite.data.response

data class RecentMode(
    val content: String?,
    val mode_type: Int?
)
