/*
 * Generic reply envelope; isSuccess accepts a status code of "0000" or "200", and the default
 * "0000" also counts as success.
 */
package com.garvefen.net.bean

data class Response<T>(
    val data: T,
    val message: String? = null,
    val statusCode: String = "0000",
    val timeStamp: Int? = null,
    val version: String? = null,
) {
    fun isSuccess(): Boolean {
        return statusCode == "0000" || statusCode == "200"
    }

}
