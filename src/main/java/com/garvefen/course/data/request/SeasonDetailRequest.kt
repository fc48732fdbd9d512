package com.garvefen.course.data.request

/**
 * @property season_id Int 系列课程id
 */
class SeasonDetailRequest(
    var season_id: Int = 0
)
