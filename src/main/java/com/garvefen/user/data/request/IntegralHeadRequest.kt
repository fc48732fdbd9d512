/*
 * Carries a page index and a num count, extending the shared Request base.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

data class IntegralHeadRequest(
    val page: Int,
    val num: Int
) : Request()
