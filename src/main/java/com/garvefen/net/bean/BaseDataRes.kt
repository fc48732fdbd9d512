/*
 * Base for Gson-mapped results: it holds toast text, a message, a nullable success flag and an
 * untyped details payload, and detailString turns details into one string.
 */
package com.garvefen.net.bean

import com.google.gson.annotations.SerializedName

open class BaseDataRes {
    @SerializedName("toastMessage")
    var toastMessage: String? = null
    @SerializedName("message")
    var message:String?=null


    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("details")
    var details: Any? = null



    // Flattens a details payload: strings as-is, string lists joined by commas, otherwise the first element/value
    fun getDetailString(detail: Any?): String {
        return when (detail) {
            null -> ""
            is String -> detail
            is List<*> -> {
                val firstElement = detail.firstOrNull()
                // Only the first element is checked, so a mixed list such as ["a", 1] is still
                // joined as "a,1".
                if (firstElement is String) {
                    detail.joinToString(",")
                } else {
                    // Nested lists recurse, so [["a","b"],["c"]] yields "a,b" and later elements
                    // are dropped.
                    getDetailString(firstElement)
                }
            }
            is Map<*, *> -> getDetailString(detail.values.firstOrNull())
            else -> ""
        }
    }

    /**
     * Recomputed on every read from the current details value.
     */
    val detailString: String
        get() = getDetailString(details)


}
