/*
 * Holds five integer counts, one per notification category, from one response.
 */
package com.garvefen.fitnessbase.data.response

class NotificationNumResponse(
    val comment: Int,
    val concern: Int,
    val inform: Int,
    val feedlike: Int,
    val at: Int
)
