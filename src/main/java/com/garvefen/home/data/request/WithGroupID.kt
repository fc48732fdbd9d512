package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

/**
 *@Description 具有group_id的请求
 **/
data class WithGroupID(
    val group_id: String,
    val ext: String? = null
) : Request()
