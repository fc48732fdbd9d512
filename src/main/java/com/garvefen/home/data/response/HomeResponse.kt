/*
 * Wraps the home feed as a non-null list of HomeItem entries.
 */
package com.garvefen.home.data.response

data class HomeResponse(
    val list : List<HomeItem>
)
