/*
 * Pairs a list of FeedInfoBean posts with a success flag; data_list is a var, so it can be
 * replaced after construction.
 */
package com.garvefen.community.data.response

class FeedListResponse(
    var data_list: List<FeedInfoBean> = emptyList(),
    val success: Boolean
)
