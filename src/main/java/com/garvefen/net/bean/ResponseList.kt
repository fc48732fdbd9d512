/*
 * List reply envelope that nests its items under data.data_list and uses the same "0000" or "200"
 * success check as Response.
 */
package com.garvefen.net.bean

data class ResponseList<T>(
    val data: DataList<T>,
    val message: String? = null,
    val statusCode: String = "0000"
) {
    fun isSuccess(): Boolean {
        return statusCode == "0000" || statusCode == "200"
    }

    class DataList<T>(val data_list: List<T>)
}
