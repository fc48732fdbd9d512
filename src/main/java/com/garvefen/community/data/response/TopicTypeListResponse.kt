/*
 * Topic type list with paging fields and a success flag, all defaulted.
 */
package com.garvefen.community.data.response

data class TopicTypeListResponse(
    var list:List<TopicType> = listOf(),
    var page: Int = 0,
    var num: Int = 0,
    var success: Boolean = false,
    )
