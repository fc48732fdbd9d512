/*
 * Single shared BaseBus instance whose messages may be any object.
 */
package com.garvefen.fitnessbase.base.bus

import com.garvefen.core.bus.BaseBus

object RefreshMainPageBus : BaseBus<Any>()
