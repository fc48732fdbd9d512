/*
 * Carries one song sheet's id, image URL, tag, name, store and num.
 */
package com.garvefen.mobirowinglite.data.response

data class BikeSongSheet(
    val id: Int,
    val img_url: String,
    val tag: Int,
    val name: String,
    val store: String,
    val num: Int
)
