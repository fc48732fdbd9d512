package com.garvefen.core.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * A route (such as "mobisport://...") to open in the running app; MainActivity handles it.
 */
data class DeepLinkEvent(val message: String) : LiveEvent
