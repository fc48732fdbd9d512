/*
 * Holds a mobile id, device type and competition type as one immutable payload.
 */
package com.garvefen.sport.data.request

data class EMInvitePlayer(
    val mobi_id: Int,
    val device_type: Int,
    val competition_type : Int
)
