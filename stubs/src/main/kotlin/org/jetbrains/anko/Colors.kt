// Stand-in for Anko's colour helpers (org.jetbrains.anko, facade ColorsKt; Anko is not served by the
// registry).
@file:JvmName("ColorsKt")

package org.jetbrains.anko

/** This RGB colour with full alpha. */
val Int.opaque: Int
    get() = this or 0xff000000.toInt()

/** This colour's RGB with [alpha] (0..255) as its alpha. */
fun Int.withAlpha(alpha: Int): Int {
    return this and 0x00FFFFFF or (alpha shl 24)
}
