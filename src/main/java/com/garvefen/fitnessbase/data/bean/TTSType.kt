/*
 * Each constant carries an explicit Int value, from 0 to 2, which matches its declaration order.
 */
package com.garvefen.fitnessbase.data.bean

enum class TTSType(val value:Int) {
    EASE_TTS(0),COMPETITION_TTS(1),CUSTOM_WORKOUT_TTS(2)
}
