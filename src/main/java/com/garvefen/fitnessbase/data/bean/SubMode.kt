/*
 * An enum with two values whose names keep their mixed case as declared, so valueOf lookups must
 * match that case exactly.
 */
package com.garvefen.fitnessbase.data.bean

enum class SubMode {
    mode,
    Live_Competition_Mode //  直播比赛模式
}
