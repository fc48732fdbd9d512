/*
 * Both string fields default to empty, so it can be built without arguments.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class UpdateRoomRequest (
    val group_id:String = "",
    val ext:String = "",
) : Request()
