/*
 * Bundles an edited workout's text, WorkoutInfo.Content list, level, intensity and optional
 * openness flag into a Request subclass.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request
import com.garvefen.result.data.response.WorkoutInfo

data class WorkoutEdit(
    val id: Int,
    val title: String,
    val description: String,
    val content: MutableList<WorkoutInfo.Content>,
    val comment: String,
    val level_type: Int,
    val intensity: Int,
    val is_open: Int? = 0
) : Request()
