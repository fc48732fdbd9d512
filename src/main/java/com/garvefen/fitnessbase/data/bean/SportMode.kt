/*
 * A fixed set of eleven constants whose ordinals follow declaration order, starting with REST at
 * zero.
 */
package com.garvefen.fitnessbase.data.bean

enum class SportMode {
    REST, EASE, WORKOUT, COMPETITION, ADVENTURE, COURSE, SMART, GAME, LIVE, PHYSICAL_TEST, OFFICIAL_COMPETITION
}
