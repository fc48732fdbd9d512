/*
 * Request subclass carrying a single required content string and nothing else.
 */
package com.garvefen.community.data.request

import com.garvefen.net.bean.Request

data class SearchClubRequest(
    val content: String
) : Request()
