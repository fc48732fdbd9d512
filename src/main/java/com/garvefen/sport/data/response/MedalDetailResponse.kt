/*
 * Carries delivery details for a medal; success defaults to false.
 */
package com.garvefen.sport.data.response

class MedalDetailResponse(
    val address: String,
    val is_confirmed: Boolean,
    val receiver: String,
    val phone: String,
    val success: Boolean = false
)
