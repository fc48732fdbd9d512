/*
 * Single shared BaseBus instance whose messages are Boolean values.
 */
package com.garvefen.fitnessbase.base.bus

import com.garvefen.core.bus.BaseBus

object NavigationBus : BaseBus<Boolean>()
