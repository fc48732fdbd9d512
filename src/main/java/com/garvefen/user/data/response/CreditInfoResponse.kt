/*
 * Carries two non-null credit amounts as Double values, total and today.
 */
package com.garvefen.user.data.response

data class CreditInfoResponse(
    val credit_total: Double,
    val credit_today: Double
)
