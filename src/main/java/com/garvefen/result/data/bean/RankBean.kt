/*
 * Holds one ranking entry: an id, an optional avatar and a text score.
 */
package com.garvefen.result.data.bean

data class RankBean(
    val mobi_id: Int,
    val avatar: String?,
    val score: String
)
