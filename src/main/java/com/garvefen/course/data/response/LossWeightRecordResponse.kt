/*
 * Pairs a total calorie figure and status fields with a list of nested RecordData entries.
 */
package com.garvefen.course.data.response

data class LossWeightRecordResponse(
    val total_calorie: Double,
    val record_list: List<RecordData>,
    val success: Boolean,
    val message: String
) {
    data class RecordData(
        val type: Int,
        val date: String,
        val duration: Int,
        val distance: Int,
        val calorie: Double
    )
}
