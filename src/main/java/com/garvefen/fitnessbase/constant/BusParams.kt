/*
 * Holds one shared string constant, the room sync key.
 */
package com.garvefen.fitnessbase.constant

object BusParams {
    const val ROOM_SYNC = "room_sync"
}
