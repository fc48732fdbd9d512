/*
 * Immutable record of five non-null fields, where sex is an Int and the rest are Strings.
 */
package com.garvefen.fitnessbase.data.bean

data class WeChatUserInfo(
    val openid:String,
    val nickname:String,
    val sex:Int,
    val headimgurl:String,
    val unionid:String
)
