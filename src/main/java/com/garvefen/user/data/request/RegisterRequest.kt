/*
 * Registration payload of mobile, code and area code; enterprise_id defaults to 19,
 * mobi_product_type to 21.
 */
package com.garvefen.user.data.request

data class RegisterRequest(
    val mobile: String,
    val code: String,
    val area_code: String, // 国际区号
    val enterprise_id: Int = 19,
    val mobi_product_type: Int = 21
)
