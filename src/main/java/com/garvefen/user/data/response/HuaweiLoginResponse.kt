/*
 * Carries a login result (success and error flags, account identifiers and a token); an omitted
 * is_register becomes false and is_bind becomes -1.
 */
package com.garvefen.user.data.response

data class HuaweiLoginResponse(
    val success      :Boolean       ,
    val message      :String?       ,
    val is_err       :Boolean       ,
    val  err         :String?       ,
    val is_register  :Boolean = false   ,
    val mobi_id      :Int?         ,
    val openid       :String?      ,
    val is_bind      :Int = -1     ,
    val access_token :String?
)
