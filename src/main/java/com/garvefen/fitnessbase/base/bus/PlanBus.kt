/*
 * Single shared BaseBus instance carrying an Int and two Strings per message.
 */
package com.garvefen.fitnessbase.base.bus

import com.garvefen.core.bus.BaseBus

import kotlin.Triple

/**
 * Single shared BaseBus instance whose messages are Triple<Int, String, String> values.
 */
object PlanBus : BaseBus<Triple<Int, String, String>>()
