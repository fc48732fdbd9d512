/*
 * Holds calorie, distance and duration entries in four nullable, reassignable lists, one each for
 * day, week, month and year.
 */
package com.garvefen.mobirowinglite.data.response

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

    /**
     * Like Date, but labelled by weeks instead of upload_time.
     */
    data class Week(
        val calorie: Int,
        val distance: Int,
        val duration: Int,
        val weeks: String
    )
}
