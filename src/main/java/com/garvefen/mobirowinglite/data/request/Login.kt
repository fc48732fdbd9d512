/*
 * Login body; mobi_id, mobile, unionid and sceneid are nullable but have no defaults, so callers
 * pass null explicitly for unused ones.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.fitnessbase.ext.DEVICE_TOKEN

data class Login(
    val login_type: Int,
    val mobi_id: Int?,
    val mobile: String?,
    val unionid: String?,
    val sceneid: Int?,
    val mobi_device_token: String = DEVICE_TOKEN,
    val mobi_product_type: Int = 21
)
