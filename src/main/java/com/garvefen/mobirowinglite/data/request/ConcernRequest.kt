/*
 * Holds from_id and to_id as strings with type and mobile, and does not extend Request.
 */
package com.garvefen.mobirowinglite.data.request

data class ConcernRequest(val from_id: String, val type: Int, val to_id:String, val mobile: String)
