/*
 * Wraps a server reply's payload together with its status, message, timestamp and version.
 */
package com.garvefen.fitnessbase.data.response

data class Response<T>(
    val data: T,
    val message: String,
    val statusCode: Int,
    val timeStamp: Int,
    val version: String
) {
    /**
     * Only status code 200 counts as success; message and data are not checked.
     */
    fun isSuccess(): Boolean {
        return statusCode == 200
    }
}
