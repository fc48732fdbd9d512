/*
 * Has the same single unionid field and fitnessbase Request base as UnbindWeiChatRequest; only the
 * type name differs.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

data class Unionid(
    val unionid:String
):Request()
