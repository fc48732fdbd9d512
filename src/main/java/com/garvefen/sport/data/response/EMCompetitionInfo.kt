/*
 * Competition details; only competition_type and ext are mutable, and ext defaults to empty.
 */
package com.garvefen.sport.data.response

data class EMCompetitionInfo(
    var competition_type: Int,
    val desc: String,
    val device_type: String,
    var ext: String = "",
    val group_id: String,
    val success: Boolean
)
