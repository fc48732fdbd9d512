/*
 * A single shared BaseBus object whose type argument is Any.
 */
package com.garvefen.sport.utils

import com.garvefen.core.bus.BaseBus

object SportSpeakBus: BaseBus<Any>() {
}
