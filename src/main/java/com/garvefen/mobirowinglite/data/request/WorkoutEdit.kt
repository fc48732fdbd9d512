/*
 * Carries an id with a new title, description, content and comment; unlike WorkoutAdd, comment has
 * no default and there is no level_type.
 */
package com.garvefen.mobirowinglite.data.request

data class WorkoutEdit(
    val id:Int,
    val title: String,
    val description: String,
    val content: List<com.garvefen.mobirowinglite.data.response.WorkoutInfo.Content>,
    val comment: String,
):Request()
