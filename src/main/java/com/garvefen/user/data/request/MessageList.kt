/*
 * Carries page and num integers, the same shape as IntegralHeadRequest, extending Request.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

data class MessageList(
    val page: Int,
    val num: Int
) : Request()
