/*
 * Shares one BaseBus instance, typed to Any, across the whole app.
 */
package com.garvefen

import com.garvefen.core.bus.BaseBus

object GameBus : BaseBus<Any>()
