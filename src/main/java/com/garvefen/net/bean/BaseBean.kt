/*
 * Generic reply envelope that carries a typed payload along with a status code, a message, a
 * timestamp and a version.
 */
package com.garvefen.net.bean

data class BaseBean<T>(
    val data: T,
    val message: String?,
    val statusCode: Int,
    val timeStamp: Int,
    val version: String
)
