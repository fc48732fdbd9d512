/*
 * Holds one entry of image path, introduction, title and id, all required.
 */
package com.garvefen.community.data.response

data class MediaInfieldResponse(
    val img_path: String,
    val introduction: String,
    val title: String,
    val id: Int
)
