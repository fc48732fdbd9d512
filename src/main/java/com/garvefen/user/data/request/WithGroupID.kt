/*
 * Carries a required group_id plus an optional ext string defaulting to null.
 */
package com.garvefen.user.data.request

import com.garvefen.net.bean.Request

data class WithGroupID(
    val group_id:String,
    val ext: String? = null,
):Request()
