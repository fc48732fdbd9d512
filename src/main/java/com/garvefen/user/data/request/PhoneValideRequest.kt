/*
 * Pairs a mobile number with its area code, both held as strings.
 */
package com.garvefen.user.data.request

data class PhoneValideRequest(
    val mobile: String,
    val area_code: String,
)
