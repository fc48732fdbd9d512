/*
 * Carries the portrait value returned after a head image upload.
 */
package com.garvefen.user.data.response

data class UploadHeadImgResponse(
    val portrait: String
)
