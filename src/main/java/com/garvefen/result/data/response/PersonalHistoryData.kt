/*
 * Holds calorie, distance and duration entries by day, week, month and year; any list may be null,
 * and Week has weeks where Date has upload_time.
 */
package com.garvefen.result.data.response

data class PersonalHistoryData(
    var day: List<Date>?,
    var month: List<Date>?,
    var week: List<Week>?,
    var year: List<Date>?
) {
    data class Date(
        val calorie: Int,
        val distance: Int,
        val duration: Int,
        val upload_time: String
    )

    data class Week(
        val calorie: Int,
        val distance: Int,
        val duration: Int,
        val weeks: String
    )
}
