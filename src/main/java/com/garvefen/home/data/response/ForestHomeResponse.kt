package com.garvefen.home.data.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * nickname is the only nullable field, so check it before use.
 */
data class ForestHomeResponse(
    @c_2("current_energy")
    val currentEnergy: Int,
    @c_2("is_activity")
    val isActivity: Boolean,
    @c_2("kettle_energy")
    val kettleEnergy: Int,
    @c_2("tree_energy")
    val treeEnergy: Int,
    val nickname: String?
)
