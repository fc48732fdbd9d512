/*
 * Parameters for starting a competition, identified by a string id and an integer type.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class CompetitionStart(
    val id: String,
    val type: Int,
) : Request()
