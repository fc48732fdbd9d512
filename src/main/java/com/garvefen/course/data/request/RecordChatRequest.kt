/*
 * Paging parameters for one episode's recorded chat; all fields are mutable.
 */
package com.garvefen.course.data.request

data class RecordChatRequest(
    var page: Int,
    var num: Int,
    var episode_id: Int,
    var device_type: Int,

    )
