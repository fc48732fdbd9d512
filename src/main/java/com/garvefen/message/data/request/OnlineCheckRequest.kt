/*
 * Body for the online check, listing ids in mobi_list; type defaults to 1.
 */
package com.garvefen.message.data.request

import com.garvefen.net.bean.Request

data class OnlineCheckRequest(
    val mobi_list: List<Int>,
    val type:Int = 1
)  : Request()
