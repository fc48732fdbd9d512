/*
 * Wraps one season id, which Gson writes under "season_id"; it defaults to 0.
 */
package com.garvefen.user.data.request

import com.google.gson.annotations.SerializedName

data class SeasonDetailReq(
    @SerializedName("season_id")
    var seasonId: Int=0
)
