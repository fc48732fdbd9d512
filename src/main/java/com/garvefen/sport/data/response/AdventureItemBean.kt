/*
 * Plain data holder pairing an adventure type number with its name and icon string.
 */
package com.garvefen.sport.data.response

data class AdventureItemBean(
    val adventure_type: Int,
    val name: String,
    val relay_icon: String
)
