/*
 * Pairs a list of FeedLikeBean entries with a success flag; the list is empty unless supplied.
 */
package com.garvefen.community.data.response

class FeedLikeListResponse(
    val data_list: List<FeedLikeBean> = emptyList(),
    val success: Boolean
)
