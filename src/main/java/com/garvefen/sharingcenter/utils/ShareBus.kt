/*
 * One shared BaseBus instance for payloads of any type, with no members of its own.
 */
package com.garvefen.sharingcenter.utils

import com.garvefen.core.bus.BaseBus

object ShareBus : BaseBus<Any>() {

}
