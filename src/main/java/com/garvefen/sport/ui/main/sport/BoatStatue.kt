/*
 * Three states of a boat's motion: started, paused or stopped.
 */
package com.garvefen.sport.ui.main.sport

enum class BoatStatue {
    START, PAUSE, STOP
}
