/*
 * One banner entry with status, link, image, router and finished-of-total progress.
 */
package com.garvefen.fitnessbase.data.response

data class TaskBannerBean(
    val status: Int,
    val url: String,
    val title: String,
    val image: String,
    val router: String,
    val finished: Int,
    val total: Int
)
