package com.garvefen.sport.ext

import com.garvefen.fitnessbase.SystemTTS
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.motionData.MotionStateMachine

/**
 * Converts "m:ss" to seconds, e.g. " 3 : 05" gives 185. Empty gives 0. A string with no colon, or
 * with non-digits, throws.
 */
fun String.formatTurnSecond(): Int {
    if (this != "") {
        val list = this.split(":")
        return list[0].trim().toInt() * 60 + list[1].trim().toInt()
    } else {
        return 0
    }
}

fun speak(text: String, s: String? = null) {
    val sportMode = MotionStateMachine.sportMode
    // Modes other than these three always speak whenever a speaker instance exists.
    if (sportMode == SportMode.EASE.ordinal) {
        if (preferences.easeTTS == 0) return
    } else if (sportMode == SportMode.WORKOUT.ordinal) {
        if (preferences.customWorkoutTTS == 0) return
    } else if (sportMode == SportMode.COMPETITION.ordinal) {
        if (preferences.competitionTTS == 0) return
    }
    SystemTTS.singleton?.startSpeak(text, s)
}
