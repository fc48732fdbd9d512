/*
 * Immutable value carrying one head_img_path string returned by a response.
 */
package com.garvefen.mobirowinglite.data.response

data class UpHeadImgSucessbean(
    val head_img_path: String
)
