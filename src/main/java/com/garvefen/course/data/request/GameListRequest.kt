/*
 * Mutable game list query fields, which default to page 0 and num 1.
 */
package com.garvefen.course.data.request

class GameListRequest(
    var device_type: Int = 0,
    var page: Int = 0,
    var num: Int = 1
)
