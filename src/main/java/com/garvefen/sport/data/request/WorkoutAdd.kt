/*
 * Extends Request with a title, a description, a list of WorkoutInfo.Content items and two
 * integers, intensity and level_type; comment defaults to empty, and is_open, the only var,
 * defaults to zero.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request
import com.garvefen.result.data.response.WorkoutInfo

data class WorkoutAdd(
        val title: String,
        val description: String,
        val content: List<WorkoutInfo.Content>,
        val intensity: Int,
        val level_type: Int,
        val comment: String = "",
        var is_open: Int=0
) : Request()
