/*
 * Holds evaluation fields. mobi_id defaults to Mobi.id as read when each instance is built, and
 * tag and description default to a single space.
 */
package com.garvefen.result.data.response

import com.garvefen.fitnessbase.base.Mobi

data class EvaluateDesBean(
    val episode_id: Int,
    val mobi_id: Int = Mobi.id,
    var intention: Int = 0,
    var level: Int = 0,
    var rate: Int = 0,
    var verticalType: Int? = 0,
    var tag: String? = " ",
    var description: String? = " ",
)
