/*
 * Immutable login parameters, not a Request subclass; mobi_product_type defaults to 21.
 */
package com.garvefen.home.data.request

data class Login(
    val login_type: Int,
    val mobi_id: Int?,
    val mobile: String?,
    val unionid: String?,
    val sceneid: Int?,
    val mobi_product_type: Int = 21
)
