/*
 * Holds the total credit and today's credit with a list of dated entries.
 */
package com.garvefen.user.data.response

import java.io.Serializable

data class IntegralHeadScoreBean(
    val credit_detail: List<CreditDetail>,
    val credit_total: Double,
    val credit_today: Double
) : Serializable {
    /**
     * Entries are Serializable too, so they can be serialized along with the bean.
     */
    data class CreditDetail(
        val add_time: String,
        val credit: String
    ) : Serializable
}
