/*
 * Holds six integers, and only mobi_id is a var, so it alone can be reassigned after construction.
 */
package com.garvefen.mobirowinglite.data.request

data class RankRequest(val type: Int, val user_type: Int, val page: Int, val num: Int, var mobi_id: Int, val device_type: Int)
