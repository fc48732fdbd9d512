/*
 * Holds four nullable address parts, each defaulting to an empty string, as a plain class rather
 * than a data class.
 */
package com.garvefen.home.data.request

class Extra(
        val province: String? = "",
        val city: String? = "",
        val area: String? = "",
        val address: String? = ""
)
