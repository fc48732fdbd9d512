/*
 * Read-only data holder pairing an integer id with a left_background string.
 */
package com.garvefen.mobirowinglite.bean

data class SharePicture(
    val id: Int,
    val left_background: String
)
