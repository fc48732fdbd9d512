/*
 * Holds credit totals and a list of dated credit entries, all Serializable.
 */
package com.garvefen.mobirowinglite.data.response

import java.io.Serializable

data class IntegralHeadScoreBean(
    val credit_detail: List<CreditDetail>,
    val credit_total: Double,
    val credit_today: Double
) : Serializable {
    /**
     * Credit is a String here, unlike the Double totals.
     */
    data class CreditDetail(
        val add_time: String,
        val credit: String
    ) : Serializable
}
