/*
 * Generic envelope around a payload of type T, where out lets Response<Sub> serve as
 * Response<Super>.
 */
package com.garvefen.mobirowinglite.data.response

data class Response<out T>(
    val data: T,
    val message: String,
    val statusCode: Int,
    val timeStamp: Int,
    val version: String
)
