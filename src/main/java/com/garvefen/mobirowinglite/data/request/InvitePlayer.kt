/*
 * Competition invitation payload, not a Request subclass; position and mobi_id may be null, and
 * device_type defaults to SportStateMachine.deviceType's ordinal.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.SportStateMachine

data class InvitePlayer(
    val type: Int,
    val competition_type: Int,
    val id: String,
    val position: Int?,
    val mobi_id: Int?,
    val device_type: Int = SportStateMachine.deviceType.ordinal
)
