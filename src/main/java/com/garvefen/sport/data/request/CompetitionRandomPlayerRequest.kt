/*
 * DeviceTypeRequest with a competition_type and an exclude string; num defaults to 10.
 */
package com.garvefen.sport.data.request

data class CompetitionRandomPlayerRequest(
    val competition_type: Int,
    val num: Int = 10,
    val exclude: String
) : DeviceTypeRequest()
