package com.garvefen.sharingcenter.event

/**
 * Asks the share page at this zero-based pager position to capture and save its card.
 */
data class ScreenShotEvent(val position: Int)
