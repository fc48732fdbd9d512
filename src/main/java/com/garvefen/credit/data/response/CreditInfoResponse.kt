/*
 * Fields keep snake_case names, so JSON keys match by name without annotations.
 */
package com.garvefen.credit.data.response

data class CreditInfoResponse(
    val credit_total: Double,       //累计获得学分
    val credit_today: Double        // 今日新增积分
)
