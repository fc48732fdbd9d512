/*
 * Mutable holder for a season's fields; each field defaults to an empty string or zero.
 */
package com.garvefen.course.data.response

class SeasonDetailResponse(
        var end_time: String = "",
        var id: String = "",
        var image_url: String = "",
        var start_time: String = "",
        var title: String = "",
        var state: Int = 0
)
