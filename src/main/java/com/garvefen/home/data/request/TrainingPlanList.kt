/*
 * Request subclass carrying only the week value, with no defaults or nullable fields.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class TrainingPlanList(
    val week: Int
) : Request()
