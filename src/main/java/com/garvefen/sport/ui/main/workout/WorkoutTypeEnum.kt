/*
 * Pairs each workout field key, which handleWorkoutData matches against bean types and options-map
 * keys, with a localized display title.
 */
package com.garvefen.sport.ui.main.workout

import com.garvefen.base.ext.getString
import com.garvefen.sport.R

/**
 * Each title is fetched by getString once, when the enum class is initialized, not on every
 * access.
 */
enum class WorkoutTypeEnum(val type: String,val title:String){
    DISTANCE("distance",getString(R.string.sport_distance)),
    TIME("time",getString(R.string.fitness_duration)),
    EASY("easy",getString(R.string.sport_easy)),
    STROKE("stroke",getString(R.string.sport_strokes)),
    RESISTANCE_PERCENTAGE("resistance_percentage",getString(R.string.sport_resistance)),
    SPM("spm",getString(R.string.sport_stroke_frequency)),
    INCLINE("incline",getString(R.string.sport_incline)),
    SPEED("speed",getString(R.string.sport_speed)),
    RPM("rpm",getString(R.string.sport_rpm)),

}
