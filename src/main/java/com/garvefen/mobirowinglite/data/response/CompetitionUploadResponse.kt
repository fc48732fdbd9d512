/*
 * Holds two integer ranks, ever_rank and now_rank, with no other logic.
 */
package com.garvefen.mobirowinglite.data.response

data class CompetitionUploadResponse(
        val ever_rank : Int,
        val now_rank : Int
)
