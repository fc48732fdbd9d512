/*
 * Extends Request with a single required integer field, query_type.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class SeasonHistoryRequest(
    val query_type:Int
):Request()
