/*
 * Wraps a single province name carried in a response.
 */
package com.garvefen.user.data.response

data class ProvinceBean(
    val province: String
)
