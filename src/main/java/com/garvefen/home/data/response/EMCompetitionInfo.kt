/*
 * Holds competition details; competition_type and ext are mutable, unlike the other fields.
 */
package com.garvefen.home.data.response

data class EMCompetitionInfo(
    var competition_type: Int,
    val desc: String,
    val device_type: String,
    var ext: String,
    val group_id: String,
    val success: Boolean
)
