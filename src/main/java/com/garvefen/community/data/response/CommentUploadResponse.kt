package com.garvefen.community.data.response

/**
 * A plain class rather than a data class, so it has no generated equals or copy; id defaults to 0
 * when omitted.
 */
class CommentUploadResponse(
    val id: Int =0,
    val success: Boolean
)
