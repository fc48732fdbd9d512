/*
 * Holds a game chapter upload result; every constructor parameter has a default value.
 */
package com.garvefen.course.data.response

class GameUploadResponse(
    var game_chapter_id: Int = 1,
    var device_type: Int = 1,
    var score: Int = 1,
    var total_score: Int = 1,
    var state: Boolean = false
)
