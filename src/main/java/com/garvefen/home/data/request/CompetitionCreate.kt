/*
 * Request body with a competition type, where desc defaults to "match" when omitted.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class CompetitionCreate(
        val competition_type: Int,
        val desc: String = "match"
) : Request()
