/*
 * Plain LiveEvent that carries a position. It is not a data class, so equality is by reference.
 */
package com.garvefen.fitnessbase.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class DynamicEvent(val position: Int) : LiveEvent
