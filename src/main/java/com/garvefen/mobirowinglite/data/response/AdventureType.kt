package com.garvefen.mobirowinglite.data.response

/**
 * Holds the same three fields as AdventureItemBean: an integer type, a name and a relay_icon.
 */
data class AdventureType(
    val adventure_type: Int,
    val name: String,
    val relay_icon: String
)
