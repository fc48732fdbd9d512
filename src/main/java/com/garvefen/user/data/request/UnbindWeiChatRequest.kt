/*
 * Carries only a unionid, plus whatever the fitnessbase Request base class adds.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

data class UnbindWeiChatRequest(
    val unionid:String
):Request()
