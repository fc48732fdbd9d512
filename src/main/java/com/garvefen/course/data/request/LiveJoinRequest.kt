/*
 * Request that pairs an episode_id with an is_live int, and neither field has a default.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class LiveJoinRequest(
    val episode_id: Int,
    val is_live: Int
):Request()
