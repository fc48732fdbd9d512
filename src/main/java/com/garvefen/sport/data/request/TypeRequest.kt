/*
 * Wraps one required integer, type, as a Request data class.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class TypeRequest(
        val type: Int
) : Request()
