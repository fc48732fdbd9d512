/*
 * Request for the integral task list, filtered by quest_type.
 */
package com.garvefen.mobirowinglite.data.request

data class IntegralTaskListRequest(
    val  quest_type: Int
): Request()
