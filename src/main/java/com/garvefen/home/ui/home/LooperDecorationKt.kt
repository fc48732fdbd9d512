@file:JvmName("LooperDecorationKt")

package com.garvefen.home.ui.home

/**
 * Forces alpha to 0xFF, so 0xFFFFFF becomes 0xFFFFFFFF.
 */
fun Int.getOpaque() = this or 0xFF000000.toInt()

/**
 * Replaces the alpha channel of this color with [alpha], which must be in [0..255].
 */
infix fun Int.withAlpha(alpha: Int) : Int {
    require(alpha in 0..255)
    // White with alpha 20 gives 0x14FFFFFF.
    return this and 0x00FFFFFF or (alpha shl 24)
}
