/*
 * Groups three strings, type, value and unit, as one immutable record.
 */
package com.garvefen.sport.data.response

data class ProfessionalDataBean(
    val type: String,
    val value: String,
    val unit: String
)
