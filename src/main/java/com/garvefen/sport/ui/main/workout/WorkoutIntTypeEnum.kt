/*
 * Gives the four bar kinds integer codes, 1 through 4.
 */
package com.garvefen.sport.ui.main.workout

enum class WorkoutIntTypeEnum(val type: Int) {
    TIME(1),
    DISTANCE(2),
    EASY(3),
    STROKE(4),
}
