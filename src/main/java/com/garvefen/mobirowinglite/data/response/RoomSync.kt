/*
 * Holds a room's details together with the users in it, each kept as a nested User entry.
 */
package com.garvefen.mobirowinglite.data.response

data class RoomSync(
    val competition_name: String,
    val create_time: Double,
    val creator_id: Int,
    val creator_name: String,
    val distance: Int,
    val duration: Int,
    val id: String,
    val is_season: Int,
    val limit_num: Int,
    val restart: Int,
    val start_time: Double,
    val status: Int,
    val type: Int,
    val user_list: List<User>
) {
    /**
     * value is the only var, so reassigning it changes this entry's equals and hashCode;
     * head_img_path is the only nullable field.
     */
    data class User(
        val calorie: Double,
        val finish: Double,
        val frequency: Double,
        val head_img_path: String?,
        val heartrate: Double,
        val last_visit_time: Double,
        val level: Int,
        val mobi_id: Int,
        val nickname: String,
        val position: Int,
        val real: Int,
        val section: List<Double>,
        val speed: Double,
        var value: Double
    )
}
