/*
 * Single shared BaseBus instance whose messages are String values.
 */
package com.garvefen.fitnessbase.base.bus

import com.garvefen.core.bus.BaseBus

object RaceBus: BaseBus<String>()
