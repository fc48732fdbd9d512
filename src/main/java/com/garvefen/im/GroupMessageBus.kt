/*
 * A single shared BaseBus instance whose events may be of any type.
 */
package com.garvefen.im

import com.garvefen.core.bus.BaseBus

object GroupMessageBus : BaseBus<Any>()
