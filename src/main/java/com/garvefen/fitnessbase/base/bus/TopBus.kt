/*
 * Single shared BaseBus instance whose messages are Tab values.
 */
package com.garvefen.fitnessbase.base.bus

import com.garvefen.core.bus.BaseBus

object TopBus : BaseBus<Tab>()
