/*
 * Holds the poster, item name, user id and URL for sharing an item.
 */
package com.garvefen.mobirowinglite.data.response

data class ShareGoodsData(
    val poster: String,
    val item_name: String,
    val userId: String,
    val url: String
)
