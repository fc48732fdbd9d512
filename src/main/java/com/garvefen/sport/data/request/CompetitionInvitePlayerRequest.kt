/*
 * DeviceTypeRequest subclass naming a competition_type and a user_id string.
 */
package com.garvefen.sport.data.request

data class CompetitionInvitePlayerRequest(
    val competition_type: Int,
    val user_id: String
) : DeviceTypeRequest()
