/*
 * Leave body that pairs a room id with an integer leave_id.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class RoomLeave(val id: String, val leave_id: Int) : Request()
