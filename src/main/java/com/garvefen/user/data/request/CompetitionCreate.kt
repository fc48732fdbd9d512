/*
 * Competition creation body, with desc defaulting to "match" when omitted.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

data class CompetitionCreate(
    val competition_type: Int,
    val desc: String = "match",
) : Request()
