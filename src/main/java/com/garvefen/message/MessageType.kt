/*
 * Short string tags that name the kinds of room, competition and chat messages.
 */
package com.garvefen.message

object MessageType {
    const val JOIN_ROOM_TYPE = "join"
    const val LEAVE_ROOM_TYPE = "leave"
    const val UPDATE_ROOM_TYPE = "update"
    const val START_COMPETITION = "start"
    const val FIRST_PLACE = "first"
    const val MEMBER_READY_TYPE = "ready"
    const val KICK_OUT_MEMBER = "kick"
    const val ALL_MEMBER_UPDATE = "synced"
    const val CMD_TEXT = "text"
    const val CMD_IMAGE = "image"
}
