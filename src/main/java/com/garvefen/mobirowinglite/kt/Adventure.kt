/*
 * Read-only data holder pairing an integer adventure_type with a name string.
 */
package com.garvefen.mobirowinglite.kt

data class Adventure(
    val adventure_type: Int,
    val name: String
)
