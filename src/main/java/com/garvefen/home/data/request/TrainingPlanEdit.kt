/*
 * Request subclass holding training plan fields, where only info may be null.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class TrainingPlanEdit(
    val type: Int,
    val week: Int,
    val info: String?,
    val name: String,
    val img_url: String
) : Request()
