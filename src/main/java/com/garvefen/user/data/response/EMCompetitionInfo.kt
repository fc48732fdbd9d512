/*
 * Plain data for one competition entry; only competition_type and ext can be reassigned.
 */
package com.garvefen.user.data.response

data class EMCompetitionInfo(
    var competition_type: Int,
    val desc: String,
    val device_type: String,
    var ext: String,
    val group_id: String,
    val success: Boolean
)
