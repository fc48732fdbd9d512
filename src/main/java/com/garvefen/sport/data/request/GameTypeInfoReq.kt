/*
 * Gson writes gameId and deviceType under snake_case keys; deviceType comes from preferences at
 * construction when not given.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.ext.getPreferences
import com.google.gson.annotations.SerializedName

data class GameTypeInfoReq (
    @SerializedName("game_id")
    var gameId: Int,
    @SerializedName("device_type")
    var deviceType: Int = getPreferences().deviceType
)
