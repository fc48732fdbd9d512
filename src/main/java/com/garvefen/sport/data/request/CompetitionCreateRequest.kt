/*
 * Holds the same fields as CompetitionCreate but extends DeviceTypeRequest and adds limit_num,
 * which defaults to 5.
 */
package com.garvefen.sport.data.request

data class CompetitionCreateRequest(
    val competition_type: Int,
    val desc: String = "match",
    val limit_num: Int = 5
) : DeviceTypeRequest()
