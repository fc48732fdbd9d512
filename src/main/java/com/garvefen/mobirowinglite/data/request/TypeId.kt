/*
 * Pairs an integer type with an integer id as a Request.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.fitnessbase.data.request.Request

data class TypeId(
    val type: Int,
    val id: Int
) : Request()
