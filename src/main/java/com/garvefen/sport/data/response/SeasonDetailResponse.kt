/*
 * Plain, non-data class with one mutable level id string, empty by default, so it has no generated
 * equals.
 */
package com.garvefen.sport.data.response

class SeasonDetailResponse(var competition_level_id: String = "")
