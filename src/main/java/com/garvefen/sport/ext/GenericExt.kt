/*
 * Small helpers for the sport screens: converting a colon-separated time to seconds, speaking text
 * through SystemTTS only when the voice setting for the current sport mode is on, and dropping one
 * layer from a progress bar's layered drawable.
 */
package com.garvefen.sport.ext

import android.graphics.drawable.LayerDrawable
import android.widget.ProgressBar
import com.garvefen.fitnessbase.SystemTTS
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.motionData.MotionStateMachine

/**
 * Only the first two fields are read, minutes then seconds; for example, " 1 : 30" gives 1 * 60 +
 * 30 = 90. An empty string gives 0.
 */
fun String.formatTurnSecond(): Int {
    if (this != "") {
        val list = this.split(":")
        return list[0].trim().toInt() * 60 + list[1].trim().toInt()
    } else {
        return 0
    }
}

/**
 * Each of EASE, WORKOUT and COMPETITION is muted when its preference is 0. Any other mode always
 * speaks. s is passed to startSpeak unchanged.
 */
fun speak(text: String, s: String? = null) {
    val sportMode = MotionStateMachine.sportMode
    if (sportMode == SportMode.EASE.ordinal) {
        if (preferences.easeTTS == 0) return
    } else if (sportMode == SportMode.WORKOUT.ordinal) {
        if (preferences.customWorkoutTTS == 0) return
    } else if (sportMode == SportMode.COMPETITION.ordinal) {
        if (preferences.competitionTTS == 0) return
    }
    SystemTTS.singleton?.startSpeak(text, s)
}

/**
 * Drops the layer at [index] of this bar's progress drawable (a LayerDrawable), keeping the other
 * layers and their ids, so that only the progress shows.
 */
fun ProgressBar.removeDrawable(index: Int) {
    val layers = progressDrawable as? LayerDrawable ?: return
    val kept = (0 until layers.numberOfLayers).filter { it != index }
    progressDrawable = LayerDrawable(kept.map { layers.getDrawable(it) }.toTypedArray()).apply {
        // Ids move with their layers to the new indices. For example, removing index 0 of three
        // layers puts old layers 1 and 2 at 0 and 1, with their ids.
        kept.forEachIndexed { i, layer -> setId(i, layers.getId(layer)) }
    }
}
