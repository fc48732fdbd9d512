/*
 * Marker event type with no fields, implementing LiveEventBus's LiveEvent.
 */
package com.garvefen.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class RestartEvent : LiveEvent
