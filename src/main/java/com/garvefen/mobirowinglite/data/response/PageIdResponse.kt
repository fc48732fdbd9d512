/*
 * Holds a shop_id together with a success flag.
 */
package com.garvefen.mobirowinglite.data.response

data class PageIdResponse(
    val shop_id: Int,
    val success: Boolean
)
