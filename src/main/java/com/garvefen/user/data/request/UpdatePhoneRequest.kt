/*
 * Carries the new mobile number, its area code and a code, on the net.bean Request base.
 */
package com.garvefen.user.data.request

import com.garvefen.net.bean.Request

data class UpdatePhoneRequest(
    val mobile: String,
    val area_code: String,
    val code: String
) : Request()
