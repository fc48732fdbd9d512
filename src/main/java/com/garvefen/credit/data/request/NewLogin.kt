/*
 * Login payload where login_type is required and every other field may be null.
 */
package com.garvefen.credit.data.request

data class NewLogin(
    val mobile: String?,
    val code: String?,
    val sceneid: Int?,
    val unionid: String?,
    val mobi_id: Int?,
    val login_type: Int,
    val area_code: String?

)
