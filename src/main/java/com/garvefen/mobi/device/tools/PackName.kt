/*
 * Enumerates five package names; each constant's ordinal follows declaration order.
 */
package com.garvefen.mobi.device.tools

enum class PackName{
    Mobirowinglite,

    Mobifitnesspad,

    Mobifitnessglobal,

    LiXuan,

    Jzao,
}
