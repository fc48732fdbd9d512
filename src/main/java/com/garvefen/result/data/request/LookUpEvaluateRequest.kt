/*
 * Request subclass that carries only an id.
 */
package com.garvefen.result.data.request

import com.garvefen.net.bean.Request

data class LookUpEvaluateRequest(
    val id: Int,
) : Request()
