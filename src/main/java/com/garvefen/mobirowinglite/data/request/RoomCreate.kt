/*
 * Room creation request; name defaults to the current user's nickname, plus inherited device and
 * user fields.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.data.Mobi

data class RoomCreate constructor(
    val type: Int, val name: String = Mobi.user!!.nickname
) : Request()
