/*
 * Carries a file name, token and success flag; name and token default empty.
 */
package com.garvefen.user.data.response

data class QiniuResponse(val filename: String = "", val token: String = "", val success: Boolean)
