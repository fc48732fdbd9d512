/*
 * Pairs an integer type with content typed as Any, so using content needs a cast.
 */
package com.garvefen.home.data.response

data class HomeItem(
    val type: Int,
    val content: Any
)
