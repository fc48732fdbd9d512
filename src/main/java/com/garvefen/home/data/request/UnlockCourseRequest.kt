/*
 * Request carrying an episode id and a credit amount as a Double.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class UnlockCourseRequest(
    val episode_id: Int,
    val credit: Double,
) : Request()
