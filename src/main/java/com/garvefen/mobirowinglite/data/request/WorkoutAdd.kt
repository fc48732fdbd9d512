/*
 * Carries title, description, content items and level_type; comment has a default, so callers may
 * omit it.
 */
package com.garvefen.mobirowinglite.data.request

data class WorkoutAdd(
    val title: String,
    val description: String,
    val content: List<com.garvefen.mobirowinglite.data.response.WorkoutInfo.Content>,
    val level_type: Int,
    val comment: String = "",
): Request()
