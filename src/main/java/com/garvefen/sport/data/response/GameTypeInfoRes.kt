/*
 * Gson fills these properties from snake_case JSON keys for one game chapter's level, lock state,
 * score and rank, with difficulty nested under an extras object.
 */
package com.garvefen.sport.data.response

import com.google.gson.annotations.SerializedName

data class GameTypeInfoRes(
    @SerializedName("game_chapter_id")
    var gameChapterId: Int,
    @SerializedName("level")
    var level: Int,
    @SerializedName("credit")
    var credit: Int,
    @SerializedName("is_lock")
    var isLock: Boolean,
    @SerializedName("max_score")
    var maxScore: Int,
    @SerializedName("user_rank")
    var userRank: Int,
    @SerializedName("extras")
    var extras: Extras
) {
    data class Extras(
        @SerializedName("difficulty")
        var difficulty: Int
    )
}
