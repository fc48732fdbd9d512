/*
 * Singleton BaseBus typed Any; payloads of any type are accepted.
 */
package com.garvefen.community.event

import com.garvefen.core.bus.BaseBus

object RefreshClubHomeBus : BaseBus<Any>()
