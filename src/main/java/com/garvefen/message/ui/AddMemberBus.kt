/*
 * Single shared bus that accepts payloads of any type and inherits all its behaviour from BaseBus.
 */
package com.garvefen.message.ui

import com.garvefen.core.bus.BaseBus

object AddMemberBus : BaseBus<Any>()
