/*
 * Wraps one required integer, id, as a Request data class.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class WorkoutDelete(
        val id: Int
) : Request()
