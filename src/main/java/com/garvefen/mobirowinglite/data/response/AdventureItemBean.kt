/*
 * Plain holder for an integer adventure_type, a name and a relay_icon string.
 */
package com.garvefen.mobirowinglite.data.response

data class AdventureItemBean(
    val adventure_type: Int,
    val name: String,
    val relay_icon: String
)
