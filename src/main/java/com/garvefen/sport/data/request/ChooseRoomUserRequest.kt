/*
 * This is a plain class, not a data class, so equality is by identity; action_type defaults to 0.
 */
package com.garvefen.sport.data.request

class ChooseRoomUserRequest(
        val competition_type: Int,
        val page: Int,
        val num: Int,
        val action_type: Int = 0
) : com.garvefen.net.bean.Request()
