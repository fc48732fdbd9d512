/*
 * Wraps a single integer quest_type in a data class extending Request.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

data class IntegralTaskListRequest(
    val quest_type: Int
) : Request()
