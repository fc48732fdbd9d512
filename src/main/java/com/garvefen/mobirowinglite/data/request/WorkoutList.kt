/*
 * Carries two integer type filters along with the page and page_num paging values.
 */
package com.garvefen.mobirowinglite.data.request

data class WorkoutList(
    val data_type: Int,
    val level_type: Int,
    val page: Int,
    val page_num: Int,
):Request()
