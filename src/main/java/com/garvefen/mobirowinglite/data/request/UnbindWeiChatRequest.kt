/*
 * Carries the single unionid value as a Request subtype.
 */
package com.garvefen.mobirowinglite.data.request

data class UnbindWeiChatRequest(val unionid:String):Request()
