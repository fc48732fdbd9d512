package com.garvefen.mobirowinglite.event

/**
 * An article id and a position, sent to the comment page as "id::position".
 */
data class IdEvent(val id: Int, val position: Int)
