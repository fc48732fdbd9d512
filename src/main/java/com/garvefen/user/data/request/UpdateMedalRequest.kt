/*
 * Carries medal series ids as a list and extends no Request base class.
 */
package com.garvefen.user.data.request

data class UpdateMedalRequest(
    val medal_series_id_list: List<Int>
)
