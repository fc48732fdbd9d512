/*
 * Holds only an integer id; a WorkoutInfo of the same name also exists in the response package.
 */
package com.garvefen.mobirowinglite.data.request

data class WorkoutInfo(
    val id:Int,
):Request()
