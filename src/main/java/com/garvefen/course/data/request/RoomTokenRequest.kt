/*
 * Request body asking for a room token for one episode.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class RoomTokenRequest(
    val episode_id: Int,
): Request()
