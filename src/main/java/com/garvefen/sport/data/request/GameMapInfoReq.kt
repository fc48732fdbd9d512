/*
 * Gson writes these under snake_case keys; deviceType falls back to the stored preference value,
 * read at construction whenever it is not passed.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.ext.getPreferences
import com.google.gson.annotations.SerializedName

data class GameMapInfoReq(
    @SerializedName("game_chapter_list")
    var gameChapterList: List<Int>,
    @SerializedName("device_type")
    var deviceType: Int = getPreferences().deviceType
)
