/*
 * Kinds of track item that MarsItem.create builds and MarsInfoModel.createSceneType picks.
 */
package com.garvefen.sport.ui.main.customview.mars

enum class MarsItemType {
    ROCK,
    ROCK2,
    HOLE_S,
    HOLE_M,
    HOLE_L,
    ROBOT,
    HP,
    HP_G,
    GEM1,
    GEM2,
    GEM3,
    CREDIT,
    SILVERY,
    GOLD,
    DIAMOND,
    FALLING_STONE
}
