/*
 * Holds the detail of one medal series: the response wraps one series, and that series carries its
 * list of medals.
 */
package com.garvefen.user.data.response

//勋章系列详情
data class MedalDetailResponse(
    val medal_serie: MedalDetailBean
) {
    data class MedalDetailBean(
        val column: Int,
        val default_icon: String,
        val id: Int,
        val medals: List<MedalBean>,
        val router: String,
        val title: String,
        val type: Int
    ) {
        /**
         * One medal in the series; is_achieved is its only var field, so it can be changed in
         * place after the object is built.
         */
        data class MedalBean(
            val achieved_date: String,
            val id: Int,
            val description: String,
            val icon: String,
            var is_achieved: Boolean,
            val medal_level: Int,
            val medal_series: Int,
            val medal_title: String,
            val target_value: Int
        )
    }
}
