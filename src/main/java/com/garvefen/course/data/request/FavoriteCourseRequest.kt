/*
 * Body extending Request that carries an action code plus an episode id and type.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class FavoriteCourseRequest(
    val action: Int,
    val episode_id: Int,
    val episode_type: Int,
) : Request()
