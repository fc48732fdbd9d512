/*
 * Request with a required competition_type; desc defaults to the string "match".
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class CompetitionCreate(
        val competition_type: Int,
        val desc: String = "match"
) : Request()
