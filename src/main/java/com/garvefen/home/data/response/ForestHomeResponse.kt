/*
 * Gson maps the snake_case JSON keys to these energy and activity fields, and nickname may be
 * null.
 */
package com.garvefen.home.data.response

import com.google.gson.annotations.SerializedName

data class ForestHomeResponse(
    @SerializedName("current_energy")
    val currentEnergy: Int,
    @SerializedName("is_activity")
    val isActivity: Boolean,
    @SerializedName("kettle_energy")
    val kettleEnergy: Int,
    @SerializedName("tree_energy")
    val treeEnergy: Int,
    val nickname: String?
)
