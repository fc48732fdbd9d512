/*
 * Wraps a single workout id in a Request subclass.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class WorkoutInfoRequest(
    val id: Int
) : Request()
