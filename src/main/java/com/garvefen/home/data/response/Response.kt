/*
 * Wraps a payload of any type T with a status code, message, timestamp and version.
 */
package com.garvefen.home.data.response

data class Response<T>(
    val data: T,
    val message: String,
    val statusCode: Int,
    val timeStamp: Int,
    val version: String
)
