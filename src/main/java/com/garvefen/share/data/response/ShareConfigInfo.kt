/*
 * Response model carrying a single share-config value, the left background string.
 */
package com.garvefen.share.data.response

data class ShareConfigInfo(
    val left_background: String
)
