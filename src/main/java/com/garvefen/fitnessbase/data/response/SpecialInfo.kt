/*
 * Carries series flags, finished and total counts and a title; four nullable trailing fields have
 * defaults.
 */
package com.garvefen.fitnessbase.data.response

data class SpecialInfo(
    val series_is_unlocked: Boolean,
    val series_is_finished: Boolean,
    val finished: Int,
    val total: Int,
    val title: String,
    val series: Int,
    val credit : Int? = 0,
    val left_time : String? = "",
    val sub_title : String ? = "",
    val icon : String ? = ""
)
