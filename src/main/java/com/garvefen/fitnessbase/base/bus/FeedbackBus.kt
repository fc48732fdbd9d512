/*
 * Single shared BaseBus instance whose messages are Int values.
 */
package com.garvefen.fitnessbase.base.bus

import com.garvefen.core.bus.BaseBus

object FeedbackBus : BaseBus<Int>()
