/*
 * Data classes modelling a response: message, status code, time stamp and version wrapping a list
 * of Data entries, each with a nested Content list.
 */
package com.garvefen.fitnessbase.data.response

data class WorkoutListResponse(
    val data: List<Data>,
    val message: String,
    val statusCode: Int,
    val timeStamp: Int,
    val version: String
) {
    /**
     * is_store and store_num are var, so changing them in place also changes this entry's
     * generated equals and hashCode.
     */
    data class Data(
        val add_time: String,
        val comment: String,
        val content: List<Content>,
        val description: String,
        val device_type: Int,
        val head_img_path: String,
        val head_img_url: String,
        val id: Int,
        var is_store: Int,
        val mobi_id: Int,
        val nickname: String,
        val state: Int,
        var store_num: Int,
        val title: String,
        val type: Int
    ) {
        data class Content(
            val res: Int,
            val spm: Int,
            val type: Int,
            val speed: Double,
            val value: Double
        )
    }
}
