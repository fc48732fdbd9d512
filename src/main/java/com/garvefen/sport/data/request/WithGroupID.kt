/*
 * Requires group_id; ext is nullable and defaults to null when omitted.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class WithGroupID(
        val group_id: String,
        val ext:String?=null
) : Request()
