/*
 * String keys for sport events such as start, pause, stop, complete, distance and connect.
 */
package com.garvefen.sport.utils

object SpeakType{
    const val ANIMATION = "animation"
    const val DISTANCE = "distance"
    const val HALF = "half"
    const val SPORT_COMPLETE = "complete"
    const val SPORT_STOP = "stop"
    const val SPORT_PAUSE = "pause"
    const val SPORT_START = "start"
    const val FIRST_ONE = "first_one"
    const val CONNECT = "connect"

}
