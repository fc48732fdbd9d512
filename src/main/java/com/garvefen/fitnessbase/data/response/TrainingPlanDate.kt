/*
 * Holds a titled plan result with a success flag and a list of entries, each entry being the
 * nested X type.
 */
package com.garvefen.fitnessbase.data.response

data class TrainingPlanDate(
    val list: List<X>,
    val success: Boolean,
    val title: String
) {
    /**
     * One plan entry; all ten fields are required, since none has a default.
     */
    data class X(
        val content: String,
        val id: Int,
        val mobi_id: Int,
        val name: String,
        val plan_time: String,
        val sign: Int,
        val state: Int,
        val template_id: Int,
        val type: Int,
        val week: Int
    )
}
