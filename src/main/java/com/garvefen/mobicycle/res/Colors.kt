/*
 * Defines the app's color palette as top-level ARGB Int values that can be passed straight to
 * setColor or setStroke. Each is built from a 24-bit RGB literal, and Anko's opaque sets the alpha
 * byte to 0xFF so the color draws fully opaque. The last three use withAlpha instead, which gives
 * one fully transparent value and two half-transparent ones.
 */
package com.garvefen.mobicycle.res

import android.graphics.Color
import org.jetbrains.anko.opaque
import org.jetbrains.anko.withAlpha

/**
 * opaque is needed because a bare literal such as 0xFFFFFF has an alpha byte of 0 as an Android
 * color Int, so it would draw nothing.
 */
val white = 0xFFFFFF.opaque

val gray = 0xE6E7EC.opaque

val charade = 0x2D2F3B.opaque

val jumbo = 0xBBBCC4.opaque

val lynch = 0x7B85A1.opaque

val orange = 0xFF702F.opaque

val shark = 0x1F2029.opaque

val watermelon = 0xFF5064.opaque

val storm_gray = 0x747789.opaque

val cornflower_blue = 0xB9BCCF.opaque

val heliotrope = 0x9B83FF.opaque

val comet = 0x51596E.opaque

val charade_2 = 0x232531.opaque

val flamenco = 0xFF8110.opaque

val black = 0x000000.opaque

val dolphin = 0x6B6A77.opaque

val mid_gray = 0x6A6A77.opaque

val ghost = 0xC8CCD2.opaque

val bright_gray = 0x3B3D4B.opaque

val spun_pearl = 0xA5A7B6.opaque

val carnation = 0xF24860.opaque

val ripe_lemon = 0xF8E71C.opaque

val trout = 0x4A4C5D.opaque

val malibu_2 = 0x65A9FF.opaque

val mako = 0x454857.opaque

val piper = 0xC55724.opaque

val santa_fe = 0xAC6C4E.opaque

val mirage = 0x1B293A.opaque

val sulu = 0x9BF396.opaque

val tan_hide = 0xFB8C53.opaque

val la_palma = 0x29C018.opaque

val shamrock = 0x33DE73.opaque

val flamingo = 0xED5739.opaque

val santas_gray = 0xA3A5B3.opaque

val spring_green = 0x28FF52.opaque

val screamin_green = 0x86F460.opaque

val bright_sun = 0xFFD03E.opaque

val lotus = 0x753B3B.opaque

val fiord = 0x495673.opaque

val mineral_green = 0x486A55.opaque

val transparent = Color.TRANSPARENT.withAlpha(0)

/**
 * withAlpha(128) replaces the alpha byte with 0x80, so 0x4DBFFF becomes 0x804DBFFF, which is about
 * 50% opacity.
 */
val malibu = 0x4DBFFF.withAlpha(128)

val malibu_dark = 0x7889FF.withAlpha(128)
