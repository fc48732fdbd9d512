/*
 * Holds two ranks returned for an upload, ever_rank and now_rank.
 */
package com.garvefen.sport.data.response

data class CompetitionUploadResponse(
    val ever_rank: Int,
    val now_rank: Int
)
