/*
 * Mutable process-wide values used as Request defaults; id stays -1 until it is assigned.
 */
package com.garvefen.net.bean

object RequestBean {
    var id = -1

    var deviceType = 0
}
