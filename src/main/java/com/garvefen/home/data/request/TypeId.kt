/*
 * Request pairing an integer type with an integer id, both required.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class TypeId(
    val type: Int,
    val id: Int
) : Request()
