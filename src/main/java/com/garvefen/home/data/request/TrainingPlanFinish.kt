/*
 * Request subclass holding a required id, with state defaulting to 1.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class TrainingPlanFinish(
    val id: Int,
    val state: Int = 1
) : Request()
