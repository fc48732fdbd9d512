package com.garvefen.mobirowinglite.event

/**
 * The count of unread IM messages.
 */
data class UnreadEvent(val unread: Int)
