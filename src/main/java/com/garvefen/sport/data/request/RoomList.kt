/*
 * Room list body that holds only an integer type.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class RoomList(val type: Int) : Request()
