/*
 * Generic envelope holding a typed payload, a status code and an optional message.
 */
package com.garvefen.fitnessbase.data.response

data class AdminResponse<T>(
    val data: T,
    val code: Int,
    val message: String?,
)
