/*
 * Sends the unlock_level to unlock, on the net.bean Request base class.
 */
package com.garvefen.user.data.request

import com.garvefen.net.bean.Request

data class UnlockTaskRequest(
    val unlock_level: Int
) : Request()
