/*
 * Holds invite fields; position and mobi_id may be null, and device_type defaults to the stored
 * preference at construction.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.ext.getPreferences

data class InvitePlayer (
    val type: Int,
    val competition_type: Int,
    val id: String,
    val position: Int?,
    val mobi_id: Int?,
    val device_type : Int = getPreferences().deviceType
    )
