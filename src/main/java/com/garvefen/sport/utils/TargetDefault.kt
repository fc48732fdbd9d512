/*
 * Target key names, default values held as strings, and integer maximums; BEAN has neither default
 * nor maximum.
 */
package com.garvefen.sport.utils

object TargetDefault {
    const val DURATION = "duration"
    const val DISTANCE = "distance"
    const val BEAN = "bean"
    const val PADDLE = "paddle"
    const val CONSUME = "consume"
    const val DURATION_DEFAULT = "20"
    const val DISTANCE_DEFAULT = "2000"
    const val PADDLE_DEFAULT = "200"
    const val CONSUME_DEFAULT = "200"
    const val paddleMax = 5000
    const val mileageMax = 20000
    const val consumeMax = 2000
    const val durationMax = 180

}
