/*
 * Seven required Int fields (mode, page, num, mobi_id, device_type, filter and type), not
 * extending Request.
 */
package com.garvefen.result.data.request

data class SportDataRequest(
    val mode: Int,
    val page: Int,
    val num: Int,
    val mobi_id: Int,
    val device_type: Int,
    val filter: Int,
    val type: Int
)
