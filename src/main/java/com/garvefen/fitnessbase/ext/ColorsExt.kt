/*
 * Defines an opaque extension and named ARGB color constants built from 24-bit RGB literals.
 */
package com.garvefen.fitnessbase.ext

import android.graphics.Color

/** The color with its alpha channel forced to fully opaque. */
val Int.opaque get() = this or 0xFF000000.toInt()
/**
 * For example, 0x2D2F3B or 0xFF000000 gives 0xFF2D2F3B. Color.WHITE and Color.BLACK are already
 * opaque, so they stay unchanged.
 */
val white = Color.WHITE.opaque
val gray_course = 0xA5A7B6.opaque
val charade = 0x2D2F3B.opaque
val lynch = 0x7B85A1.opaque
val shark = 0x1F2029.opaque
val watermelon = 0xFF5064.opaque
val storm_gray = 0x747789.opaque
val comet = 0x51596E.opaque
val black = Color.BLACK.opaque
val dolphin = 0x6B6A77.opaque
val mid_gray = 0x6A6A77.opaque
val ghost = 0xC8CCD2.opaque
val la_palma = 0x29C018.opaque
val ebony_clay = 0x242C42.opaque
val gray_chat = 0x4E5A78.opaque
val green_point = 0x2ADE2A.opaque
val red = 0xFF5064.opaque
