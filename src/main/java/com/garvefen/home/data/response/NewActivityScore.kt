/*
 * Immutable holder of three strings: a router, an icon and a title.
 */
package com.garvefen.home.data.response

data class NewActivityScore(
    val router: String,
    val icon: String,
    val title: String
)
