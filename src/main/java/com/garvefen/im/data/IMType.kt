package com.garvefen.im.data

/** Whether a message belongs to a one-to-one chat or a group. */
enum class IMType {
    CHAT, GROUP_CHAT
}
